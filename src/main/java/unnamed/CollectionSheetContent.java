/*
 * Supplies the Compose content for one of four slots, chosen by the variant given at construction,
 * with state holding the value that slot reads. invoke is the entry point. Variants 0 and 1 hand
 * off to renderItem, which draws either a contributor-count heading (0) or a centered box of item
 * actions (1). Variant 2 shows a progress overlay while a Boolean state is true. Any other variant
 * fills an animated-visibility area with a save-success graphic and a message. The type held in
 * state must match the variant (ContributorsState, ItemData, Boolean or SavedTarget), because each
 * branch casts getValue() directly.
 */
package unnamed;

import com.telsavia.telsavia.R;

// Composable content lambdas, chosen by variant
public final class CollectionSheetContent extends LambdaBase implements Callback3 {
    /**
     * Fixed at construction and selects the branch in both invoke and renderItem; every value
     * above 2 reaches invoke's default branch.
     */
    public final int variant;
    /**
     * Read again on each render, so a new value shows on the next composition; a value of the
     * wrong type for the variant throws ClassCastException at the cast.
     */
    public final StateValue state;

    public CollectionSheetContent(StateValue stateValue, int i) {
        super(3);
        this.variant = i;
        this.state = stateValue;
    }

    /**
     * Reached only from invoke with variant 0 or 1, so its default branch serves variant 1;
     * changed is invoke's third argument unboxed.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a scope, Composer2 composer2, int changed) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int variant = this.variant;
        StateValue stateValue = this.state;
        switch (variant) {
            case 0: {
                Preconditions.checkNotNullParameter("$this$item", scope);
                // When the changed bits match this pattern and skipped.I() is true, f0() is called
                // and the method returns without emitting any text.
                if ((changed & 81) == 16) {
                    ComposerImpl skipped = (ComposerImpl) composer2;
                    if (skipped.I()) {
                        skipped.f0();
                        return;
                    }
                }
                // The heading is formatted with the size of the contributors list; with three
                // contributors the resource receives the single argument 3.
                String title = DbUtils.stringResource(R.string.title_contributors_count, new Object[]{Integer.valueOf(((ContributorsState) stateValue.getValue()).contributors.size())}, composer2);
                LocalKey localKey = ThemeLocals.typography;
                // Starts from the text style read through ThemeLocals.typography and replaces its
                // weight with FontWeights.EMPHASIZED.
                TextSpec titleStyle = TextSpec.copyWith(16777211, 0L, 0L, 0L, null, ((TypographySet) ((ComposerImpl) composer2).m(localKey)).textStyle, null, FontWeights.EMPHASIZED);
                TextElements.text(title, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, DimenResources.dimension(R.dimen.padding_24, composer2), 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65532);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("$this$item", scope);
                if ((changed & 81) == 16) {
                    ComposerImpl skipped = (ComposerImpl) composer2;
                    if (skipped.I()) {
                        skipped.f0();
                        return;
                    }
                }
                Modifier2 modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0f, DimenResources.dimension(R.dimen.padding_16, composer2), 1);
                ProviderKey providerKey = AppHelpers.CENTER;
                ComposerImpl impl = (ComposerImpl) composer2;
                ComposeStateHolder stateHolder = StringConcat.startBox(impl, 733328855, providerKey, false, composer2, -1323940314);
                // keyHash is captured before the node steps so that the same value can be compared
                // and stored after the setters run.
                int keyHash = impl.N;
                LocalMap localMap = impl.p();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef navigatorRef = androidx.compose.ui.layout.a.n(modifier);
                // If the composer's applier is not a NodeApplier, invalidApplier is called; the
                // throw null that follows raises NullPointerException should that call return
                // normally.
                if (!(impl.a instanceof NodeApplier)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                // The branch on impl.M chooses between handing the node factory to o and calling
                // C0; the policy, locals and key hash setters below must run after either path.
                impl.p0();
                if (impl.M) {
                    impl.o(compositionLocalFactory);
                } else {
                    impl.C0();
                }
                Checks.set(composer2, stateHolder, ComposeNodeCompanion.setPolicy);
                Checks.set(composer2, localMap, ComposeNodeCompanion.setLocals);
                NodeSetter keyHashSetter = ComposeNodeCompanion.setKeyHash;
                // The key hash is written only when impl.M is set or the value from L() differs;
                // with 42 already stored, keyHash 42 and M false, the update is skipped.
                if (impl.M || !Preconditions.areEqual(impl.L(), Integer.valueOf(keyHash))) {
                    CancellationHelper.updateKeyHash(keyHash, impl, keyHash, keyHashSetter);
                }
                StringConcat.applyContent(0, navigatorRef, new SkippableUpdater(composer2), composer2, impl, 2058660585);
                // The actions get a new CardActionHandler on each composition and a width from
                // collection_column_width; state must hold an ItemData for this variant.
                BookmarksScreenKt.renderActions((ItemData) stateValue.getValue(), new CardActionHandler(), androidx.compose.foundation.layout.d.r(modifierCompanion, DimenResources.dimension(R.dimen.collection_column_width, composer2)), composer2, 8, 0);
                // These four v calls run only after renderActions has emitted its content; keep
                // their count and order in step with the startBox, node and applyContent steps
                // above.
                impl.v(false);
                impl.v(true);
                impl.v(false);
                impl.v(false);
                return;
            }
        }
    }

    /**
     * Unpacks the three untyped arguments by variant: the receiver is a lazy item scope for 0 and
     * 1, a Modifier2 for 2 and a VisibilityScope otherwise, and each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        StateValue stateValue = this.state;
        switch (variant) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.a) receiver, (Composer2) composerArg, ((Number) changedArg).intValue());
                return unit;
            // Variant 1 makes the same call; renderItem's own switch sends it to the item-actions
            // branch.
            case 1:
                renderItem((androidx.compose.foundation.lazy.a) receiver, (Composer2) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 2: {
                Modifier2 modifier = (Modifier2) receiver;
                Composer2 composer2 = (Composer2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Preconditions.checkNotNullParameter("it", modifier);
                if ((changed & 81) == 16) {
                    ComposerImpl skipped = (ComposerImpl) composer2;
                    if (skipped.I()) {
                        skipped.f0();
                        return unit;
                    }
                }
                // The cast unboxes the state, so a null value throws NullPointerException; false
                // draws nothing and returns Unit.
                if ((Boolean) stateValue.getValue()) {
                    ProgressOverlay.render(true, composer2, 6);
                }
                return unit;
            }
            default: {
                VisibilityScope visibilityScope = (VisibilityScope) receiver;
                Composer2 composer2 = (Composer2) composerArg;
                ((Number) changedArg).intValue();
                Preconditions.checkNotNullParameter("$this$AnimatedVisibility", visibilityScope);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier2 fillModifier = androidx.compose.foundation.layout.d.f(modifierCompanion);
                LocalKey colorsKey = ColorLocals.colors;
                ComposerImpl impl = (ComposerImpl) composer2;
                // The background color is read through ColorLocals.colors during composition, so
                // it follows the current palette.
                Modifier2 boxModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.a.f(fillModifier, ((ColorPalette) impl.m(colorsKey)).backgroundColor()), false, NoOpActions.EMPTY, 6);
                ComposeStateHolder boxPolicy = StringConcat.startBox(impl, 733328855, AppHelpers.CENTER, false, composer2, -1323940314);
                int boxKeyHash = impl.N;
                LocalMap boxLocals = impl.p();
                ComposeRuntimeHolder.companion.getClass();
                CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
                // The applier check is made once and its result reused for the inner column's
                // check, which relies on impl.a staying the same between the two nodes.
                boolean hasApplier = impl.a instanceof NodeApplier;
                if (!hasApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                impl.p0();
                if (impl.M) {
                    impl.o(compositionLocalFactory);
                } else {
                    impl.C0();
                }
                // The three setters are kept in locals because the column node below applies the
                // same ones after the box.
                NodeSetter policySetter = ComposeNodeCompanion.setPolicy;
                Checks.set(composer2, boxPolicy, policySetter);
                NodeSetter localsSetter = ComposeNodeCompanion.setLocals;
                Checks.set(composer2, boxLocals, localsSetter);
                NodeSetter keyHashSetter = ComposeNodeCompanion.setKeyHash;
                if (impl.M || !Preconditions.areEqual(impl.L(), Integer.valueOf(boxKeyHash))) {
                    CancellationHelper.updateKeyHash(boxKeyHash, impl, boxKeyHash, keyHashSetter);
                }
                StringConcat.applyContent(0, boxContent, new SkippableUpdater(composer2), composer2, impl, 2058660585);
                HorizontalAlign horizontalAlign = AppHelpers.CENTER_HORIZONTALLY;
                // The column, aligned center horizontally with the vertical arrangement, sits
                // inside the box and repeats the box's node sequence with its own policy, locals
                // and key hash.
                impl.m0(-483455358);
                ComposeStateHolder columnPolicy = ColumnPolicies.columnPolicy(Arrangements.vertical, horizontalAlign, composer2);
                impl.m0(-1323940314);
                int columnKeyHash = impl.N;
                LocalMap columnLocals = impl.p();
                NavigatorRef columnContent = androidx.compose.ui.layout.a.n(modifierCompanion);
                if (!hasApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                impl.p0();
                if (impl.M) {
                    impl.o(compositionLocalFactory);
                } else {
                    impl.C0();
                }
                Checks.set(composer2, columnPolicy, policySetter);
                Checks.set(composer2, columnLocals, localsSetter);
                if (impl.M || !Preconditions.areEqual(impl.L(), Integer.valueOf(columnKeyHash))) {
                    CancellationHelper.updateKeyHash(columnKeyHash, impl, columnKeyHash, keyHashSetter);
                }
                StringConcat.applyContent(0, columnContent, new SkippableUpdater(composer2), composer2, impl, 2058660585);
                // The graphic is sized from save_success_size and emitted before the message, so
                // it appears above it in the column.
                SaveSuccessGraphic.draw(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.o(modifierCompanion, DimenResources.dimension(R.dimen.save_success_size, composer2)), 0.0f, 0.0f, 0.0f, DimenResources.dimension(R.dimen.padding_16, composer2), 7), composer2, 0, 0);
                Object[] formatArgs = new Object[1];
                SavedTarget savedTarget = (SavedTarget) stateValue.getValue();
                String targetName;
                // A null SavedTarget and a null name both fall back to the empty string, so the
                // format argument is never null.
                if (savedTarget == null || (targetName = savedTarget.name) == null) {
                    targetName = "";
                }
                formatArgs[0] = targetName;
                TextElements.text(DbUtils.stringResource(R.string.success_saved_to_named, formatArgs, composer2), androidx.compose.foundation.layout.a.n(modifierCompanion, DimenResources.dimension(R.dimen.padding_32, composer2), 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                // Two identical endNodes calls follow, one for each layout opened above, the
                // column and then the box.
                CancellationHelper.endNodes(impl, false, true, false, false);
                CancellationHelper.endNodes(impl, false, true, false, false);
                return unit;
            }
        }
    }
}
