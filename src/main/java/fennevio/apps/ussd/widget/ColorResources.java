/*
 * Defines seventy-one named int constants, one per color, for other code to pass wherever a color
 * id is expected. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. A changed value therefore takes effect elsewhere only after those classes
 * are recompiled too. The class holds no state and has no methods, so its public constructor
 * yields an empty object.
 */
package fennevio.apps.ussd.widget;

/**
 * Color resource ids.
 */
public final class ColorResources {

    /**
     * No caller needs an instance, because every member is static; the constructor stays public
     * and empty.
     */
    public ColorResources() {}

    /**
     * Values rise by one per id from background_dark, with no gaps or repeats, so all seventy-one
     * are distinct. Keep any new id unique: code comparing ids with == would confuse two colors,
     * and a switch over them would fail to compile on a duplicate.
     */
    public static final int background_dark = 2131361792;

    public static final int background_holo_dark = 2131361793;

    public static final int background_holo_light = 2131361794;

    public static final int background_light = 2131361795;

    public static final int black = 2131361796;

    public static final int blended_cyan = 2131361797;

    public static final int blended_red = 2131361798;

    public static final int bright_foreground_dark = 2131361799;

    public static final int bright_foreground_dark_disabled = 2131361800;

    public static final int bright_foreground_dark_inverse = 2131361801;

    public static final int bright_foreground_disabled_holo_dark = 2131361802;

    public static final int bright_foreground_disabled_holo_light = 2131361803;

    public static final int bright_foreground_holo_dark = 2131361804;

    public static final int bright_foreground_holo_light = 2131361805;

    public static final int bright_foreground_light = 2131361806;

    public static final int bright_foreground_light_disabled = 2131361807;

    public static final int default_blue = 2131361808;

    public static final int dim_foreground_dark = 2131361809;

    public static final int dim_foreground_dark_inverse = 2131361810;

    public static final int dim_foreground_disabled_holo_dark = 2131361811;

    public static final int dim_foreground_disabled_holo_light = 2131361812;

    public static final int dim_foreground_holo_dark = 2131361813;

    public static final int dim_foreground_holo_light = 2131361814;

    public static final int entry_parsed = 2131361815;

    public static final int highlighted_text_holo_dark = 2131361816;

    public static final int highlighted_text_holo_light = 2131361817;

    public static final int hint_foreground_holo_dark = 2131361818;

    public static final int hint_foreground_holo_light = 2131361819;

    public static final int holo_blue_bright = 2131361820;

    public static final int holo_blue_dark = 2131361821;

    public static final int holo_blue_light = 2131361822;

    public static final int holo_green_dark = 2131361823;

    public static final int holo_green_light = 2131361824;

    public static final int holo_orange_dark = 2131361825;

    public static final int holo_orange_light = 2131361826;

    public static final int holo_purple = 2131361827;

    public static final int holo_red_dark = 2131361828;

    public static final int holo_red_light = 2131361829;

    public static final int ics_swatch_blue = 2131361830;

    public static final int ics_swatch_blue_dark = 2131361831;

    public static final int ics_swatch_blue_dark_thin = 2131361832;

    public static final int ics_swatch_blue_thin = 2131361833;

    public static final int ics_swatch_green = 2131361834;

    public static final int ics_swatch_green_dark = 2131361835;

    public static final int ics_swatch_orange = 2131361836;

    public static final int ics_swatch_orange_dark = 2131361837;

    public static final int ics_swatch_red = 2131361838;

    public static final int ics_swatch_red_dark = 2131361839;

    public static final int ics_swatch_violet = 2131361840;

    public static final int ics_swatch_violet_dark = 2131361841;

    public static final int indicator_negative = 2131361842;

    public static final int indicator_positive = 2131361843;

    /**
     * Declaration order and numeric order part here. The values just above pattern_paint_color
     * belong to sub_entry, text_light, transparent, white and yellow_paper, which are declared
     * further down, so never infer an id from its neighbour's line.
     */
    public static final int pattern_paint_color = 2131361844;

    /**
     * primary_text_disable_only_holo_dark resumes the sequence one above yellow_paper.
     */
    public static final int primary_text_disable_only_holo_dark = 2131361850;

    public static final int primary_text_disable_only_holo_light = 2131361851;

    public static final int primary_text_holo_dark = 2131361852;

    public static final int primary_text_holo_light = 2131361853;

    public static final int primary_text_light_nodisable = 2131361854;

    public static final int primary_text_nodisable_holo_dark = 2131361855;

    public static final int primary_text_nodisable_holo_light = 2131361856;

    public static final int secondary_text_holo_dark = 2131361857;

    public static final int secondary_text_holo_light = 2131361858;

    public static final int secondary_text_nodisable_holo_dark = 2131361859;

    public static final int secondary_text_nodisable_holo_light = 2131361860;

    /**
     * sub_entry sits alphabetically among the text ids, yet takes the value just above
     * pattern_paint_color.
     */
    public static final int sub_entry = 2131361845;

    public static final int tertiary_text_holo_dark = 2131361861;

    /**
     * tertiary_text_holo_light holds the highest value in the class, one past
     * tertiary_text_holo_dark.
     */
    public static final int tertiary_text_holo_light = 2131361862;

    public static final int text_light = 2131361846;

    public static final int transparent = 2131361847;

    public static final int white = 2131361848;

    /**
     * yellow_paper is the last of the five out-of-place ids, one below
     * primary_text_disable_only_holo_dark.
     */
    public static final int yellow_paper = 2131361849;
}
