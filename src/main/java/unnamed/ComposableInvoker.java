/*
 * Holds the arguments of one SliderComposable.slider call so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to the composer, converts the second to
 * an int whose value it does not use, forwards every stored field to slider, and returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker extends LambdaBase implements Function2 {
    public final float thickness;
    public final Function1 colors;
    public final Modifier2 shape;
    public final boolean enabled;
    public final Alignment alignment;
    public final int steps;
    public final Function0 interaction;
    public final ToggleState state;
    public final ItemInfoCache modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(float f, Function1 function1, Modifier2 modifier2, boolean z, Alignment alignment, int i, Function0 function0, ToggleState toggleState, ItemInfoCache itemInfoCache, int i2, int i3) {
        // Arity 2 matches the two parameters that invoke takes.
        super(2);
        this.thickness = f;
        this.colors = function1;
        this.shape = modifier2;
        this.enabled = z;
        this.alignment = alignment;
        this.steps = i;
        this.interaction = function0;
        this.state = toggleState;
        this.modifier = itemInfoCache;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 forced on before spreadBits, so a stored 4 is passed as
        // spreadBits(5) and a stored 5 stays 5; defaultFlags passes unchanged.
        SliderComposable.slider(this.thickness, this.colors, this.shape, this.enabled, this.alignment, this.steps, this.interaction, this.state, this.modifier, composer, AppUtils.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
