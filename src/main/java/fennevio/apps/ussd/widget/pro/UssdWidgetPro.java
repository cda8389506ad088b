/*
 * Sets up the application at startup. initialize registers services in ServiceRegistry, sets up
 * licensing and obtains the Database singleton. It then reads preferences and finally starts the
 * background worker and the updater monitor. The DbConfig and license registrations happen before
 * Database.getInstance, and BaseSettings is registered before Preferences is first obtained.
 */
package fennevio.apps.ussd.widget.pro;

import fennevio.apps.ussd.widget.R;
import fennevio.apps.ussd.widget.db.Database;
import fennevio.apps.ussd.widget.db.WidgetDbConfig;
import fennevio.apps.ussd.widget.pro.providers.ProLicenseProvider;
import fennevio.apps.ussd.widget.pro.providers.ProSettings;
import fennevio.apps.ussd.widget.svc.UpdaterMonitor;
import fennevio.apps.ussd.widget.util.BaseSettings;
import fennevio.apps.ussd.widget.util.Preferences;
import fennevio.apps.ussd.widget.util.PurchaseProvider;
import fennevio.apps.ussd.widget.util.background.BackgroundWorker;

import tiny.lib.license.LicenseConfig;
import tiny.lib.log.Logger;
import tiny.lib.misc.BaseApplication;
import tiny.lib.misc.ServiceRegistry;
import tiny.lib.misc.licensing.LicenseHelper;
import tiny.lib.misc.logging.LogTarget;
import tiny.lib.misc.support.DefaultSupportService;
import tiny.lib.misc.support.SupportService;
import tiny.lib.phone.daemon.log.DaemonLogHandler;
import tiny.lib.sorm.DbConfig;

public class UssdWidgetPro extends BaseApplication
{
	protected Database database;
	
	private LicenseKeyProvider licenseProvider;	
	
	@Override
	protected final void initialize()
	{
		// Base setup runs before any registration made here.
		super.initialize();
		
		// ====================================================================
	
		ServiceRegistry.registerInstance( PurchaseProvider.class, new ProLicenseProvider() );
		
		// ====================================================================
		
		ServiceRegistry.registerClass( SupportService.class, DefaultSupportService.class );
		// This is registered before Database.getInstance below, the method's first use of the
		// database.
		ServiceRegistry.registerClass( DbConfig.class, WidgetDbConfig.class );
		Logger.addHandler( LogTarget.DEFAULT, DaemonLogHandler.class );		
		
		// ====================================================================
		licenseProvider = new LicenseKeyProvider();
		// One instance serves as both LicenseHelper's key provider and the LicenseConfig service,
		// so both see the same key, salt and status.
		LicenseHelper.setKeyProvider( licenseProvider );
		ServiceRegistry.registerInstance( LicenseConfig.class, licenseProvider );
	
		// ====================================================================

		database = Database.getInstance();
		
		// ====================================================================
		
		ServiceRegistry.registerClass( BaseSettings.class, ProSettings.class );
		final Preferences preferences = Preferences.getInstance( this );
		// Debug mode is read from the pref_debug_mode key and is false when unset.
		Preferences.setDebugMode( preferences.prefs.getBoolean( preferences.context.getString( R.string.pref_debug_mode ), false ) );
		Preferences.getInstance( this );
		
		// ====================================================================
		
		BackgroundWorker.start();
		
		// ====================================================================
		
		UpdaterMonitor.start( this );		
	}	
}
