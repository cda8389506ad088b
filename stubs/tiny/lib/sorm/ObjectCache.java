// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.function.Predicate;

/**
 * Caches the objects of one kind by their row id. A subclass says how they are loaded; making,
 * saving and deleting them are left to the subclasses that do so.
 */
public abstract class ObjectCache<T>
{
	public final SparseArray<T> items = new SparseArray<T>();

	// ========================================================================

	public T create()
	{
		return null;
	}

	public abstract T get( int id );

	public final void put( final int id, final T item )
	{
		items.put( id, item );
	}

	/**
	 * The cached items that filter accepts; a null filter accepts all.
	 */
	public final ArrayList<T> findAll( final Predicate<T> filter )
	{
		final ArrayList<T> found = new ArrayList<T>();

		for( int index = 0; index < items.size(); index++ )
			if( null == filter || filter.test( items.valueAt( index ) ) )
				found.add( items.valueAt( index ) );

		return found;
	}

	// ========================================================================

	/**
	 * Loads the cache from the database.
	 */
	public final void loadFrom( final DbConnection db )
	{
		load( db );
	}

	protected abstract void load( DbConnection db );

	public void save( final DbConnection db )
	{}

	public boolean deleteAt( final DbConnection db, final int index )
	{
		return false;
	}
}
