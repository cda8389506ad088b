// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;

import tiny.lib.sorm.annotations.Column;
import tiny.lib.sorm.annotations.Table;

/**
 * A row of the table that its class names with @Table; each @Column field is a column of the
 * same name, and _id is the row's key.
 */
public abstract class PersistentDbObject
{
	public int _id;

	// ========================================================================

	static String tableName( final Class<?> type )
	{
		return type.getAnnotation( Table.class ).name();
	}

	static ArrayList<Field> columns( final Class<?> type )
	{
		final ArrayList<Field> columns = new ArrayList<Field>();

		for( final Field field : type.getFields() )
			if( field.isAnnotationPresent( Column.class ) )
				columns.add( field );

		return columns;
	}

	// ========================================================================

	public final void insert()
	{
		final ContentValues values = new ContentValues();

		try
		{
			for( final Field field : columns( getClass() ) )
			{
				final Object value = field.get( this );

				if( value instanceof String )
					values.put( field.getName(), (String) value );
				else if( value instanceof Boolean )
					values.put( field.getName(), (Boolean) value );
				else if( value instanceof Float )
					values.put( field.getName(), (Float) value );
				else if( null != value )
					values.put( field.getName(), ((Number) value).longValue() );
			}
		}
		catch( final IllegalAccessException e )
		{
			throw new IllegalStateException( e );
		}

		_id = (int) DbManager.getDatabase().db.insertOrThrow( tableName( getClass() ), null, values );
	}

	public final boolean load( final DbConnection db, final int id )
	{
		final Cursor cursor = db.db.query( tableName( getClass() ), null, "_id=?", new String[] { String.valueOf( id ) }, null, null, null );

		try
		{
			if( !cursor.moveToFirst() )
				return false;

			read( cursor );
			return true;
		}
		finally
		{
			cursor.close();
		}
	}

	public final boolean delete( final DbConnection db )
	{
		return 0 < db.db.delete( tableName( getClass() ), "_id=?", new String[] { String.valueOf( _id ) } );
	}

	// ========================================================================

	final void read( final Cursor cursor )
	{
		_id = cursor.getInt( cursor.getColumnIndexOrThrow( "_id" ) );

		try
		{
			for( final Field field : columns( getClass() ) )
			{
				final int index = cursor.getColumnIndexOrThrow( field.getName() );
				final Class<?> type = field.getType();

				if( int.class == type )
					field.setInt( this, cursor.getInt( index ) );
				else if( long.class == type )
					field.setLong( this, cursor.getLong( index ) );
				else if( float.class == type )
					field.setFloat( this, cursor.getFloat( index ) );
				else if( boolean.class == type )
					field.setBoolean( this, 0 != cursor.getInt( index ) );
				else
					field.set( this, cursor.getString( index ) );
			}
		}
		catch( final IllegalAccessException e )
		{
			throw new IllegalStateException( e );
		}
	}
}
