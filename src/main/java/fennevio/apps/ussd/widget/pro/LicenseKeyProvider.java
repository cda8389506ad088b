/*
 * Supplies the license libraries with a public key, a salt and the current key status.
 * UssdWidgetPro registers one instance both as LicenseHelper's key provider and as the
 * LicenseConfig service.
 */
package fennevio.apps.ussd.widget.pro;

import tiny.lib.license.AppLicenseChecker;
import tiny.lib.license.LicenseConfig;
import tiny.lib.log.Logger;
import tiny.lib.misc.licensing.LicenseSource;

final class LicenseKeyProvider extends LicenseConfig implements LicenseSource
{
	LicenseKeyProvider()
	{}

	// ========================================================================

	@Override final public String getPublicKey()
	{
		final String key = "YOUR_LICENSE_PUBLIC_KEY";
		
		return key;
	}

	// ========================================================================

	static final byte[] salt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	@Override final public byte[] getSalt()
	{
		return salt;
	}

	// ========================================================================

	@Override final public int getKeyStatus()
	{
		// Nothing is cached: each call asks AppLicenseChecker again.
		int keyStatus = AppLicenseChecker.getStatus();

		Logger.debug( "LicenseInfo", "keyStatus=%s", keyStatus );
		
		return keyStatus;
	}
}
