/*
 * Captures the arguments of one of seven composable calls so they can be run later as a
 * two-argument function of a Composer and a change mask. The variant field picks which composable
 * render dispatches to, and the four generic slots are cast to that composable's parameter types.
 * The second and third constructors fill the same slots in a different argument order, and the
 * third always selects variant 6.
 */
package unnamed;

import java.util.List;

public final class ComposableWrapper extends LambdaBase implements Function2 {
    /**
     * Selects the target in render: 0 through 5 each have their own case, and any other value
     * falls to the default VisibilityOption call.
     */
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final boolean flag;
    /**
     * Change bits handed on to the target; render ORs in 1 before passing them through
     * AppUtils.spreadBits.
     */
    public final int changed;
    public final int defaultMask;

    public ComposableWrapper(Object arg1, Object arg2, Object arg3, Object arg4, boolean flag, int changed, int defaultMask, int variant) {
        super(2);
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The changedFlags argument goes unused; the stored changed value is what reaches the target.
     */
    public final void render(Composer composer, int changedFlags) {
        int variant = this.variant;
        int changed = this.changed;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (variant) {
            case 0:
                ((ItemRenderer) arg1).Render((RenderInput) arg2, (Modifier) arg3, (RenderStyle) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            case 1:
                // Slot order differs from the target's parameter order here: arg3 is passed as the
                // Modifier and arg2 as the Boolean.
                ChatUiUtils.CollectionItemContent((CollectionItem) arg1, (Modifier) arg3, (Boolean) arg2, (ItemCallbacks) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            case 2:
                ComposeUtils.BadgeList((ItemDefinition) arg1, (List) arg2, (Modifier) arg3, (Function0) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            case 3:
                ItemDisplayUtils.DefinitionCard((ItemDefinition) arg1, (Modifier) arg3, (Boolean) arg2, (CardAction) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            case 4:
                ItemDisplayUtils.DefinitionCoverCard((ItemDefinition) arg1, (Modifier) arg3, (CoverStyle) arg2, (CardAction) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            case 5:
                BookmarksScreenKt.collectionStateCard((ItemCallback) arg1, (CollectionState) arg2, (CollectionListModel) arg3, (StateCardModel) arg4, this.flag, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
            default:
                // Besides variant 6 from the last constructor, any unexpected variant also lands
                // here, and then arg2 and arg4 must be Strings and arg3 a Modifier.
                MenuScreenHelpers.VisibilityOption((VisibilityHolder) arg1, (String) arg2, (String) arg4, this.flag, (Modifier) arg3, composer, AppUtils.spreadBits(changed | 1), this.defaultMask);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Stores the modifier in arg3 and the enum in arg4, because render reads the Modifier from
     * arg3 in every variant.
     */
    public ComposableWrapper(Object arg1, Modifier modifier, Object arg2, Enum arg4, boolean flag, int changed, int defaultMask, int variant) {
        super(2);
        this.variant = variant;
        this.arg1 = arg1;
        this.arg3 = modifier;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Always builds variant 6, the VisibilityOption call, keeping its two strings in arg2 and
     * arg4.
     */
    public ComposableWrapper(VisibilityHolder arg1, String arg2, String arg4, boolean flag, Modifier modifier, int changed, int defaultMask) {
        super(2);
        this.variant = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.flag = flag;
        this.arg3 = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
