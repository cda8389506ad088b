// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.sorm;

/**
 * The database's file name and the classes of its tables.
 */
public abstract class DbConfig
{
	public abstract String getDatabaseName();

	public abstract Class<? extends PersistentDbObject>[] getTables();
}
