package fennevio.apps.ussd.widget.util;

/**
 * The app's settings class; an edition registers its own subclass with ServiceRegistry.
 */
public class BaseSettings
{

}
