/*
 * Compose content taking a composer and change flags. invoke unboxes the flags and always
 * delegates to renderContent, where $kind picks one of three renderers. Kind 0 shows progress text
 * built from two observable states. Kind 1 forwards to ItemCountLabel, and any other kind forwards
 * to IconWithLabel. For the delegating kinds, countState and valueState hold a visibility or
 * modifier and a modifier or callback, and both resource ids are passed on as given.
 */
package unnamed;

public final class ComposableContent extends LambdaBase implements SuspendFunction2 {
    public final int $kind;
    public final int singleResId;
    public final Object countState;
    public final Object valueState;
    public final int flags;
    public final int pluralResId;

    public ComposableContent(int singleResId, int flags, int pluralResId, int $kind, Object countState, Object valueState) {
        super(2);
        this.$kind = $kind;
        this.singleResId = singleResId;
        this.countState = countState;
        this.valueState = valueState;
        this.flags = flags;
        this.pluralResId = pluralResId;
    }

    /**
     * This constructor always builds kind 0, with the two states typed as ActionState.
     */
    public ComposableContent(int singleResId, int flags, int pluralResId, ActionState countState, ActionState valueState) {
        super(2);
        this.$kind = 0;
        this.singleResId = singleResId;
        this.flags = flags;
        this.pluralResId = pluralResId;
        this.countState = countState;
        this.valueState = valueState;
    }

    public final void renderContent(Composer composer, int changed) {
        int $kind = this.$kind;
        Object valueState = this.valueState;
        int flags = this.flags;
        Object countState = this.countState;
        switch ($kind) {
            case 0: {
                // Masks bits 0, 1 and 3 of changed. Only a result of exactly 2 allows skipping,
                // and only while the composer reports skipping. For example, changed 2 may skip,
                // while changed 3 gives 3 and always renders.
                if ((changed & 0xb) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                ObservableState progressState = (ObservableState) countState;
                ComposerImpl $composer;
                String stringResource;
                // A total of 1 or less uses the single-item text with no arguments. Larger totals
                // format completed and total into the plural text, e.g. 3 and 5.
                if (((ProgressInfo) progressState.getValue()).total <= 1L) {
                    $composer = (ComposerImpl) composer;
                    // The two branches use different group keys so each text lookup keeps its own
                    // slot.
                    $composer.startGroup(533999954);
                    stringResource = DbUtils.pluralText(singleResId, $composer);
                } else {
                    $composer = (ComposerImpl) composer;
                    $composer.startGroup(534000018);
                    Object[] formatArgs = {((ProgressInfo) progressState.getValue()).completed, ((ProgressInfo) progressState.getValue()).total};
                    stringResource = DbUtils.pluralTextWithArgs(pluralResId, formatArgs, $composer);
                }
                $composer.endGroup(false);
                // The progress value is read from the provider in valueState on every render, not
                // cached.
                ComposeUtils.ProgressText(stringResource, null, ((ProgressProvider) ((ObservableState) valueState).getValue()).current(), composer, 0, 2);
                return;
            }
            case 1: {
                // Both delegating kinds pass the stored flags with bit 0 set, through spreadBits,
                // instead of the incoming changed value.
                ComposeHelpers2.ItemCountLabel(this.singleResId, (Visibility2) countState, (Modifier2) valueState, composer, AppUtils.spreadBits(flags | 1), this.pluralResId);
                return;
            }
            default: {
                AppUtils.IconWithLabel(this.singleResId, (Modifier2) countState, (Callback3) valueState, composer, AppUtils.spreadBits(flags | 1), this.pluralResId);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, and the kind is switched on again inside
        // renderContent.
        switch ($kind) {
            case 0: {
                renderContent((Composer) p1, ((Number) p2).intValue());
            }
            return unit;
            case 1: {
                renderContent((Composer) p1, ((Number) p2).intValue());
            }
            return unit;
            default: {
                renderContent((Composer) p1, ((Number) p2).intValue());
            }
            return unit;
        }
    }
}
