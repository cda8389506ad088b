// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc;

import java.util.HashMap;

/**
 * Gives the object registered for a type: an instance, or one made once from a registered class.
 */
public final class ServiceRegistry
{
	private static final HashMap<Class<?>, Object> instances = new HashMap<Class<?>, Object>();
	private static final HashMap<Class<?>, Class<?>> classes = new HashMap<Class<?>, Class<?>>();

	public static synchronized <T> void registerInstance( final Class<T> type, final T instance )
	{
		instances.put( type, instance );
	}

	public static synchronized <T> void registerClass( final Class<T> type, final Class<? extends T> implementation )
	{
		classes.put( type, implementation );
		instances.remove( type );
	}

	public static synchronized <T> T get( final Class<T> type )
	{
		Object instance = instances.get( type );

		if( null == instance && classes.containsKey( type ) )
		{
			try
			{
				instance = classes.get( type ).getDeclaredConstructor().newInstance();
			}
			catch( final ReflectiveOperationException e )
			{
				throw new IllegalStateException( "Cannot make " + classes.get( type ), e );
			}

			instances.put( type, instance );
		}

		return type.cast( instance );
	}
}
