/*
 * Keeps one HandlerThread named BackgroundWorker. start makes and starts a new thread only when
 * none exists or the last one has ended.
 */
package fennevio.apps.ussd.widget.util.background;

import android.os.HandlerThread;

/**
 * The app's one background worker thread.
 */
public final class BackgroundWorker
{
	private static HandlerThread thread;

	/**
	 * Starts the worker; while it runs, a second call keeps it.
	 */
	public static synchronized void start()
	{
		// A Java thread that has ended cannot be started again, so a new thread replaces it.
		if( null == thread || !thread.isAlive() )
		{
			thread = new HandlerThread( "BackgroundWorker" );
			thread.start();
		}
	}
}
