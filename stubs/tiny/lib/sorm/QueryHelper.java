// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Loads the rows of a PersistentDbObject class's table as objects.
 */
public final class QueryHelper
{
	/**
	 * The rows that match where (null: all), in orderBy's order, at most limit of them (-1: no
	 * limit); where's ? marks take args.
	 */
	public static <T extends PersistentDbObject> ArrayList<T> select( final Class<T> type, final DbConnection db, final int limit, final String where, final String orderBy, final String... args )
	{
		final ArrayList<T> list = new ArrayList<T>();
		final Cursor cursor = db.db.query( PersistentDbObject.tableName( type ), null, where, args, null, null, orderBy, limit < 0 ? null : String.valueOf( limit ) );

		try
		{
			while( cursor.moveToNext() )
			{
				final T item = type.getDeclaredConstructor().newInstance();
				item.read( cursor );
				list.add( item );
			}
		}
		catch( final ReflectiveOperationException e )
		{
			throw new IllegalStateException( "Cannot make " + type, e );
		}
		finally
		{
			cursor.close();
		}

		return list;
	}
}
