/*
 * Dispatches one shared three-argument callback type to thirty fixed Compose content bodies. Each
 * static instance carries an index; invoke casts its arguments and routes them by that index to
 * one of five render methods, and each method switches on the same index to pick what to emit.
 * Every body first checks its receiver argument, then lets the composer skip the group when the
 * flag test allows. Otherwise it emits spacers, texts, icon buttons or a layout node built by
 * hand. The index is the only state and is fixed at construction, so a given instance always runs
 * the same branch.
 */
package unnamed;

import com.telsavia.telsavia.R;

public final class ComposeItemLambda extends LambdaBase implements Callback3 {

    /**
     * Shared instances, one per branch; the field number equals the index given to the
     * constructor, so item7 runs case 7 in invoke and again in renderButton.
     */
    public static final ComposeItemLambda item0 = new ComposeItemLambda(0);
    public static final ComposeItemLambda item1 = new ComposeItemLambda(1);
    public static final ComposeItemLambda item2 = new ComposeItemLambda(2);
    public static final ComposeItemLambda item3 = new ComposeItemLambda(3);
    public static final ComposeItemLambda item4 = new ComposeItemLambda(4);
    public static final ComposeItemLambda item5 = new ComposeItemLambda(5);
    public static final ComposeItemLambda item6 = new ComposeItemLambda(6);
    public static final ComposeItemLambda item7 = new ComposeItemLambda(7);
    public static final ComposeItemLambda item8 = new ComposeItemLambda(8);
    public static final ComposeItemLambda item9 = new ComposeItemLambda(9);
    public static final ComposeItemLambda item10 = new ComposeItemLambda(10);
    public static final ComposeItemLambda item11 = new ComposeItemLambda(11);
    public static final ComposeItemLambda item12 = new ComposeItemLambda(12);
    public static final ComposeItemLambda item13 = new ComposeItemLambda(13);
    public static final ComposeItemLambda item14 = new ComposeItemLambda(14);
    public static final ComposeItemLambda item15 = new ComposeItemLambda(15);
    public static final ComposeItemLambda item16 = new ComposeItemLambda(16);
    public static final ComposeItemLambda item17 = new ComposeItemLambda(17);
    public static final ComposeItemLambda item18 = new ComposeItemLambda(18);
    public static final ComposeItemLambda item19 = new ComposeItemLambda(19);
    public static final ComposeItemLambda item20 = new ComposeItemLambda(20);
    public static final ComposeItemLambda item21 = new ComposeItemLambda(21);
    public static final ComposeItemLambda item22 = new ComposeItemLambda(22);
    public static final ComposeItemLambda item23 = new ComposeItemLambda(23);
    public static final ComposeItemLambda item24 = new ComposeItemLambda(24);
    public static final ComposeItemLambda item25 = new ComposeItemLambda(25);
    public static final ComposeItemLambda item26 = new ComposeItemLambda(26);
    public static final ComposeItemLambda item27 = new ComposeItemLambda(27);
    public static final ComposeItemLambda item28 = new ComposeItemLambda(28);
    public static final ComposeItemLambda item29 = new ComposeItemLambda(29);

    /**
     * Selects the branch twice: first in invoke, then inside the chosen render method. Both
     * switches must agree, so any index routed to a method has to be handled by one of that
     * method's cases or by its default.
     */
    public final int index;

    /**
     * Passes 3 to the base, the same count as invoke's parameters. Any int is accepted here; a
     * value outside 0 to 28 falls to invoke's default and so to renderAction's default.
     */
    public ComposeItemLambda(int i) {
        super(3);
        this.index = i;
    }

    /**
     * Unpacks the arguments by index. p1 is the scope or modifier (a String for 19 and 20), p2 is
     * the composer, and p3 is a boxed flags int unboxed through Number; a wrong argument type
     * fails at the cast with ClassCastException. Routing: 0, 1, 2, 6 and 21 go to renderLazyItem;
     * 7 and 8 to renderButton; 9 to 12 and 18 to renderItem; 19 and 20 to renderText; all others
     * to renderAction.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every branch returns this same Unit value, so callers get nothing back beyond the
        // effects on the composer.
        Unit unit = Unit.INSTANCE;
        switch(index){
            case 0:
                renderLazyItem((androidx.compose.foundation.lazy.a) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 1:
                renderLazyItem((androidx.compose.foundation.lazy.a) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 2:
                renderLazyItem((androidx.compose.foundation.lazy.a) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 3:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 4:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 5:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 6:
                renderLazyItem((androidx.compose.foundation.lazy.a) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 7:
                renderButton((ButtonScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 8:
                renderButton((ButtonScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 9:
                renderItem((LazyItemScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 10:
                renderItem((LazyItemScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 11:
                renderItem((LazyItemScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 12:
                renderItem((LazyItemScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 13:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 14:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 15:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 16:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 17:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 18:
                renderItem((LazyItemScope) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            // renderText takes the flags first and the string last, so the arguments are reordered
            // from invoke's p1, p2, p3 order.
            case 19: {
                String text = (String) p1;
                Composer2 composer = (Composer2) p2;
                renderText(((Number) p3).intValue(), composer, text);
                return unit;
            }
            case 20: {
                String text = (String) p1;
                Composer2 composer = (Composer2) p2;
                renderText(((Number) p3).intValue(), composer, text);
                return unit;
            }
            case 21:
                renderLazyItem((androidx.compose.foundation.lazy.a) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 22:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 23:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 24:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 25:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 26:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 27:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            case 28:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
            // Reached by index 29 and by any index outside 0 to 28, all of which land in
            // renderAction's default branch.
            default:
                renderAction((Modifier2) p1, (Composer2) p2, ((Number) p3).intValue());
                return unit;
        }
    }

    /**
     * Emits the content for indexes 0, 1, 2, 6 and 21, with the default branch serving 21.
     * Modifier.Companion is the empty modifier that every chain here starts from.
     */
    public final void renderLazyItem(androidx.compose.foundation.lazy.a lazyColumn, Composer2 composer, int i) {
        Modifier companion = Modifier.Companion;
        switch(index){
            case 0: {
                // Checks the lazy-list receiver before any composer call, as every branch in this
                // file does with its first argument.
                Preconditions.checkNotNullParameter("$this$item", lazyColumn);
                // Skip test: the group may be skipped only when i & 81 equals 16 and the composer
                // also reports skipping. For i = 16 the masked value is 16, so skipping is
                // possible; for i = 17 or i = 0 it is 17 or 0, and the body runs. skipToGroupEnd
                // leaves the previously emitted content in place.
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Spacer whose modifier chain is built from the empty modifier and the
                // bottom_scroll_padding dimension read through the composer; case 6 emits the
                // identical spacer.
                LayoutComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.bottom_scroll_padding, composer)), composer, 0);
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter("$this$item", lazyColumn);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                String text = DbUtils.stringResource(R.string.title_invite_with_link, composer);
                CompositionLocal textStylesLocal = LocalTextStyles.CURRENT;
                // Copies labelStyle from the text styles supplied by the CURRENT composition local
                // and overrides the weight with FontWeights.EMPHASIZED; the other style arguments
                // are passed as zero or null.
                TextStyle style = TextStyle.copyDefault(16777211, 0L, 0L, 0L, null, ((TextStyles) ((Composer) composer).consume(textStylesLocal)).labelStyle, null, FontWeights.EMPHASIZED);
                float bottomPadding = DimenResources.dimensionResource(R.dimen.padding_8, composer);
                // The padding helper gets padding_8 in its second and fourth float slots and 0 in
                // the others; the dimension is read once for each non-zero slot.
                TextKt.Text(text, androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_8, composer), 0.0f, bottomPadding, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                return;
            }
            case 2: {
                Preconditions.checkNotNullParameter("$this$item", lazyColumn);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Plain text from label_invite_with_link, with all other Text arguments null or
                // zero.
                TextKt.Text(DbUtils.stringResource(R.string.label_invite_with_link, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            // Identical to case 0: a spacer sized from bottom_scroll_padding.
            case 6: {
                Preconditions.checkNotNullParameter("$this$item", lazyColumn);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                LayoutComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.bottom_scroll_padding, composer)), composer, 0);
                return;
            }
            // Index 21 builds one layout node directly on the composer. The group, node and update
            // calls below must stay in this order and must balance with the endGroup calls at the
            // end.
            default: {
                Preconditions.checkNotNullParameter("$this$item", lazyColumn);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // The node's modifier starts from the empty modifier and carries the literal 300
                // rather than a value read from a dimension resource.
                Modifier2 heightElement = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), 300);
                Composer composer3 = (Composer) composer;
                // Opens the outer group with a fixed key; the key must be the same on every
                // composition so the composer can match this group to its previous state.
                composer3.startGroup(733328855);
                // Measure policy remembered for CENTER_LEFT alignment with false as its flag; it
                // is written into the node below.
                ComposeStateHolder rememberBoxMeasurePolicy = LayoutComposables.rememberBoxMeasurePolicy(AppHelpers.CENTER_LEFT, false, composer3);
                composer3.startGroup(-1323940314);
                // Captures the compound key hash and the composition locals in effect before the
                // node is entered, so both can be written into the node.
                int i3 = composer3.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                ComposeNodeFactory.Companion.getClass();
                CompositionLocalFactory constructor = ComposeNodeCompanion.Constructor;
                // Turns the modifier into the materializer that skippable runs once the node's
                // properties are set.
                NavigatorRef materializerOf = androidx.compose.ui.layout.a.n(heightElement);
                // The node can be built only when the composer's applier is a LayoutNode.
                // Otherwise invalidApplier runs, and if it returns, throw null raises a
                // NullPointerException.
                if (!(composer3.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                // While inserting, a new node is created from the constructor factory; on
                // recomposition the existing node is reused instead.
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                // Writes the remembered measure policy and the captured composition locals into
                // the current node through the update helpers.
                Checks.set(composer3, rememberBoxMeasurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                Checks.set(composer3, currentCompositionLocalMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
                UpdateBlock updateBlock = ComposeNodeCompanion.SetCompositeKeyHash;
                // The key hash is written only when inserting or when the composer's current hash
                // differs from i3, so plain recomposition with an unchanged hash skips this
                // update.
                if (composer3.inserting || !Preconditions.areEqual(composer3.getCurrentCompoundKeyHash(), i3)) {
                    CancellationHelper.reconcile(i3, composer3, i3, updateBlock);
                }
                // Runs the materializer with a SkippableUpdater over this composer, which applies
                // the modifier; the placeholder is then emitted as the node's content.
                CancellationHelper.skippable(0, materializerOf, new SkippableUpdater(composer3), composer3, 2058660585);
                // Default placeholder content inside the node, with the flags 6 and 2 passed as
                // given.
                PlaceholderContent.render(PlaceholderKinds.DEFAULT, null, composer3, 6, 2);
                // Closes the groups opened above, innermost first; only the second of these calls
                // passes true.
                composer3.endGroup(false);
                composer3.endGroup(true);
                composer3.endGroup(false);
                composer3.endGroup(false);
                return;
            }
        }
    }

    /**
     * Emits the content for indexes 9, 10, 11, 12 and 18, with the default branch serving 18.
     */
    public final void renderItem(LazyItemScope lazyItemScope, Composer2 composer, int i) {
        Modifier companion = Modifier.Companion;
        switch(index){
            case 9: {
                Preconditions.checkNotNullParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Spacer built from padding_32; cases 11 and 12 differ only in the dimension they
                // use, padding_16 and bottom_scroll_padding.
                LayoutComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.padding_32, composer)), composer, 0);
                return;
            }
            // Index 10: a node with a tinted background and CENTER alignment holding a text, built
            // with the same node sequence as renderLazyItem's default branch.
            case 10: {
                Preconditions.checkNotNullParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 fillMaxWidth = androidx.compose.foundation.layout.d.h(companion);
                CompositionLocal colorsLocal = ThemeLocal.COLORS;
                Composer composer3 = (Composer) composer;
                // The background color is the COLORS composition local's color passed through
                // lightenColor.
                Modifier2 backgroundFill = androidx.compose.foundation.a.f(fillMaxWidth, ColorUtils.lightenColor(((ThemeColors) composer3.consume(colorsLocal)).getColor()));
                // beginBox receives the same two group keys and an alignment, which renderLazyItem
                // passes separately to startGroup and rememberBoxMeasurePolicy, and it returns the
                // measure policy used below.
                ComposeStateHolder rememberBoxMeasurePolicy2 = StringConcat.beginBox(composer3, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
                int i4 = composer3.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                ComposeNodeFactory.Companion.getClass();
                CompositionLocalFactory constructor2 = ComposeNodeCompanion.Constructor;
                NavigatorRef materializerOf2 = androidx.compose.ui.layout.a.n(backgroundFill);
                if (!(composer3.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(constructor2);
                } else {
                    composer3.useNode();
                }
                // These updates go through the Composer2 reference while the checks above use
                // composer3; both refer to the same object, cast differently.
                Checks.set(composer, rememberBoxMeasurePolicy2, ComposeNodeCompanion.SetMeasurePolicy);
                Checks.set(composer, currentCompositionLocalMap2, ComposeNodeCompanion.SetResolvedCompositionLocals);
                UpdateBlock updateBlock2 = ComposeNodeCompanion.SetCompositeKeyHash;
                if (composer3.inserting || !Preconditions.areEqual(composer3.getCurrentCompoundKeyHash(), i4)) {
                    CancellationHelper.reconcile(i4, composer3, i4, updateBlock2);
                }
                // Materializes the background modifier and enters the node's content before the
                // text is emitted.
                StringConcat.skippable(0, materializerOf2, new SkippableUpdater(composer), composer, composer3, 2058660585);
                String text = DbUtils.stringResource(R.string.empty_collections_profile_viewer_without_handle, composer);
                // The message text is styled from bodyStyle with the emphasized weight and is
                // padded with padding_16.
                TextStyle style = TextStyle.copyDefault(16777211, 0L, 0L, 0L, null, ((TextStyles) composer3.consume(LocalTextStyles.CURRENT)).bodyStyle, null, FontWeights.EMPHASIZED);
                TextKt.Text(text, androidx.compose.foundation.layout.a.n(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer), 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                // Closes the node's groups with the same false, true, false, false pattern as the
                // four endGroup calls in renderLazyItem.
                CancellationHelper.endGroups(composer3, false, true, false, false);
                return;
            }
            case 11: {
                Preconditions.checkNotNullParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                LayoutComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.padding_16, composer)), composer, 0);
                return;
            }
            case 12: {
                Preconditions.checkNotNullParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                LayoutComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.bottom_scroll_padding, composer)), composer, 0);
                return;
            }
            // Index 18: an icon from AppIcons.EDIT with the button_edit label.
            default: {
                Preconditions.checkNotNullParameter("$this$item", lazyItemScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_edit, null, AppIcons.EDIT, composer, 390, 2);
                return;
            }
        }
    }

    /**
     * Emits action icons for indexes 3 to 5, 13 to 17 and 22 to 28; the default branch serves 29
     * and any other index that invoke routes here.
     */
    public final void renderAction(Modifier2 modifier, Composer2 composer, int i) {
        switch(index){
            case 3:
                // Null check on the modifier argument, followed by the same 81 and 16 skip test
                // used in the other render methods.
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Share button. Cases 4, 5 and 22 to 28 call other button helpers with the same
                // 48, 1, null, true argument pattern.
                AppUtils.ShareButton(48, 1, composer, null, true);
                return;
            case 4:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                AppUtils2.EnterQrCodeIcon(48, 1, composer, null, true);
                return;
            case 5:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.qrCodeButton(48, 1, composer, null, true);
                return;
            case 13:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Cases 13 to 16 all emit the identical CollectionLabel(false) call.
                StudentScreensKt.CollectionLabel(false, composer, 6);
                return;
            case 14:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                StudentScreensKt.CollectionLabel(false, composer, 6);
                return;
            case 15:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                StudentScreensKt.CollectionLabel(false, composer, 6);
                return;
            case 16:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                StudentScreensKt.CollectionLabel(false, composer, 6);
                return;
            case 17:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Edit icon button with true as its second argument and the remaining flags passed
                // as given.
                ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
                return;
            case 22:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Cases 22 and 27 emit the same add-image button, and cases 23 and 28 emit the
                // same camera icon.
                UiUtils.AddImageButton(48, 1, composer, null, true);
                return;
            case 23:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils2.cameraIcon(48, 1, composer, null, true);
                return;
            case 24:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                UiHelpers.UnsplashButton(48, 1, composer, null, true);
                return;
            case 25:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                UiUtils2.GiphyIcon(48, 1, composer, null, true);
                return;
            case 26:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                UiHelpers.DeleteButton(48, 1, composer, null, true);
                return;
            case 27:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                UiUtils.AddImageButton(48, 1, composer, null, true);
                return;
            case 28:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils2.cameraIcon(48, 1, composer, null, true);
                return;
            default:
                Preconditions.checkNotNullParameter("it", modifier);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Index 29 and any unmatched index: a video icon toggle.
                ButtonComponentsKt.VideoIconToggle(null, true, false, composer, 48, 5);
                return;
        }
    }

    /**
     * Emits a String as text for indexes 19 and 20, whose branches are identical. Unlike the other
     * methods, it computes flag bits for the string itself before it tests for a skip.
     */
    public final void renderText(int i, Composer2 composer, String str) {
        switch(index){
            case 19:
                Preconditions.checkNotNullParameter("data", str);
                // When i & 14 is 0, so the caller passed no bits for str, the composer is asked
                // whether str changed, and 4 (changed) or 2 (unchanged) is ORed into i.
                if ((i & 14) == 0) {
                    i |= !((Composer) composer).changed(str) ? 2 : 4;
                }
                // Skip test with mask 91. For i = 16 and an unchanged str, i becomes 18 and 18 &
                // 91 = 18, so the group may be skipped; if str changed, i becomes 20 and 20 & 91 =
                // 16, so the text is redrawn. For i = 0, i becomes 2 or 4 and never matches 18.
                if ((i & 91) == 18) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                // Forwards only the string's flag bits, i & 14, to TextKt.Text; the caller's other
                // bits do not reach it.
                TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, i & 14, 3120, 120830);
                return;
            default:
                Preconditions.checkNotNullParameter("data", str);
                if ((i & 14) == 0) {
                    i |= !((Composer) composer).changed(str) ? 2 : 4;
                }
                if ((i & 91) == 18) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, i & 14, 3120, 120830);
                return;
        }
    }

    /**
     * Emits a button label: the sign-up string for index 7, and the login string through the
     * default branch for index 8.
     */
    public final void renderButton(ButtonScope buttonScope, Composer2 composer, int i) {
        switch(index){
            case 7: {
                Preconditions.checkNotNullParameter("$this$Button", buttonScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                String text = DbUtils.stringResource(R.string.button_sign_up, composer);
                CompositionLocal textStylesLocal = LocalTextStyles.CURRENT;
                TextStyle buttonStyle = ((TextStyles) ((Composer) composer).consume(textStylesLocal)).buttonStyle;
                // The sign-up label uses the constant Palette.ON_BUTTON color together with the
                // theme's buttonStyle.
                TextKt.Text(text, null, Palette.ON_BUTTON, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, buttonStyle, composer, 384, 0, 65018);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("$this$Button", buttonScope);
                if ((i & 81) == 16) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return;
                    }
                }
                String text = DbUtils.stringResource(R.string.button_login, composer);
                CompositionLocal colorsLocal = ThemeLocal.COLORS;
                Composer composer3 = (Composer) composer;
                // The login label reads its color from the COLORS composition local during
                // composition, so it follows the theme, whereas index 7 uses a fixed palette
                // value.
                long color = ((ThemeColors) composer3.consume(colorsLocal)).getColor();
                TextStyle buttonStyle = ((TextStyles) composer3.consume(LocalTextStyles.CURRENT)).buttonStyle;
                TextKt.Text(text, null, color, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65018);
                return;
            }
        }
    }
}
