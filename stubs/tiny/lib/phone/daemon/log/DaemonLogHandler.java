// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.phone.daemon.log;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Writes each log line to the Android log, under the line's tag.
 */
public final class DaemonLogHandler extends Handler
{
	@Override
	public void publish( final LogRecord record )
	{
		Log.d( record.getLoggerName(), record.getMessage() );
	}

	@Override
	public void flush()
	{}

	@Override
	public void close()
	{}
}
