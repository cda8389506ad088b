/*
 * Keeps an in-memory cache of WidgetRenderer objects, keyed by the row id of their RawWidget, on
 * top of the ObjectCache base and its items map. create inserts a new row and caches its renderer.
 * get reads the cache first and falls back to loading a single row. load fills the cache from
 * every row but keeps any renderer already cached. deleteAt drops the entry from the cache and
 * then deletes its row, and save writes nothing.
 */
package fennevio.apps.ussd.widget.db.model;

import fennevio.apps.ussd.widget.db.Database;
import fennevio.apps.ussd.widget.db.raw.RawWidget;

import java.util.ArrayList;
import java.util.Iterator;

import tiny.lib.sorm.DbConnection;
import tiny.lib.sorm.DbManager;
import tiny.lib.sorm.ObjectCache;
import tiny.lib.sorm.QueryHelper;

public final class WidgetRegistry extends ObjectCache<WidgetRenderer>
{
	@Override
	public final WidgetRenderer create()
	{
		final RawWidget rw = new RawWidget();
		final WidgetRenderer w = new WidgetRenderer( rw );
		rw.insert();
		
		// The cache key is rw._id as read after insert().
		put( rw._id, w );
		
		return w;
	}
	
	@Override
	public final WidgetRenderer get( final int id )
	{
		WidgetRenderer widget = items.get( id );
		
		if( null == widget )
		{
			final RawWidget rw = new RawWidget();
			
			// When the row cannot be loaded, nothing is cached and null is returned.
			if( rw.load( DbManager.getDatabase(), id ) )
			{
				widget = new WidgetRenderer( rw );
				put( rw._id, widget );
			}			
		}
		
		return widget;
	}


	public static WidgetRenderer findByAppWidgetId( final int appWidgetId )
	{
		// This is a linear scan over every widget from findAll(null); the first match is returned,
		// or null when no widget has this app widget id.
		final Iterator<WidgetRenderer> iterator = Database.getInstance().widgets.findAll( null ).iterator();
		
		while( iterator.hasNext() )
		{
			final WidgetRenderer w = iterator.next();
			
			if( w.widget.app_widget_id == appWidgetId )
				return w;
		}
		
		return null;
	}

	// ====================================================================

	@Override
	protected final void load( final DbConnection sqldb )
	{
		final ArrayList<RawWidget> list = QueryHelper.select( RawWidget.class , sqldb, -1, null, null );
		final int size = list.size();

		for( int index = 0; index < size; index++ )
		{
			final RawWidget rw = list.get( index );
			
			// Ids that are already cached are skipped, so existing renderer instances stay in
			// place.
			if( items.indexOfKey( rw._id ) < 0 )
				put( rw._id, new WidgetRenderer( rw ) );
		}
	}

	@Override
	public final void save( final DbConnection sqldb )
	{
	}

	@Override
	public final boolean deleteAt( final DbConnection sqldb, int index )
	{
		// index is a position in the cache, not a row id; the entry leaves the cache before the
		// row is deleted, so it is gone from the cache even if delete returns false.
		final WidgetRenderer w = items.valueAt( index );

		if( null != w )
		{
			items.remove( w.widget._id );
			return w.widget.delete( sqldb );
		}

		return false;
	}	
}
