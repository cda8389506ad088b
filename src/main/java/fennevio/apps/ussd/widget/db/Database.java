/*
 * Holds the app's in-memory caches of widgets and entries, filled from the open database when the
 * object is made. getInstance hands out one shared object. It rebuilds that object, and so reloads
 * both caches, whenever DbManager returns a connection other than the one it was built on. Callers
 * should therefore fetch it again rather than keep it.
 */
package fennevio.apps.ussd.widget.db;

import fennevio.apps.ussd.widget.db.model.EntryRegistry;
import fennevio.apps.ussd.widget.db.model.WidgetRegistry;

import tiny.lib.sorm.DbConnection;
import tiny.lib.sorm.DbManager;

/**
 * The app's caches, loaded from the database.
 */
public final class Database
{
	private static Database instance;

	public final WidgetRegistry widgets = new WidgetRegistry();

	public final EntryRegistry entries = new EntryRegistry();

	private final DbConnection db;

	// ========================================================================

	private Database( final DbConnection db )
	{
		this.db = db;
		widgets.loadFrom( db );
		entries.loadFrom( db );
	}

	/**
	 * Made on the first call, and again only when the database that it was loaded from is no
	 * longer the open one.
	 */
	public static synchronized Database getInstance()
	{
		final DbConnection db = DbManager.getDatabase();

		// Compared by identity, so a reopened connection is a different object and the old caches
		// are dropped and loaded again from the new one.
		if( null == instance || db != instance.db )
			instance = new Database( db );

		return instance;
	}
}
