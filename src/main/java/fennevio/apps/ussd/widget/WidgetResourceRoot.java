/*
 * Declares an empty final class whose public constructor does nothing.
 */
package fennevio.apps.ussd.widget;

public final class WidgetResourceRoot {
    public WidgetResourceRoot() {
    }
}
