/*
 * Wraps one indicator row. getValue queries the log table on every call for this indicator's rows,
 * newest entry_date first, and returns the text of the top row; nothing is cached.
 */
package fennevio.apps.ussd.widget.db.model;

import fennevio.apps.ussd.widget.db.raw.RawIndicator;
import fennevio.apps.ussd.widget.db.raw.RawLogEntry;

import java.util.ArrayList;

import tiny.lib.sorm.DbManager;
import tiny.lib.sorm.QueryHelper;

/**
 * A value that an entry yields; its log holds the values read over time.
 */
public final class Indicator
{
	public final RawIndicator raw;

	// ========================================================================

	public Indicator( final RawIndicator raw )
	{
		this.raw = raw;
	}

	// ========================================================================

	/**
	 * The newest logged value, or "0.0" while none is logged.
	 */
	public final String getValue()
	{
		// A limit of 1 with the descending date order keeps only the newest row; when two rows
		// share an entry_date, the database picks which one comes first.
		final ArrayList<RawLogEntry> logs = QueryHelper.select( RawLogEntry.class, DbManager.getDatabase(), 1, RawLogEntry._indicator_id + "=?", RawLogEntry._entry_date + " DESC", String.valueOf( raw._id ) );

		// With no log row the text is "0.0", so a new indicator shows zero. Logs dated 1000 with
		// "12.50" and 2000 with "7.25" give "7.25".
		return logs.isEmpty() ? "0.0" : logs.get( 0 ).entry_value;
	}
}
