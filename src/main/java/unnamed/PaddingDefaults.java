/*
 * Holds button padding and height constants and composable factories for default button colors and
 * shape. Each factory opens a replace group on the composer and fills the arguments selected by
 * the low bits of $changed from the theme or DefaultDimens. It then builds the value object and
 * closes the group with end(false). The end call must always match the start, or the composer's
 * group structure breaks.
 */
package unnamed;

public abstract class PaddingDefaults {

    /**
     * The two paddings differ only in their first and third values, 24 here against 12 for
     * CompactPadding.
     */
    public static final EdgePadding ContentPadding = new EdgePadding(24, 8, 24, 8);


    public static final EdgePadding CompactPadding = new EdgePadding(12, 8, 12, 8);


    public static final float DefaultHeight = 58;


    public static final float CompactHeight = 40;

    static {
        // Touches DefaultDimens so that it is initialized together with this class.
        float baseSize = DefaultDimens.BASE_SIZE;
    }


    /**
     * Bits 1, 2, 4 and 8 of $changed select theme defaults for container, content, disabled
     * container and disabled content. The two disabled colors are theme colors at 12% and 38%
     * alpha. Example: $changed 0b0101 takes the container from theme color 20 and the disabled
     * container from the MAX_ROWS color at 0.12 alpha, and keeps content and disabled content as
     * passed.
     */
    public static ButtonColors2 colorsDefault(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer2 $composer, int $changed) {
        ComposerCore $composer2 = (ComposerCore) $composer;
        $composer2.startReplaceGroup(-339300779);
        long containerColor2 = containerColor;
        if (((int) $changed & 1) != 0) {
            float baseSize = DefaultDimens.BASE_SIZE;
            containerColor2 = ThemeLocal.colorFor(20, $composer2);
        }
        long contentColor2 = ((int) $changed & 2) != 0 ? ThemeLocal.colorFor(DefaultDimens.PADDING, $composer2) : contentColor;
        long disabledContainerColor2 = ((int) $changed & 4) != 0 ? ColorUtils2.withAlpha(ThemeLocal.colorFor(DefaultDimens.MAX_ROWS, $composer2), 0.12f) : disabledContainerColor;
        long disabledContentColor2 = ((int) $changed & 8) != 0 ? ColorUtils2.withAlpha(ThemeLocal.colorFor(DefaultDimens.TEXT_SIZE, $composer2), 0.38f) : disabledContentColor;
        ButtonColors2 buttonColors2 = new ButtonColors2(containerColor2, contentColor2, disabledContainerColor2, disabledContentColor2);
        $composer2.end(false);
        return buttonColors2;
    }


    /**
     * Unlike colorsDefault, a clear bit gives 0 for the container, disabled container and disabled
     * content colors, and only content falls back to the passed argument. A set bit gives
     * UNSPECIFIED for the two container colors, theme color 20 for content and theme color 14 at
     * 38% alpha for disabled content.
     */
    public static ButtonColors2 colorsLight(long contentColor, Composer2 $composer, int $changed) {
        ComposerCore $composer2 = (ComposerCore) $composer;
        $composer2.startReplaceGroup(-1402274782);
        long disabledColor = 0;
        long containerColor2 = ((int) $changed & 1) != 0 ? ColorUtils2.UNSPECIFIED : 0;
        long contentColor2 = ((int) $changed & 2) != 0 ? ThemeLocal.colorFor(20, $composer2) : contentColor;
        long disabledContainerColor = ((int) $changed & 4) != 0 ? ColorUtils2.UNSPECIFIED : 0;
        if (((int) $changed & 8) != 0) {
            disabledColor = ColorUtils2.withAlpha(ThemeLocal.colorFor(14, $composer2), 0.38f);
        }
        long disabledContentColor = disabledColor;
        ButtonColors2 buttonColors2 = new ButtonColors2(containerColor2, contentColor2, disabledContainerColor, disabledContentColor);
        $composer2.end(false);
        return buttonColors2;
    }


    /**
     * Bits 1, 2, 4, 8 and 16 replace the five floats, in parameter order, with DefaultDimens
     * BASE_SIZE, ICON_SCALE, TEXT_SCALE, LINE_SPACING and SCALE. With $changed 0 every passed
     * value is used as is.
     */
    public static ButtonShape shapeDefault(float icon, float text, float scale, float begin, float end, Composer2 $composer, int $changed) {
        ComposerCore $composer2 = (ComposerCore) $composer;
        $composer2.startReplaceGroup(1827791191);
        float baseSize = DefaultDimens.BASE_SIZE;
        float icon2 = ((int) $changed & 1) != 0 ? baseSize : icon;
        float text2 = ((int) $changed & 2) != 0 ? DefaultDimens.ICON_SCALE : text;
        float iconScale = ((int) $changed & 4) != 0 ? DefaultDimens.TEXT_SCALE : scale;
        float alpha = ((int) $changed & 8) != 0 ? DefaultDimens.LINE_SPACING : begin;
        float scaleAnim = ((int) $changed & 16) != 0 ? DefaultDimens.SCALE : end;
        ButtonShape buttonShape = new ButtonShape(icon2, text2, iconScale, alpha, scaleAnim);
        $composer2.end(false);
        return buttonShape;
    }
}
