/*
 * Turns a request string into a phone call. On the process-request action it records the request
 * as active, along with its id, in package-visible static fields, then starts ACTION_CALL with a
 * tel: URI built from the string. Binding returns a ServiceBinder for this service.
 */
package fennevio.apps.ussd.widget.svc;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import tiny.lib.log.Logger;

public class ExtendedNetworkService extends Service
{
	/**
	 * This is set true just before each dial, and this class never resets it.
	 */
	static boolean requestActive = false;
	
	static int requestId = 0;	
	
	@Override
	public void onCreate()
	{
	}

	@Override
	public IBinder onBind( final Intent intent )
	{
		Logger.trace( "ExtendedNetworkService.onBind(%s)", intent );
		return new ServiceBinder( this );
	}

	@Override
	public int onStartCommand( final Intent intent, final int flags, final int startId )
	{
		Logger.trace( "DaemonService.onStartCommand(%s,%d,%d)", intent, flags, startId );
		
		if( null != intent )
		{
			Logger.trace( "DaemonService.handleCommand(%s)", intent );
			
			if( "ExtendedNetworkService.ACTION_PROCESS_REQUEST".equals( intent.getAction() ) )
			{
				final String requestString = intent.getStringExtra( "DaemonService.EXTRA_REQUEST_STRING" );
				// A missing id extra defaults to 0.
				final int rId = intent.getIntExtra( "DaemonService.EXTRA_REQUEST_ID", 0 );
				
				// Null or empty strings are ignored, and the static state is left unchanged.
				if( null != requestString && requestString.length() > 0 )
				{
					ExtendedNetworkService.requestActive = true;
					ExtendedNetworkService.requestId = rId;
					
					// Uri.encode escapes characters such as # so that they survive inside the tel:
					// URI.
					final Intent callIntent = new Intent( Intent.ACTION_CALL, Uri.parse( "tel:" + Uri.encode( requestString ) ) );		                
					// NEW_TASK is needed because the activity is started from a Service rather
					// than from an Activity.
					callIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
					startActivity( callIntent );
				}
			}
		}
		
		// The base Service's default start mode is returned.
		return super.onStartCommand( intent, flags, startId );
	}	
}
