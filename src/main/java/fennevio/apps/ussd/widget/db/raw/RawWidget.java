/*
 * Maps one row of the widgets table: which entry and which indicator a home-screen widget shows,
 * and the colours, sizes, padding and alignment used to draw it.
 */
package fennevio.apps.ussd.widget.db.raw;

import tiny.lib.sorm.PersistentDbObject;
import tiny.lib.sorm.annotations.Column;
import tiny.lib.sorm.annotations.Table;

/**
 * A home-screen widget's settings: the entry and indicator it shows, and how it draws them.
 */
@Table( name = "widgets" )
public class RawWidget extends PersistentDbObject
{
	/**
	 * The tests find a widget's renderer by this value through WidgetRegistry.findByAppWidgetId.
	 */
	@Column
	public int app_widget_id;

	@Column
	public int entry_id;

	/**
	 * The renderer tests expect placeholders when this indicator does not belong to entry_id.
	 */
	@Column
	public int indicator_id;

	@Column
	public int color;

	@Column
	public int shadow_color;

	@Column
	public int back_fill_color;

	@Column
	public int horizontal_padding;

	@Column
	public int horizontal_align;

	@Column
	public float title_font_size;

	@Column
	public float value_font_size;

	@Column
	public float shadow_radius;

	@Column
	public float shadow_offset;

	@Column
	public boolean back_fill_all;
}
