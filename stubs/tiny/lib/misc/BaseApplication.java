// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc;

import android.app.Application;

/**
 * The application base: keeps the running application, so that the library can open its
 * database, and runs initialize() when Android creates it.
 */
public abstract class BaseApplication extends Application
{
	private static BaseApplication instance;

	public static BaseApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		initialize();
	}

	protected void initialize()
	{}
}
