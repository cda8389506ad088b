/*
 * Checks WidgetRegistry against a real database under Robolectric. create hands out distinct ids
 * and caches its renderers. get loads a row inserted behind the cache's back. findByAppWidgetId
 * searches by the Android widget id. An unknown id gives null without being cached, and deleteAt
 * removes both the cached renderer and the table row. A second test checks that reloading keeps
 * the renderers already cached.
 */
package fennevio.apps.ussd.widget.db.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fennevio.apps.ussd.widget.db.Database;
import fennevio.apps.ussd.widget.db.raw.RawWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tiny.lib.sorm.DbManager;

@RunWith( RobolectricTestRunner.class )
public class WidgetRegistryTest
{
	@Test
	public void widgetsAreCreatedLoadedFoundAndDeleted()
	{
		final WidgetRegistry widgets = Database.getInstance().widgets;

		final WidgetRenderer first = widgets.create();
		final WidgetRenderer second = widgets.create();
		assertNotEquals( first.widget._id, second.widget._id );
		// assertSame, not equals: get must return the object that create cached, not a fresh
		// wrapper around the same row.
		assertSame( second, widgets.get( second.widget._id ) );

		final RawWidget row = new RawWidget();
		row.app_widget_id = 7;
		row.color = 0xFF112233;
		row.title_font_size = 12.5f;
		row.value_font_size = 20f;
		row.back_fill_all = true;
		// Inserted through the row itself, so the registry has not cached it and get must read it
		// from the table.
		row.insert();

		final WidgetRenderer loaded = widgets.get( row._id );
		assertEquals( 7, loaded.widget.app_widget_id );
		assertEquals( 0xFF112233, loaded.widget.color );
		// A delta of 0 requires the float to survive the database exactly; 12.5 and 20 are exact
		// in binary.
		assertEquals( 12.5f, loaded.widget.title_font_size, 0f );
		assertEquals( 20f, loaded.widget.value_font_size, 0f );
		assertTrue( loaded.widget.back_fill_all );
		// The same cached renderer must come back, not a copy.
		assertSame( loaded, WidgetRegistry.findByAppWidgetId( 7 ) );
		assertNull( WidgetRegistry.findByAppWidgetId( 8 ) );

		assertNull( widgets.get( 1000 ) );
		// A miss must not leave a null placeholder in items.
		assertTrue( widgets.items.indexOfKey( 1000 ) < 0 );

		// deleteAt takes an index into items, not a row id, hence the indexOfKey lookup.
		assertTrue( widgets.deleteAt( DbManager.getDatabase(), widgets.items.indexOfKey( row._id ) ) );
		assertNull( widgets.items.get( row._id ) );
		// The deleted id must no longer load, which shows the row left the table and not only the
		// cache.
		assertFalse( new RawWidget().load( DbManager.getDatabase(), row._id ) );
	}

	@Test
	public void loadKeepsCachedRenderers()
	{
		final WidgetRegistry widgets = Database.getInstance().widgets;
		final WidgetRenderer cached = widgets.create();
		new RawWidget().insert();

		widgets.loadFrom( DbManager.getDatabase() );
		assertSame( cached, widgets.items.get( cached.widget._id ) );
		// The fresh database holds exactly these two rows: one made by create and one only in the
		// table.
		assertEquals( 2, widgets.items.size() );
	}
}
