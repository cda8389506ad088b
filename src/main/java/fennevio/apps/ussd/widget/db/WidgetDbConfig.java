/*
 * Names the app's database file and lists the row classes whose tables it holds: widgets, entries,
 * indicators and the value log.
 */
package fennevio.apps.ussd.widget.db;

import fennevio.apps.ussd.widget.db.raw.RawEntry;
import fennevio.apps.ussd.widget.db.raw.RawIndicator;
import fennevio.apps.ussd.widget.db.raw.RawLogEntry;
import fennevio.apps.ussd.widget.db.raw.RawWidget;

import tiny.lib.sorm.DbConfig;
import tiny.lib.sorm.PersistentDbObject;

/**
 * The app's database and its tables.
 */
public final class WidgetDbConfig extends DbConfig
{
	@Override
	public final String getDatabaseName()
	{
		return "ussd_widget.db";
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public final Class<? extends PersistentDbObject>[] getTables()
	{
		// Java cannot create an array of a generic type, so a raw Class array is built, and the
		// unchecked warning that causes is suppressed above.
		return new Class[] { RawWidget.class, RawEntry.class, RawIndicator.class, RawLogEntry.class };
	}
}
