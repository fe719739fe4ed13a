/*
 * Captures every argument for one call to owner.render and replays them when invoked with a
 * composer. The second invoke argument is unboxed and discarded. minWidth is passed with its low
 * bit forced on, and both widths go through AppUtils.spreadBits. flags is passed unchanged.
 */
package unnamed;

public final class SectionsItemLambda extends LambdaBase implements SuspendFunction2 {
    public final SectionItemContent owner;
    public final String title;
    public final SuspendFunction2 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final ZoomSettings shape;
    public final FlowSource padding;
    public final boolean visible;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 trailingIcon;
    public final SuspendFunction2 onLongPress;
    public final SuspendFunction2 onSecondaryAction;
    public final SuspendFunction2 onDismiss;
    public final SuspendFunction2 colors;
    public final SuspendFunction2 textStyle;
    public final jcb dragState;
    public final nac reorderState;
    public final yw8 listState;
    public final SuspendFunction2 trailingContent;
    public final int minWidth;
    public final int maxWidth;
    public final int flags;

    public SectionsItemLambda(
            SectionItemContent owner,
            String title,
            SuspendFunction2 onAction,
            boolean enabled,
            boolean selected,
            ZoomSettings shape,
            FlowSource padding,
            boolean visible,
            SuspendFunction2 leadingIcon,
            SuspendFunction2 trailingIcon,
            SuspendFunction2 onLongPress,
            SuspendFunction2 onSecondaryAction,
            SuspendFunction2 onDismiss,
            SuspendFunction2 colors,
            SuspendFunction2 textStyle,
            jcb dragState,
            nac reorderState,
            yw8 paddingValues,
            SuspendFunction2 trailingContent,
            int minWidth,
            int maxWidth,
            int flags) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.owner = owner;
        this.title = title;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.padding = padding;
        this.visible = visible;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onLongPress = onLongPress;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.textStyle = textStyle;
        this.dragState = dragState;
        this.reorderState = reorderState;
        // The constructor's paddingValues argument is stored in the listState field and passed to
        // render from that field.
        this.listState = paddingValues;
        this.trailingContent = trailingContent;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        i32 composerInstance = (i32) composer;
        ((Number) ignoredChanged).intValue();
        // minWidth | 1 sets the lowest bit, so 4 becomes 5 while 5 stays 5. maxWidth gets no such
        // bit before spreadBits.
        this.owner.render(
                this.title, this.onAction, this.enabled, this.selected, this.shape, this.padding, this.visible, this.leadingIcon, this.trailingIcon, this.onLongPress, this.onSecondaryAction, this.onDismiss, this.colors, this.textStyle, this.dragState, this.reorderState, this.listState, this.trailingContent, composerInstance, AppUtils.spreadBits(this.minWidth | 1), AppUtils.spreadBits(this.maxWidth), this.flags);
        return ruc.a;
    }
}
