/*
 * Holds two int animation constants, which javac copies into every caller.
 */
package fennevio.apps.ussd.widget;

public final class AnimationResources {
    public AnimationResources() {

    }

    public static final int slide_bottom_in = 2130968576;
    public static final int slide_bottom_out = 2130968577;

}
