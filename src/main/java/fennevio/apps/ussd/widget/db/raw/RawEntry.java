/*
 * Maps one row of the entries table; Entry reads its type and inactive flag.
 */
package fennevio.apps.ussd.widget.db.raw;

import tiny.lib.sorm.PersistentDbObject;
import tiny.lib.sorm.annotations.Column;
import tiny.lib.sorm.annotations.Table;

/**
 * A USSD entry's row.
 */
@Table( name = "entries" )
public class RawEntry extends PersistentDbObject
{
	@Column
	public int type;

	@Column
	public boolean inactive;
}
