// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import tiny.lib.misc.logging.LogTarget;

/**
 * Formats debug and trace lines and hands them to the handlers added for the default target,
 * only while debug output is on.
 */
public final class Logger
{
	private static final EnumMap<LogTarget, ArrayList<Handler>> handlers = new EnumMap<LogTarget, ArrayList<Handler>>( LogTarget.class );

	private static volatile boolean debugEnabled = false;

	public static void setDebugEnabled( final boolean enabled )
	{
		debugEnabled = enabled;
	}

	public static synchronized void addHandler( final LogTarget target, final Class<? extends Handler> handlerClass )
	{
		if( !handlers.containsKey( target ) )
			handlers.put( target, new ArrayList<Handler>() );

		for( final Handler handler : handlers.get( target ) )
			if( handler.getClass() == handlerClass )
				return;

		try
		{
			handlers.get( target ).add( handlerClass.getDeclaredConstructor().newInstance() );
		}
		catch( final ReflectiveOperationException e )
		{
			throw new IllegalStateException( "Cannot make " + handlerClass, e );
		}
	}

	public static void debug( final String tag, final String format, final Object... args )
	{
		log( tag, format, args );
	}

	public static void trace( final String format, final Object... args )
	{
		log( "trace", format, args );
	}

	private static synchronized void log( final String tag, final String format, final Object... args )
	{
		if( !debugEnabled || !handlers.containsKey( LogTarget.DEFAULT ) )
			return;

		final LogRecord record = new LogRecord( Level.FINE, String.format( format, args ) );
		record.setLoggerName( tag );

		for( final Handler handler : handlers.get( LogTarget.DEFAULT ) )
			handler.publish( record );
	}
}
