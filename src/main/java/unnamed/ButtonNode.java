/*
 * Captures every argument of a ButtonKt.Button call in final fields so the call can be replayed
 * later through invoke. invoke casts its first argument to i32 and passes it as the composer,
 * together with the stored content, state, shape, colors, press handler, interaction source,
 * indication and three paddings. It then returns ruc.a.
 */
package unnamed;

public final class ButtonNode extends ar6 implements fv4 {
    public final ContentSlot content;
    public final boolean enabledFlag;
    public final boolean focusable;
    public final LongTuple16 shape;
    public final ColorSet colors;
    public final fv4 onPress;
    public final FlowSource interactionSource;
    public final Shape indication;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final int flags;
    public final int extraFlags;

    public ButtonNode(
            ContentSlot content, boolean enabledFlag, boolean focusable, LongTuple16 shape, ColorSet colors,
            fv4 onPress, FlowSource interactionSource, Shape indication, float paddingStart,
            float paddingTop, float paddingEnd, int flags, int extraFlags) {
        // Passes 2 to the ar6 constructor, the same number of arguments that invoke receives.
        super(2);
        this.content = content;
        this.enabledFlag = enabledFlag;
        this.focusable = focusable;
        this.shape = shape;
        this.colors = colors;
        this.onPress = onPress;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        i32 composer = (i32) arg1;
        ((Number) arg2).intValue();
        // The stored flags get their lowest bit set before going through bx2.g0. extraFlags goes
        // through bx2.g0 unchanged. Fields are passed in the same order the constructor took them.
        ButtonKt.Button(
                this.content, this.enabledFlag, this.focusable, this.shape, this.colors, this.onPress,
                this.interactionSource, this.indication, this.paddingStart, this.paddingTop, this.paddingEnd,
                composer, bx2.g0(this.flags | 1), bx2.g0(this.extraFlags));
        return ruc.a;
    }
}
