/*
 * Bundles thirty stateless two-argument functions into one class, each a shared static instance
 * told apart only by the kind number given to its constructor. invoke switches on kind. Kinds 0 to
 * 6 combine two values into a Boolean or a merged LoadState, either inline or through
 * isEitherRefreshing and shouldShowHistory. Kinds 7 to 29 treat the arguments as a Composer and a
 * changed mask, call renderPreview and return Unit.INSTANCE. renderPreview switches on the same
 * kind and emits either one sample UI element or a row of two sample controls built from fixed
 * sample data. Instances hold no state but the final kind, so one static instance serves every
 * use.
 */
package unnamed;

import com.telsavia.telsavia.R;

import java.util.Collection;
import java.util.List;

/**
 * Implements Function2 so callers can invoke any instance with two Object arguments. The kind
 * passed to the constructor alone selects which branch of invoke and renderPreview runs; the field
 * names carry no meaning to the code.
 */
public final class PreviewContent extends LambdaBase implements Function2 {
    /**
     * Kind 0: invoke returns true only when the Boolean argument is true and the List argument is
     * non-empty, so (true, empty list) gives false.
     */
    public static final PreviewContent historyEmptyCheck = new PreviewContent(0);
    /**
     * Kind 1: plain logical AND of two Boolean arguments, e.g. (true, false) gives false.
     */
    public static final PreviewContent bothTrueCheck = new PreviewContent(1);
    /**
     * Kinds 2 and 5 both route to isEitherRefreshing and return the same result for the same
     * arguments.
     */
    public static final PreviewContent refreshingCheck = new PreviewContent(2);
    /**
     * Kinds 3 and 6 both route to shouldShowHistory, again with identical results for identical
     * arguments.
     */
    public static final PreviewContent historyCheck = new PreviewContent(3);
    /**
     * Kind 4 returns whatever first.merge(second) yields rather than a Boolean.
     */
    public static final PreviewContent enumEqualsCheck = new PreviewContent(4);
    public static final PreviewContent refreshingCheckAlt = new PreviewContent(5);
    public static final PreviewContent historyCheckAlt = new PreviewContent(6);
    /**
     * Kinds 7 through 29 are composable previews: invoke casts the first argument to Composer and
     * the second to Number, and renderPreview's case of the same number decides what is drawn.
     */
    public static final PreviewContent cancelDialogPreview = new PreviewContent(7);
    public static final PreviewContent confirmDialogPreview = new PreviewContent(8);
    public static final PreviewContent warningDialogPreview = new PreviewContent(9);
    public static final PreviewContent infoDialogPreview = new PreviewContent(10);
    public static final PreviewContent badgePreview = new PreviewContent(11);
    public static final PreviewContent ambassadorBadgePreview = new PreviewContent(12);
    public static final PreviewContent communityLeaderBadgePreview = new PreviewContent(13);
    public static final PreviewContent communityMemberBadgePreview = new PreviewContent(14);
    public static final PreviewContent verifiedBadgePreview = new PreviewContent(15);
    /**
     * Kind 16 passes every VerificationLevel value, and kind 17 an empty list, to the same avatar
     * call that kinds 12 to 15 make with one level each.
     */
    public static final PreviewContent allBadgesPreview = new PreviewContent(16);
    public static final PreviewContent emptyBadgePreview = new PreviewContent(17);
    public static final PreviewContent dialogPreview = new PreviewContent(18);
    public static final PreviewContent saveButtonsPreview = new PreviewContent(19);
    public static final PreviewContent saveIconButtonsPreview = new PreviewContent(20);
    public static final PreviewContent selectButtonsPreview = new PreviewContent(21);
    /**
     * Kinds 22 and 23 emit the same text with the same arguments, so their output is identical.
     */
    public static final PreviewContent labelPreview = new PreviewContent(22);
    public static final PreviewContent labelPreviewAlt = new PreviewContent(23);
    public static final PreviewContent chipsPreview = new PreviewContent(24);
    public static final PreviewContent saveDialogPreview = new PreviewContent(25);
    public static final PreviewContent deleteCancelPreview = new PreviewContent(26);
    public static final PreviewContent dialogPreviewAlt = new PreviewContent(27);
    public static final PreviewContent progressPreview = new PreviewContent(28);
    /**
     * Kind 29 has no case of its own in either switch; it reaches the default branches, which
     * render the section label with R.string.label_spaces. Any other number passed to the public
     * constructor, e.g. 30 or -1, lands in those same defaults.
     */
    public static final PreviewContent spacesLabelPreview = new PreviewContent(29);

    /**
     * Fixed at construction and read by every switch; it is the only state an instance has.
     */
    public final int kind;

    /**
     * Public, so instances beyond the static set can be created; super(2) is passed unchanged to
     * LambdaBase.
     */
    public PreviewContent(int n) {
        super(2);
        this.kind = n;
    }

    /**
     * Compares by reference against LoadState.REFRESHING, so it returns true when either argument
     * is that constant: (REFRESHING, x) and (x, REFRESHING) both give true for any non-null x.
     * Both switch branches run the same code, so kind has no effect on the answer.
     */
    public final Boolean isEitherRefreshing(LoadState current, LoadState previous) {
        switch (this.kind) {
            case 2: {
                Checks.checkNotNullParameter("c", current);
                Checks.checkNotNullParameter("p", previous);
                LoadState refreshing = LoadState.REFRESHING;
                return current == refreshing || previous == refreshing;
            }
            default: {
                Checks.checkNotNullParameter("c", current);
                Checks.checkNotNullParameter("p", previous);
                LoadState refreshing = LoadState.REFRESHING;
                return current == refreshing || previous == refreshing;
            }
        }
    }

    /**
     * Returns true only when the history has an entry and bl is false. For example, bl=false with
     * a non-null entry gives true, bl=true gives false whatever the entry, and a null entry gives
     * false. Both branches are the same, so kind does not change the result.
     */
    public final Boolean shouldShowHistory(boolean bl, HistoryState history) {
        switch (this.kind) {
            case 3: {
                Checks.checkNotNullParameter("history", history);
                return history.entry != null && !bl;
            }
            default: {
                Checks.checkNotNullParameter("history", history);
                return history.entry != null && !bl;
            }
        }
    }

    /**
     * Emits the preview for the current kind into composer; changed is used here only for the skip
     * check that opens every case. Cases 19, 20, 21, 24, 25 and 26 lay out a row by hand and then
     * emit two controls into it. The rest make a single call into a shared composable with sample
     * data.
     */
    public final void renderPreview(Composer composer, int changed) {
        // Boxed zero handed to LayoutHelpers.emitContent by each row case.
        Integer zero = 0;
        // top and modifier are shared by the row cases. top feeds the row measure policy, and
        // modifier is the base that both the row's modifier and the first child's modifier start
        // from.
        VerticalAlignment top = VerticalAlignments.top;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each case ends with its own return, so no case falls through into the next.
        switch (this.kind) {
            case 7: {
                // Nothing changed and the composer may skip: jump over this group
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // getSkipping is consulted only after the mask test passes; when it is false
                    // the case renders normally even for changed=2.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils.avatarPreview(6, 6, composer, null, AvatarPreviews.SAMPLE_IMAGE, false);
                return;
            }
            case 8: {
                // Worked mask values: changed=2 and changed=6 both give 2 after & 0xB and may
                // skip, while changed=3 gives 3 and always runs the body. Every case repeats this
                // test before emitting anything, so a skipped case emits nothing.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 8 and 18 both use userCard with SAMPLE_USER and differ only in the Boolean
                // flag and the two trailing integers. Kinds 9 and 10 do the same with userRow.
                UiUtils.userCard(AvatarPreviews.SAMPLE_USER, null, true, composer, 390, 2);
                return;
            }
            case 9: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UiUtils.userRow(AvatarPreviews.SAMPLE_USER, null, false, composer, 6, 6);
                return;
            }
            case 10: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UiUtils.userRow(AvatarPreviews.SAMPLE_USER, null, true, composer, 390, 2);
                return;
            }
            case 11: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils.avatarSummary(AvatarPreviews.SAMPLE_IMAGE, null, null, composer, 6, 6);
                return;
            }
            case 12: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 12 to 15 differ only in the single VerificationLevel listed; every other
                // argument stays the same.
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, Lists.listOf(VerificationLevel.AMBASSADOR), null, null, false, composer, 54, 28);
                return;
            }
            case 13: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, Lists.listOf(VerificationLevel.COMMUNITY_LEADER), null, null, false, composer, 54, 28);
                return;
            }
            case 14: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, Lists.listOf(VerificationLevel.COMMUNITY_MEMBER), null, null, false, composer, 54, 28);
                return;
            }
            case 15: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, Lists.listOf(VerificationLevel.VERIFIED), null, null, false, composer, 54, 28);
                return;
            }
            case 16: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shows every level at once, from VerificationLevel.values() turned into a list.
                // The next-to-last integer here is 70 instead of the 54 used by the single-level
                // cases.
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, ArrayUtils.toList(VerificationLevel.values()), null, null, false, composer, 70, 28);
                return;
            }
            case 17: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // EmptyList.INSTANCE gives the avatar with no badges at all, the empty edge case
                // of the same call.
                ComposeUtils.avatarWithBadges(AvatarPreviews.SAMPLE_IMAGE, EmptyList.INSTANCE, null, null, false, composer, 54, 28);
                return;
            }
            case 18: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UiUtils.userCard(AvatarPreviews.SAMPLE_USER, null, false, composer, 6, 6);
                return;
            }
            case 19: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Row with the theme background holding two buttons side by side
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                // None of the three groups opened in this case is closed within it. The calls that
                // follow must therefore stay between these starts and the ComposeHelpers.endRow
                // call at the end.
                composerImpl.startReplaceableGroup(693286680);
                // The measure policy is built before the node exists so that NodeUpdater.set can
                // write it onto the node further down.
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                // compoundKeyHash is read after both groups are opened, so it reflects this
                // position in the composition. Below, it is compared with rememberedValue() to
                // decide whether the node's key hash must be written again.
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                // A node can only be created under a matching Applier. If invalidApplier returns
                // instead of throwing, throw null raises a NullPointerException, so execution
                // never continues past this check with another applier.
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first composition (inserting), a fresh node is made from the ComposeUiNode
                // constructor factory. On recomposition the existing node at this slot is reused,
                // so the sets that follow update it in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy and composition locals are written on every pass; the key hash,
                // next, is written only when it is new or changed.
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                // Example: on first insertion the hash is always written. On a later pass, a
                // remembered value equal to keyHash skips the write, and a different remembered
                // value writes it again.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                // Emits the content lambda built from the row modifier, with the boxed zero as the
                // final argument, before the third group opens for the children.
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // Only the first button gets a modifier, built from modifier with a fixed 8 among
                // its arguments. The first button is passed true and the second false, so the row
                // shows the same control with each value side by side.
                ButtonComponentsKt.saveButton("Save", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), true, false, PreviewLambdas.firstSaveAction, composer, 25014, 8);
                ButtonComponentsKt.saveButton("Save", null, false, false, PreviewLambdas.secondSaveAction, composer, 24966, 10);
                // Closes the row after both children; a third child would have to be emitted
                // before this line to appear inside the row.
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 20: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same hand-built row as the save-button case; only the two children emitted after
                // the third group differ.
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // iconButton takes its arguments in a different order from saveButton: the two
                // integers and the composer come first and the Boolean last. The first icon gets
                // the modifier and true, the second null and false.
                ButtonComponentsKt.iconButton(3126, 4, composer, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), null, PreviewLambdas.firstIconAction, true);
                ButtonComponentsKt.iconButton(3120, 5, composer, null, null, PreviewLambdas.secondIconAction, false);
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 21: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same row setup again; the children are select buttons instead of save buttons.
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // Select buttons mirror the save row: the modifier and true on the first, null and
                // false on the second, differing only in text and action lambdas.
                ButtonComponentsKt.selectButton("Select", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), true, false, PreviewLambdas.firstSelectAction, composer, 25014, 8);
                ButtonComponentsKt.selectButton("Select", null, false, false, PreviewLambdas.secondSelectAction, composer, 24966, 10);
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 22: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Only the label string carries content here; every other argument before the
                // composer is null, zero or false.
                TextComponentsKt.text("Bespoke label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                return;
            }
            case 23: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical to kind 22, but a separate case, so editing one leaves the other
                // unchanged.
                TextComponentsKt.text("Bespoke label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                return;
            }
            case 24: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same row setup as the button cases, holding two chips.
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // chip takes the modifier first and the sample content just before the composer.
                // The first chip gets true and ChipSamples.first, the second false and
                // ChipSamples.second.
                ButtonComponentsKt.chip(androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), true, PreviewLambdas.firstChipAction, ChipSamples.first, composer,
                        3510, 0);
                ButtonComponentsKt.chip(null, false, PreviewLambdas.secondChipAction, ChipSamples.second, composer, 3504, 1);
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 25: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same row setup, holding two dialog save buttons.
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // dialogSaveButton adds a fifth Boolean, false for both buttons, before the
                // action. Otherwise it follows the save row: the modifier and true for the first
                // button, null and false for the second.
                ButtonComponentsKt.dialogSaveButton("Save", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), true, false,
                        false, PreviewLambdas.firstDialogSaveAction, composer, 197046, 24);
                ButtonComponentsKt.dialogSaveButton("Save", null, false, false, false, PreviewLambdas.secondDialogSaveAction, composer, 196998, 26);
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 26: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same row setup, holding two text buttons.
                CompositionLocal colorsLocal = ThemeLocal.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Modifier background = androidx.compose.foundation.a.f(modifier, ((ThemeColors) composerImpl.consume(colorsLocal)).backgroundColor());
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = ComposeUiNodeCompanion.constructor;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a.n(background);
                if (!(composerImpl.applier instanceof Applier)) {
                    ApplierChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap);
                NodeSetter keyHashSetter = ComposeUiNodeCompanion.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                LayoutHelpers.emitContent(composer, content, composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // Here the two buttons differ by label and action, Delete then Cancel, and both
                // pass false as the last Boolean.
                ButtonComponentsKt.textButton(3126, 4, composer, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 8, 0.0F, 11), "Delete",
                        PreviewLambdas.deleteAction, false);
                ButtonComponentsKt.textButton(3462, 2, composer, null, "Cancel", PreviewLambdas.cancelAction, false);
                ComposeHelpers.endRow(composerImpl, false, true, false, false);
                return;
            }
            case 27: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 27 and 28 both render SampleData.DEFAULT_ITEM, kind 27 through
                // UiComposables.itemCard and kind 28 through AppUtils3.itemRow, with every
                // optional argument null or false.
                UiComposables.itemCard(SampleData.DEFAULT_ITEM, null, null, null, null, composer, 8, 30);
                return;
            }
            case 28: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.itemRow(SampleData.DEFAULT_ITEM, null, false, false, null, null, composer, 8, 62);
                return;
            }
            // Reached by kind 29 and by any kind without a case above, including 0 to 6 if
            // renderPreview is called directly on those instances. All of them render the spaces
            // section label.
            default: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The label text comes from the resource R.string.label_spaces, passed along with
                // PreviewLambdas.spacesLabelContent.
                LabelComponents.sectionLabel(PreviewLambdas.spacesLabelContent, null, null, R.string.label_spaces, composer, 3078, 6);
                return;
            }
        }
    }

    /**
     * Entry point for every kind. Arguments are cast without checks, so the wrong types for a kind
     * fail with ClassCastException, and a null where a Boolean is unboxed fails with
     * NullPointerException. Kinds 0 to 6 return a Boolean or the merge result; all other kinds
     * render and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // The Boolean is unboxed before the history check, so a null first argument fails
                // here first.
                boolean bl = (Boolean) object;
                // The List is used only through the Collection view, for isEmpty.
                Collection collection = (List) object2;
                Checks.checkNotNullParameter("history", collection);
                // Short-circuit: when bl is false, isEmpty is never called. (true, [x]) gives
                // true, while (true, []) and (false, [x]) give false.
                return bl && !collection.isEmpty();
            }
            case 1: {
                boolean bl = (Boolean) object;
                boolean bl2 = (Boolean) object2;
                // Both arguments are unboxed up front, so a null in either fails even when the
                // first is false.
                return bl && bl2;
            }
            case 2: {
                // The cast to LoadState lets a null through, so a null still reaches the helper's
                // checks.
                return this.isEitherRefreshing((LoadState) object, (LoadState) object2);
            }
            case 3: {
                // The Boolean cast is auto-unboxed into the helper's boolean parameter, so a null
                // first argument fails here with NullPointerException before the history check
                // runs.
                return this.shouldShowHistory((Boolean) object, (HistoryState) object2);
            }
            case 4: {
                LoadState first = (LoadState) object;
                LoadState second = (LoadState) object2;
                Checks.checkNotNullParameter("a", first);
                Checks.checkNotNullParameter("b", second);
                // first is the receiver and second the argument; swapping them changes which
                // object's merge is called.
                return first.merge(second);
            }
            case 5: {
                return this.isEitherRefreshing((LoadState) object, (LoadState) object2);
            }
            case 6: {
                return this.shouldShowHistory((Boolean) object, (HistoryState) object2);
            }
            case 7: {
                // The Number cast accepts any numeric box; intValue() narrows it, so a Long mask
                // keeps only its low 32 bits.
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 8: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 9: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 10: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 11: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 12: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 13: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 14: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 15: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 16: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 17: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 18: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 19: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 20: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 21: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 22: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 23: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 24: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 25: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 26: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 27: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            case 28: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
            // Kind 29 and any unlisted kind land here and render the default preview, returning
            // Unit.INSTANCE.
            default: {
                this.renderPreview((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
