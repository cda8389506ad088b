/*
 * Starts the pro application under Robolectric and checks what start-up leaves behind: the
 * services registered by type, the tables and indexes created in the database, the background
 * thread and the started network service. It also checks that debug lines reach the Android log
 * only after the debug preference is saved and onCreate runs again. Finally it checks that every
 * licence check answers not licensed.
 */
package fennevio.apps.ussd.widget.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.preference.PreferenceManager;

import fennevio.apps.ussd.widget.R;
import fennevio.apps.ussd.widget.db.WidgetDbConfig;
import fennevio.apps.ussd.widget.pro.providers.ProLicenseProvider;
import fennevio.apps.ussd.widget.pro.providers.ProSettings;
import fennevio.apps.ussd.widget.svc.ExtendedNetworkService;
import fennevio.apps.ussd.widget.util.BaseSettings;
import fennevio.apps.ussd.widget.util.PurchaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tiny.lib.license.AppLicenseChecker;
import tiny.lib.license.LicenseConfig;
import tiny.lib.misc.ServiceRegistry;
import tiny.lib.misc.support.DefaultSupportService;
import tiny.lib.misc.support.SupportService;
import tiny.lib.sorm.DbConfig;
import tiny.lib.sorm.DbManager;

@RunWith( RobolectricTestRunner.class )
public class UssdWidgetProTest
{
	/**
	 * Robolectric creates the application before each test, so start-up has already run when a
	 * test begins.
	 */
	private final UssdWidgetPro app = (UssdWidgetPro) RuntimeEnvironment.getApplication();

	private void restartWithDebugMode()
	{
		// commit, unlike apply, writes the preference before returning, so the onCreate call that
		// follows sees it.
		PreferenceManager.getDefaultSharedPreferences( app ).edit().putBoolean( app.getString( R.string.pref_debug_mode ), true ).commit();
		// Runs start-up again on the same application so the saved flag takes effect.
		app.onCreate();
	}

	@Test
	public void startRegistersServicesCreatesTablesAndStartsWorkers()
	{
		assertTrue( ServiceRegistry.get( PurchaseProvider.class ) instanceof ProLicenseProvider );
		assertTrue( ServiceRegistry.get( SupportService.class ) instanceof DefaultSupportService );
		assertTrue( ServiceRegistry.get( DbConfig.class ) instanceof WidgetDbConfig );
		assertTrue( ServiceRegistry.get( LicenseConfig.class ) instanceof LicenseKeyProvider );
		assertTrue( ServiceRegistry.get( BaseSettings.class ) instanceof ProSettings );

		// Lists table and index names in alphabetical order, leaving out the two tables that
		// Android and SQLite's AUTOINCREMENT add themselves, so a single string comparison checks
		// the whole schema.
		final Cursor cursor = DbManager.getDatabase().db.rawQuery( "SELECT group_concat(name) FROM (SELECT name FROM sqlite_master WHERE name NOT IN ('android_metadata','sqlite_sequence') ORDER BY name)", null );
		cursor.moveToFirst();
		// Besides the four tables, the list includes the index names entry_date_key and
		// indicator_id_key.
		assertEquals( "entries,entry_date_key,indicator_id_key,indicators,logs,widgets", cursor.getString( 0 ) );
		cursor.close();

		// The thread is found by name among all live threads, since BackgroundWorker keeps its
		// thread private.
		assertTrue( Thread.getAllStackTraces().keySet().stream().anyMatch( t -> "BackgroundWorker".equals( t.getName() ) ) );
		// The shadow application records started services; the first must be
		// ExtendedNetworkService.
		assertEquals( ExtendedNetworkService.class.getName(), shadowOf( app ).getNextStartedService().getComponent().getClassName() );

		// Debug lines reach the Android log only once debug mode is saved.
		ServiceRegistry.get( PurchaseProvider.class ).isPurchased();
		assertTrue( ShadowLog.getLogsForTag( "ProLicenseProvider" ).isEmpty() );
		restartWithDebugMode();
		ServiceRegistry.get( PurchaseProvider.class ).isPurchased();
		// After the restart, the first line under that tag records the false answer.
		assertEquals( "isPurchased(): false", ShadowLog.getLogsForTag( "ProLicenseProvider" ).get( 0 ).msg );
	}

	@Test
	public void licenceCheckIsRefused()
	{
		restartWithDebugMode();
		final PurchaseProvider provider = ServiceRegistry.get( PurchaseProvider.class );

		assertFalse( provider.isPurchased() );
		// refreshPurchased checks again and still gets false.
		assertFalse( provider.refreshPurchased() );

		// Clearing the log first makes get(0) the line written by getKeyStatus.
		ShadowLog.clear();
		// The registered LicenseConfig is the app's LicenseKeyProvider, hence the cast.
		assertEquals( AppLicenseChecker.NOT_LICENSED, ((LicenseKeyProvider) ServiceRegistry.get( LicenseConfig.class )).getKeyStatus() );
		assertEquals( "keyStatus=" + AppLicenseChecker.NOT_LICENSED, ShadowLog.getLogsForTag( "LicenseInfo" ).get( 0 ).msg );
	}
}
