/*
 * Captures every argument of one LayoutRenderer.render call so that the same render can be
 * repeated from a two-argument invoke. invoke takes the composer as its first argument, ignores
 * the integer second argument, and calls render again with the captured values.
 */
package unnamed;

public final class LayoutInvoker extends LambdaBase implements TwoArgFunction {
    public final int changedFlags;
    public final Callback3 leadingContent;
    public final float width;
    public final Callback3 trailingContent;
    public final ItemInfoCache style;
    public final ColorScheme colorScheme;
    public final Modifier2 state;
    public final OneArgFunction onValueChange;
    public final NoArgFunction onFinished;
    public final int maxLines;
    public final boolean enabled;

    public LayoutInvoker(Modifier2 state, boolean enabled, ItemInfoCache style, OneArgFunction onValueChange, NoArgFunction onFinished, int maxLines, float width, ColorScheme colorScheme, Callback3 leadingContent, Callback3 trailingContent, int changedFlags) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
        this.maxLines = maxLines;
        this.width = width;
        this.colorScheme = colorScheme;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags gets its lowest bit set before going through
        // AppUtils.spreadBits; for example, flags 6 become 7. The bits come only from changedFlags
        // and never from the integer passed to invoke.
        LayoutRenderer.render(this.state, this.enabled, this.style, this.onValueChange, this.onFinished, this.maxLines, this.width, this.colorScheme, this.leadingContent, this.trailingContent, composer, AppUtils.spreadBits(changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
