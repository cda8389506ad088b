/*
 * Asks Android to start ExtendedNetworkService by an explicit intent. If the service already runs,
 * Android only delivers it another start command.
 */
package fennevio.apps.ussd.widget.svc;

import android.content.Context;
import android.content.Intent;

/**
 * Keeps ExtendedNetworkService running to take the app's USSD requests.
 */
public final class UpdaterMonitor
{
	public static void start( final Context context )
	{
		context.startService( new Intent( context, ExtendedNetworkService.class ) );
	}
}
