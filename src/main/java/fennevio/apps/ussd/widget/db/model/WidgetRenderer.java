/*
 * Draws a widget's indicator name and value as two text lines into a new bitmap on each render
 * call. The wrapped RawWidget row supplies the entry and indicator ids and every style setting.
 * render looks up the entry through Database and gets the indicator from it. It picks text colors
 * from the entry's state, measures both lines, sizes the bitmap from them, then draws the lines
 * with the chosen horizontal alignment.
 */
package fennevio.apps.ussd.widget.db.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import fennevio.apps.ussd.widget.db.Database;
import fennevio.apps.ussd.widget.db.raw.RawWidget;

public final class WidgetRenderer
{
	/**
	 * The row supplies entry_id, indicator_id, font sizes, color, shadow, padding, background fill
	 * and alignment.
	 */
	public final RawWidget widget;

	// ========================================================================

	public WidgetRenderer( RawWidget widget )
	{
		this.widget = widget;
	}

	// ========================================================================

	public final Bitmap render()
	{
		final Entry entry = Database.getInstance().entries.get( widget.entry_id );
		
		// widget can be without indicator
		final Indicator indicator = (null == entry ? null : entry.getIndicator( widget.indicator_id ));
		
		final String name = (null == indicator ? "<none>" : indicator.raw.name);
		final String value =  (null == indicator ? "0.0" : indicator.getValue()); 

		// ====================================================================

		final Rect nameBounds = new Rect();
		final Rect valueBounds = new Rect();
		final Rect capitalSample1Bounds = new Rect();
		final Rect capitalSample2Bounds = new Rect();

		// ====================================================================

		final Paint namePaint = new Paint();
		namePaint.setStyle( Paint.Style.FILL );
		namePaint.setSubpixelText( true );
		namePaint.setAntiAlias( true );
		namePaint.setTextSize( widget.title_font_size );
		
		// With an active or missing entry, widget.color is used. An entry of type 2 gets a grey of
		// the same average brightness at 95% alpha, and an inactive entry keeps its RGB at 60%
		// alpha. For example, 0xFF3060C0 gives avg (48+96+192)/3 = 112 and alpha 255*95/100 = 242,
		// or alpha 153 when inactive.
		if( null == entry || !entry.isInactive() )
		{
			namePaint.setColor( widget.color );
			
			if( null != entry && 2 == entry.getType() )
			{
				final int avg = (Color.red( widget.color ) + Color.green( widget.color ) + Color.blue( widget.color )) / 3;
				namePaint.setColor( Color.argb( Color.alpha( widget.color ) * 95 / 100, avg, avg, avg ) );
			}
		}
		else
			namePaint.setColor( Color.argb( Color.alpha( widget.color ) * 60 / 100, Color.red( widget.color ), Color.green( widget.color ), Color.blue( widget.color ) ) );		
		
		namePaint.setShadowLayer( widget.shadow_radius, widget.shadow_offset, widget.shadow_offset, widget.shadow_color );
		namePaint.getTextBounds( name, 0, name.length(), nameBounds );
		// The fixed sample string sets top and bottom, so the line height depends only on the font
		// size and not on which letters the name contains.
		namePaint.getTextBounds( "ApFD,SEg", 0, 8, capitalSample1Bounds );

		// The box keeps the name's horizontal extent but takes the sample's vertical extent.
		nameBounds.set( nameBounds.left, capitalSample1Bounds.top, nameBounds.right, capitalSample1Bounds.bottom );

		// ====================================================================

		final Paint valuePaint = new Paint();		
		valuePaint.setStyle( Paint.Style.FILL );
		valuePaint.setSubpixelText( true );
		valuePaint.setAntiAlias( true );		
		
		// The value line uses the same color rule as the name.
		if( null == entry || !entry.isInactive() )
		{
			valuePaint.setColor( widget.color );
			
			if( null != entry && 2 == entry.getType() )
			{
				final int avg = (Color.red( widget.color ) + Color.green( widget.color ) + Color.blue( widget.color )) / 3;
				valuePaint.setColor( Color.argb( Color.alpha( widget.color ) * 95 / 100, avg, avg, avg ) );
			}
		}
		else
			valuePaint.setColor( Color.argb( Color.alpha( widget.color ) * 60 / 100, Color.red( widget.color ), Color.green( widget.color ), Color.blue( widget.color ) ) );
			
		valuePaint.setTextSize( widget.value_font_size );
		valuePaint.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
		valuePaint.setShadowLayer( widget.shadow_radius, widget.shadow_offset, widget.shadow_offset, widget.shadow_color );
		valuePaint.getTextBounds( value, 0, value.length(), valueBounds );
		valuePaint.getTextBounds( "ApFD,SEg", 0, 8, capitalSample2Bounds );

		valueBounds.set( valueBounds.left, capitalSample2Bounds.top, valueBounds.right, capitalSample2Bounds.bottom );

		// ====================================================================

		final int width = (nameBounds.width() > valueBounds.width()) ? 10 + nameBounds.width() + widget.horizontal_padding : 10 + valueBounds.width() + widget.horizontal_padding;

		// The height is both line heights plus 30 px of margin, and the drawing offsets below use
		// that margin.
		final Bitmap out = Bitmap.createBitmap( width, 30 + nameBounds.height() + valueBounds.height(), Bitmap.Config.ARGB_8888 );

		final Canvas canvas = new Canvas( out );
		
		// back_fill_color is painted only when back_fill_all is false; otherwise the new ARGB_8888
		// bitmap stays transparent.
		if( !widget.back_fill_all )
			canvas.drawColor( widget.back_fill_color );
		
		// ====================================================================

		int x = 0;

		// Any value other than 0, 1 or 2 leaves x at 0 and keeps the default LEFT alignment.
		switch( widget.horizontal_align )
		{
		case 0:
			namePaint.setTextAlign( Paint.Align.LEFT );
			valuePaint.setTextAlign( Paint.Align.LEFT );
			// With padding 20, the left x is 12 and the right x is width - 14.
			x = (widget.horizontal_padding / 2) + 2;
			break;
		case 1:
			namePaint.setTextAlign( Paint.Align.CENTER );
			valuePaint.setTextAlign( Paint.Align.CENTER );
			x = out.getWidth() / 2;
			break;
		case 2:
			namePaint.setTextAlign( Paint.Align.RIGHT );
			valuePaint.setTextAlign( Paint.Align.RIGHT );
			x = out.getWidth() - 4 - (widget.horizontal_padding / 2);
			break;
		}

		// ====================================================================

		canvas.drawText( name, x, -nameBounds.top + 10, namePaint );
		// The name's bottom lies at its height + 10 and the value's top at name height + 15,
		// leaving a 5 px gap and 15 px below the value.
		canvas.drawText( value, x, nameBounds.height() - valueBounds.top + 15, valuePaint );

		return out;
	}
}
