// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

import tiny.lib.misc.BaseApplication;
import tiny.lib.misc.ServiceRegistry;

/**
 * Opens the running application's database on first use, from the registered DbConfig.
 */
public final class DbManager
{
	private static DbConnection connection;

	public static synchronized DbConnection getDatabase()
	{
		final BaseApplication application = BaseApplication.getInstance();

		if( null == connection || connection.context != application )
			connection = new DbConnection( application, ServiceRegistry.get( DbConfig.class ) );

		return connection;
	}
}
