// Stand-in for the tiny.lib library, which no registry serves.
package tiny.lib.misc.licensing;

import tiny.lib.license.AppLicenseChecker;

/**
 * Runs the licence check with the key source's key and salt, and answers whether the key source
 * reports the licensed status.
 */
public final class LicenseHelper
{
	private static LicenseSource keyProvider;

	public static void setKeyProvider( final LicenseSource provider )
	{
		keyProvider = provider;
	}

	public static void check()
	{
		AppLicenseChecker.check( keyProvider.getPublicKey(), keyProvider.getSalt() );
	}

	public static boolean isLicensed()
	{
		return null != keyProvider && AppLicenseChecker.LICENSED == keyProvider.getKeyStatus();
	}
}
