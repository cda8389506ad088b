// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import tiny.lib.sorm.annotations.Index;
import tiny.lib.sorm.annotations.IndexColumn;
import tiny.lib.sorm.annotations.Indexes;

/**
 * An open database, with each table of its DbConfig and their indexes created where missing.
 */
public final class DbConnection
{
	public final SQLiteDatabase db;

	final Context context;

	DbConnection( final Context context, final DbConfig config )
	{
		this.context = context;
		db = context.openOrCreateDatabase( config.getDatabaseName(), Context.MODE_PRIVATE, null );

		for( final Class<? extends PersistentDbObject> table : config.getTables() )
			createTable( table );
	}

	private void createTable( final Class<? extends PersistentDbObject> type )
	{
		final String table = PersistentDbObject.tableName( type );
		final StringBuilder sql = new StringBuilder( "CREATE TABLE IF NOT EXISTS " ).append( table ).append( " (_id INTEGER PRIMARY KEY AUTOINCREMENT" );

		for( final Field field : PersistentDbObject.columns( type ) )
		{
			final Class<?> t = field.getType();
			sql.append( ", " ).append( field.getName() ).append( String.class == t ? " TEXT" : (float.class == t ? " REAL" : " INTEGER") );
		}

		db.execSQL( sql.append( ")" ).toString() );

		final Indexes indexes = type.getAnnotation( Indexes.class );

		if( null != indexes )
			for( final Index index : indexes.value() )
			{
				final StringBuilder columns = new StringBuilder();

				for( final IndexColumn column : index.columns() )
					columns.append( 0 == columns.length() ? "" : ", " ).append( column.name() );

				db.execSQL( "CREATE INDEX IF NOT EXISTS " + index.name() + " ON " + table + " (" + columns + ")" );
			}
	}
}
