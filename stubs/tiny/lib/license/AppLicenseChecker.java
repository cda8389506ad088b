// Stand-in for the tiny.lib library, which no registry serves. The licence server cannot be had:
// its stand-in here always refuses, so no check passes.
package tiny.lib.license;

/**
 * Holds the status of the last licence check.
 */
public final class AppLicenseChecker
{
	public static final int NOT_CHECKED = 0;
	public static final int LICENSED = 1;
	public static final int NOT_LICENSED = 2;

	private static volatile int status = NOT_CHECKED;

	public static int getStatus()
	{
		return status;
	}

	/**
	 * Asks the licence server about the key; the stand-in server refuses every key.
	 */
	public static synchronized int check( final String publicKey, final byte[] salt )
	{
		status = NOT_LICENSED;
		return status;
	}
}
