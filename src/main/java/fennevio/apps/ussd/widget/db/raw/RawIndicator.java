/*
 * Maps one row of the indicators table. entry_id ties the row to its entry, and Entry.getIndicator
 * checks that link before handing the indicator out.
 */
package fennevio.apps.ussd.widget.db.raw;

import tiny.lib.sorm.PersistentDbObject;
import tiny.lib.sorm.annotations.Column;
import tiny.lib.sorm.annotations.Table;

/**
 * An indicator's row: its name and the entry it belongs to.
 */
@Table( name = "indicators" )
public class RawIndicator extends PersistentDbObject
{
	@Column
	public String name;

	@Column
	public int entry_id;
}
