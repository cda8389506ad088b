/*
 * Wraps one entry row and exposes its fields. getIndicator loads an indicator row straight from
 * the database on every call and hands it out only when that row belongs to this entry.
 */
package fennevio.apps.ussd.widget.db.model;

import fennevio.apps.ussd.widget.db.raw.RawEntry;
import fennevio.apps.ussd.widget.db.raw.RawIndicator;

import tiny.lib.sorm.DbManager;

/**
 * One USSD entry.
 */
public final class Entry
{
	public final RawEntry raw;

	// ========================================================================

	public Entry( final RawEntry raw )
	{
		this.raw = raw;
	}

	// ========================================================================

	/**
	 * The indicator of this entry with that id, or null.
	 */
	public final Indicator getIndicator( final int id )
	{
		final RawIndicator ri = new RawIndicator();

		// Loading by id is not enough on its own. A row that loads but points at another entry
		// also gives null, for example indicator 4 with entry_id 2 when asked of entry 3.
		if( !ri.load( DbManager.getDatabase(), id ) || raw._id != ri.entry_id )
			return null;

		return new Indicator( ri );
	}

	public final boolean isInactive()
	{
		return raw.inactive;
	}

	public final int getType()
	{
		return raw.type;
	}
}
