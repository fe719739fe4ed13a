package unnamed;

/**
 * Chooses one of two modifiers by orientation and chains it onto the given one with k. Both
 * modifiers are built once, when the class loads, from EdgeShape(1) and EdgeShape(0).
 */
public abstract class ScrollbarModifiers {
    public static final float ThumbThickness = 30;
    public static final y28 VerticalModifier = androidx.compose.ui.draw.a.b(v28.c, new EdgeShape(1));
    public static final y28 HorizontalModifier = androidx.compose.ui.draw.a.b(v28.c, new EdgeShape(0));

    public static final y28 orientedModifier(y28 modifier, yt8 orientation) {
        jw.r("<this>", modifier);
        jw.r("orientation", orientation);
        // Any orientation other than yt8.Vertical gets HorizontalModifier.
        return modifier.k(orientation == yt8.Vertical ? VerticalModifier : HorizontalModifier);
    }
}
