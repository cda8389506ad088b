/*
 * A pro variant of BaseSettings that adds nothing; UssdWidgetPro registers it as BaseSettings.
 */
package fennevio.apps.ussd.widget.pro.providers;

import fennevio.apps.ussd.widget.util.BaseSettings;

public class ProSettings extends BaseSettings
{

}
