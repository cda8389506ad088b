/*
 * Keeps Entry wrappers keyed by row id. load fills the cache from every entries row, and get
 * serves a cached wrapper or loads the single missing row on demand. Both paths key by the row's
 * own _id, and neither replaces a wrapper already cached, so a caller holding one keeps seeing the
 * same object.
 */
package fennevio.apps.ussd.widget.db.model;

import fennevio.apps.ussd.widget.db.raw.RawEntry;

import java.util.ArrayList;

import tiny.lib.sorm.DbConnection;
import tiny.lib.sorm.DbManager;
import tiny.lib.sorm.ObjectCache;
import tiny.lib.sorm.QueryHelper;

/**
 * Caches Entry objects by the _id of their RawEntry row.
 */
public final class EntryRegistry extends ObjectCache<Entry>
{
	@Override
	public final Entry get( final int id )
	{
		Entry entry = items.get( id );

		if( null == entry )
		{
			final RawEntry re = new RawEntry();

			// A row that fails to load is not cached.
			if( re.load( DbManager.getDatabase(), id ) )
			{
				entry = new Entry( re );
				// Keyed by the loaded row's _id, the same key that load uses, so both paths agree.
				put( re._id, entry );
			}
		}

		return entry;
	}

	// ====================================================================

	@Override
	protected final void load( final DbConnection sqldb )
	{
		final ArrayList<RawEntry> list = QueryHelper.select( RawEntry.class, sqldb, -1, null, null );

		for( final RawEntry re : list )
			if( items.indexOfKey( re._id ) < 0 )
				put( re._id, new Entry( re ) );
	}
}
