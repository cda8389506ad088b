/*
 * Drives ExtendedNetworkService through start commands that carry a USSD request. It checks that
 * each request starts a call activity for the code and records the request state in static fields.
 * A request without an id extra sets the id to 0. An empty request or a null intent dials nothing
 * and leaves the state untouched.
 */
package fennevio.apps.ussd.widget.svc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith( RobolectricTestRunner.class )
public class ExtendedNetworkServiceTest
{
	private static Intent request( final String request )
	{
		return new Intent( "ExtendedNetworkService.ACTION_PROCESS_REQUEST" ).putExtra( "DaemonService.EXTRA_REQUEST_STRING", request );
	}

	private static ShadowApplication app()
	{
		return shadowOf( RuntimeEnvironment.getApplication() );
	}

	@Test
	public void requestIsDialedAndRecorded()
	{
		// create followed by startCommand delivers the request as the first start, with startId 1.
		final ServiceController<ExtendedNetworkService> controller = Robolectric.buildService( ExtendedNetworkService.class, request( "*100#" ).putExtra( "DaemonService.EXTRA_REQUEST_ID", 5 ) ).create().startCommand( 0, 1 );

		final Intent call = app().getNextStartedActivity();
		assertEquals( "android.intent.action.CALL", call.getAction() );
		// The # appears as %23 in the tel: data, so *100# reaches the dialer whole instead of
		// being read as a URI fragment.
		assertEquals( "tel:*100%23", call.getDataString() );
		// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a service context.
		assertTrue( 0 != (call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) );
		assertTrue( ExtendedNetworkService.requestActive );
		assertEquals( 5, ExtendedNetworkService.requestId );

		// withIntent swaps the intent for the next start; this one has no id extra.
		controller.withIntent( request( "*102*1#" ) ).startCommand( 0, 2 );
		assertEquals( "tel:*102*1%23", app().getNextStartedActivity().getDataString() );
		assertEquals( 0, ExtendedNetworkService.requestId );

		// The binder from onBind must hand back this very service instance.
		assertSame( controller.get(), ((ServiceBinder) controller.get().onBind( new Intent() )).getService() );
	}

	@Test
	public void emptyRequestOrNoIntentDialsNothing()
	{
		// The static fields outlive each service, so they are set to known values first.
		ExtendedNetworkService.requestActive = false;
		ExtendedNetworkService.requestId = 9;
		final ServiceController<ExtendedNetworkService> controller = Robolectric.buildService( ExtendedNetworkService.class, request( "" ).putExtra( "DaemonService.EXTRA_REQUEST_ID", 3 ) ).create().startCommand( 0, 1 );
		// A null intent, as Android passes when it restarts a sticky service.
		controller.get().onStartCommand( null, 0, 2 );

		assertNull( app().getNextStartedActivity() );
		assertEquals( false, ExtendedNetworkService.requestActive );
		// The id 3 in the empty request is not stored, so 9 survives.
		assertEquals( 9, ExtendedNetworkService.requestId );
	}
}
