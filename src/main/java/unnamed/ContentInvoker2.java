/*
 * Stores every argument of a ContentRenderer.render call so the rendering can run later as a
 * two-argument function. invoke takes a Composer2 and a Number, ignores the number's value, and
 * forwards the stored fields together with that composer. It always returns Unit.INSTANCE.
 */
package unnamed;

public final class ContentInvoker2 extends LambdaBase implements SuspendFunction2 {
    public final ContentModifier modifier;
    public final Orientation textStyle;
    public final SuspendFunction2 onChange;
    public final Modifier2 palette;
    public final PaddingValues shape;
    public final boolean enabled;
    public final ColorSet colors;
    public final boolean animate;
    public final float minWidth;
    public final float maxWidth;
    public final SuspendFunction1 onAction;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ContentInvoker2(ContentModifier modifier, Orientation textStyle, SuspendFunction2 onChange, Modifier2 palette, PaddingValues shape, boolean enabled, ColorSet colors, boolean animate, float minWidth, float maxWidth, SuspendFunction1 onAction, int flagsA, int flagsB, int flagsC) {
        super(2);
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onChange = onChange;
        this.palette = palette;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.animate = animate;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onAction = onAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer2 fails here with a ClassCastException.
        Composer2 composer2 = (Composer2) obj;
        ((Number) obj2).intValue();
        // flagsA has its lowest bit forced on before spreading, so 0 is spread as 1. flagsB is
        // spread unchanged, and flagsC passes through as stored.
        ContentRenderer.render(this.modifier, this.textStyle, this.onChange, this.palette, this.shape, this.enabled, this.colors, this.animate, this.minWidth, this.maxWidth, this.onAction, composer2, AppUtils.spreadBits(this.flagsA | 1), AppUtils.spreadBits(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
