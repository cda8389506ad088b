/*
 * Renders widgets with real Android graphics in native mode and checks the bitmap's size and
 * pixels rather than drawing calls. entryWithBalance builds an entry, its Balance indicator with
 * two logged values, and a widget row in the static widget field pointing at both. Each test then
 * tweaks that row before constructing a WidgetRenderer. Expected sizes are recomputed from Paint
 * text bounds, so they hold whatever font the run uses.
 */
package fennevio.apps.ussd.widget.db.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import fennevio.apps.ussd.widget.db.raw.RawEntry;
import fennevio.apps.ussd.widget.db.raw.RawIndicator;
import fennevio.apps.ussd.widget.db.raw.RawLogEntry;
import fennevio.apps.ussd.widget.db.raw.RawWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith( RobolectricTestRunner.class )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public class WidgetRendererTest
{
	private static RawWidget widget;

	/**
	 * Each call inserts a new entry and indicator and replaces widget, so earlier tweaks to the
	 * widget do not carry over.
	 */
	private static void entryWithBalance( final int type, final boolean inactive )
	{
		final RawEntry entry = new RawEntry();
		entry.type = type;
		entry.inactive = inactive;
		entry.insert();

		final RawIndicator indicator = new RawIndicator();
		indicator.name = "Balance";
		indicator.entry_id = entry._id;
		indicator.insert();

		// The later date 2000 carries "7.25", so 7.25 is the newest value even though it is logged
		// first.
		log( indicator._id, "7.25", 2000 );
		log( indicator._id, "12.50", 1000 );

		// The widget row is never inserted; the renderer is handed the object directly.
		widget = new RawWidget();
		widget.entry_id = entry._id;
		widget.indicator_id = indicator._id;
		widget.color = Color.RED;
		widget.back_fill_color = Color.BLUE;
		widget.title_font_size = 16;
		widget.value_font_size = 40;
		widget.horizontal_padding = 20;
		widget.horizontal_align = 1;
	}

	private static void log( final int indicatorId, final String value, final long date )
	{
		final RawLogEntry log = new RawLogEntry();
		log.indicator_id = indicatorId;
		log.entry_value = value;
		log.entry_date = date;
		log.insert();
	}

	/**
	 * Measures with the sizes and typefaces the assertions use: 16 plain for the name line and 40
	 * bold for the value line.
	 */
	private static Rect bounds( final String text, final float size, final boolean bold )
	{
		final Paint paint = new Paint();
		paint.setTextSize( size );
		paint.setTypeface( bold ? Typeface.defaultFromStyle( Typeface.BOLD ) : Typeface.DEFAULT );
		final Rect rect = new Rect();
		paint.getTextBounds( text, 0, text.length(), rect );
		return rect;
	}

	private static void assertSizeFor( final String name, final String value, final Bitmap bitmap )
	{
		// Width is 10, plus the wider of the two lines, plus 20. A 60-pixel name and an 80-pixel
		// value give 110.
		final int wider = Math.max( bounds( name, 16, false ).width(), bounds( value, 40, true ).width() );
		assertEquals( 10 + wider + 20, bitmap.getWidth() );
		// Both lines are measured with the same sample string, so the expected height does not
		// depend on the text shown.
		assertEquals( 30 + bounds( "ApFD,SEg", 16, false ).height() + bounds( "ApFD,SEg", 40, true ).height(), bitmap.getHeight() );
	}

	private static int strongestPixel( final Bitmap bitmap )
	{
		// Starts at 0, which is fully transparent, so any pixel with a higher alpha replaces it.
		// Among equal alphas the first one scanned, column by column, is kept.
		int strongest = 0;
		for( int x = 0; x < bitmap.getWidth(); x++ )
			for( int y = 0; y < bitmap.getHeight(); y++ )
				if( Color.alpha( bitmap.getPixel( x, y ) ) > Color.alpha( strongest ) )
					strongest = bitmap.getPixel( x, y );
		return strongest;
	}

	@Test
	public void rendersNewestValueUnderIndicatorName()
	{
		entryWithBalance( 0, false );
		// The value line is the wider one, so "12.50" would give another width.
		assertSizeFor( "Balance", "7.25", new WidgetRenderer( widget ).render() );

		// An entry that does not hold the indicator, and a missing entry, draw the placeholders.
		final RawEntry other = new RawEntry();
		other.insert();
		widget.entry_id = other._id;
		// The new entry has no indicator with this id, so the entry check in getIndicator fails.
		assertSizeFor( "<none>", "0.0", new WidgetRenderer( widget ).render() );
		// 999 names no row, so the entry lookup itself fails.
		widget.entry_id = 999;
		assertSizeFor( "<none>", "0.0", new WidgetRenderer( widget ).render() );
	}

	@Test
	public void colourFollowsEntryStateAndFillFollowsBackFillAll()
	{
		entryWithBalance( 0, false );
		// Without back_fill_all the corner pixel is the back fill colour.
		assertEquals( Color.BLUE, new WidgetRenderer( widget ).render().getPixel( 0, 0 ) );
		widget.back_fill_all = true;
		final Bitmap active = new WidgetRenderer( widget ).render();
		// With back_fill_all the corner is transparent, and the most opaque pixel is drawn in the
		// widget's own colour.
		assertEquals( 0, active.getPixel( 0, 0 ) );
		assertEquals( Color.RED, strongestPixel( active ) );

		// A new widget is built here, so back_fill_all must be set again.
		entryWithBalance( 0, true );
		widget.back_fill_all = true;
		// An inactive entry keeps the red but scales alpha 255 to 153, that is 60 percent.
		assertEquals( Color.argb( 153, 255, 0, 0 ), strongestPixel( new WidgetRenderer( widget ).render() ) );
		// An alpha below 100 is scaled too, not dropped to 0.
		widget.color = Color.argb( 80, 255, 0, 0 );
		// 80 at 60 percent gives 48.
		assertEquals( Color.argb( 48, 255, 0, 0 ), strongestPixel( new WidgetRenderer( widget ).render() ) );

		entryWithBalance( 2, false );
		widget.back_fill_all = true;
		// Type 2 draws in grey at alpha 242 instead of the widget's red.
		assertEquals( Color.argb( 242, 85, 85, 85 ), strongestPixel( new WidgetRenderer( widget ).render() ) );
	}
}
