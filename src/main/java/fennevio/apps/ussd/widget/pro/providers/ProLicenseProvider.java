/*
 * Answers purchase queries from LicenseHelper. isPurchased reports the current license state, and
 * refreshPurchased first runs LicenseHelper.check and then reports it; both log the state at debug
 * level.
 */
package fennevio.apps.ussd.widget.pro.providers;

import fennevio.apps.ussd.widget.util.PurchaseProvider;

import tiny.lib.log.Logger;
import tiny.lib.misc.licensing.LicenseHelper;

public final class ProLicenseProvider extends PurchaseProvider
{
	@Override	
	public final boolean isPurchased()
	{
		Logger.debug( "ProLicenseProvider", "isPurchased(): %s", LicenseHelper.isLicensed() );
		return LicenseHelper.isLicensed();
	}
	
	@Override	
	public final boolean refreshPurchased()
	{
		LicenseHelper.check();
		Logger.debug( "ProLicenseProvider", "isPurchased(): %s", LicenseHelper.isLicensed() );
		return LicenseHelper.isLicensed();
	}
}
