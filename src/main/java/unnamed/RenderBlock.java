/*
 * Restart lambda for one DimenResources.render call: it captures every argument of that call and
 * replays them when invoked with a Composer. Before passing the captured changed flags on, it ORs
 * in 1 and runs them through AppUtils.spreadBits, so the replay always carries that bit whatever
 * was captured. defaultFlags is passed on unchanged. Each invocation returns Unit.
 */
package unnamed;

import java.util.Map;

public final class RenderBlock extends LambdaBase implements SuspendFunction2 {
    public final TextBuffer hostContext;
    public final UiModifier state;
    public final Scope scope;
    public final Function1 modifier;
    public final int contentFlags;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;
    public final Map extras;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public RenderBlock(TextBuffer hostContext, UiModifier state, Scope scope, Function1 modifier, int contentFlags, boolean enabled, int paddingStart, int paddingEnd, Map map, TextStyle textStyle, int i, int i2) {
        super(2);
        this.hostContext = hostContext;
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
        this.contentFlags = contentFlags;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.extras = map;
        this.textStyle = textStyle;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Only the Composer comes from the caller. Every other argument is the value captured when the
     * block was built, so repeated invocations render the same inputs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((java.lang.Number) obj2).intValue();
        DimenResources.render(
                hostContext,
                state,
                scope,
                modifier,
                contentFlags,
                enabled,
                paddingStart,
                paddingEnd,
                extras,
                textStyle,
                composer,
                AppUtils.spreadBits(changedFlags | 1),
                defaultFlags);
        return Unit.INSTANCE;
    }
}
