/*
 * Keeps nine values passed at construction in public final fields and implements measure by
 * returning null for every input. The class itself reads none of the fields.
 */
package unnamed;

public final class PlaceholderMeasurePolicy implements MeasurePolicy {

    public final ItemList theme;
    public final ThemeTokens lightColors;
    public final ColorGroup textStyle;
    public final TokenGroup darkColors;
    public final ColorGroup shapes;
    public final TokenGroup spacing;
    public final TokenGroup elevation;
    public final TokenGroup motion;
    public final TokenGroup shadows;

    /**
     * Assigns each argument to the field of the same name with no checks, so null arguments are
     * stored as they are.
     */
    public PlaceholderMeasurePolicy(ItemList theme, ThemeTokens lightColors, ColorGroup textStyle, TokenGroup darkColors, ColorGroup shapes, TokenGroup spacing, TokenGroup elevation, TokenGroup motion, TokenGroup shadows) {
        this.theme = theme;
        this.lightColors = lightColors;
        this.textStyle = textStyle;
        this.darkColors = darkColors;
        this.shapes = shapes;
        this.spacing = spacing;
        this.elevation = elevation;
        this.motion = motion;
        this.shadows = shadows;
    }

    @Override
    public final MeasureResult measure(ActionTarget actionTarget, BaseLayer baseLayer) {
        // Returns null rather than a MeasureResult, whatever target and layer it is given.
        return null;
    }
}
