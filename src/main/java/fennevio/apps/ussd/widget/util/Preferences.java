/*
 * Gives one shared wrapper over the default SharedPreferences, always built on the application
 * context. getInstance rebuilds the wrapper when the caller's application context differs from the
 * one it holds. setDebugMode only forwards to the Logger and needs no instance.
 */
package fennevio.apps.ussd.widget.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import tiny.lib.log.Logger;

/**
 * The app's default shared preferences.
 */
public final class Preferences
{
	private static Preferences instance;

	public final Context context;

	public final SharedPreferences prefs;

	// ========================================================================

	private Preferences( final Context context )
	{
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences( context );
	}

	public static synchronized Preferences getInstance( final Context context )
	{
		// Activities and services share one application context, so comparing against
		// getApplicationContext lets any of them reuse the instance.
		if( null == instance || instance.context != context.getApplicationContext() )
			instance = new Preferences( context.getApplicationContext() );

		return instance;
	}

	// ========================================================================

	/**
	 * Turns the Logger's debug output on or off.
	 */
	public static void setDebugMode( final boolean debugMode )
	{
		Logger.setDebugEnabled( debugMode );
	}
}
