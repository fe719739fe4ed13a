/*
 * Packs thirty small composable bodies into one Function2 class and picks among them by the index
 * fixed at construction. Each sampleLambdaN constant is built with index N. invoke unboxes the
 * composer and the change flags, hands them to renderContent, and returns Unit. renderContent
 * switches on that index. Each branch first checks whether the composer may skip the group, and
 * nearly every branch then makes a single call to a shared sheet, dialog, text, button or icon
 * composable. Branch 28 instead emits its own box node by hand and places a video icon inside it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SampleComposables extends LambdaBase implements Function2 {

    /**
     * There are thirty shared instances, one per index from 0 to 29. Index 29 has no case of its
     * own and reaches the default branch in both switches.
     */
    public static final SampleComposables sampleLambda0 = new SampleComposables(0);
    public static final SampleComposables sampleLambda1 = new SampleComposables(1);
    public static final SampleComposables sampleLambda2 = new SampleComposables(2);
    public static final SampleComposables sampleLambda3 = new SampleComposables(3);
    public static final SampleComposables sampleLambda4 = new SampleComposables(4);
    public static final SampleComposables sampleLambda5 = new SampleComposables(5);
    public static final SampleComposables sampleLambda6 = new SampleComposables(6);
    public static final SampleComposables sampleLambda7 = new SampleComposables(7);
    public static final SampleComposables sampleLambda8 = new SampleComposables(8);
    public static final SampleComposables sampleLambda9 = new SampleComposables(9);
    public static final SampleComposables sampleLambda10 = new SampleComposables(10);
    public static final SampleComposables sampleLambda11 = new SampleComposables(11);
    public static final SampleComposables sampleLambda12 = new SampleComposables(12);
    public static final SampleComposables sampleLambda13 = new SampleComposables(13);
    public static final SampleComposables sampleLambda14 = new SampleComposables(14);
    public static final SampleComposables sampleLambda15 = new SampleComposables(15);
    public static final SampleComposables sampleLambda16 = new SampleComposables(16);
    public static final SampleComposables sampleLambda17 = new SampleComposables(17);
    public static final SampleComposables sampleLambda18 = new SampleComposables(18);
    public static final SampleComposables sampleLambda19 = new SampleComposables(19);
    public static final SampleComposables sampleLambda20 = new SampleComposables(20);
    public static final SampleComposables sampleLambda21 = new SampleComposables(21);
    public static final SampleComposables sampleLambda22 = new SampleComposables(22);
    public static final SampleComposables sampleLambda23 = new SampleComposables(23);
    public static final SampleComposables sampleLambda24 = new SampleComposables(24);
    public static final SampleComposables sampleLambda25 = new SampleComposables(25);
    public static final SampleComposables sampleLambda26 = new SampleComposables(26);
    public static final SampleComposables sampleLambda27 = new SampleComposables(27);
    public static final SampleComposables sampleLambda28 = new SampleComposables(28);
    public static final SampleComposables sampleLambda29 = new SampleComposables(29);

    /**
     * Selects the body that renderContent runs; any value outside 0 to 28 takes the default
     * branch.
     */
    public final int index;

    public SampleComposables(int no) {
        super(2);
        this.index = no;
    }

    /**
     * i carries the change flags from the caller and is used only in the skip check. It is never
     * forwarded, because each branch passes its own constant numbers to its callee.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.index) {
            case 0:
                // When i & 11 equals 2 and the composer reports isSkipping, skipToGroupEnd skips
                // the group and nothing is emitted. Every branch repeats this guard, so any change
                // to it must be made in each case.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A toggle sheet with a fixed header, headerToggleContent as its body and
                // SampleContents.ITEM in the sixth slot; the two trailing numbers are passed
                // unchanged.
                ComposeHelpers2.ToggleSheet("Sample Header", SampleLambdas.headerToggleContent, null, false, false,
                        SampleContents.ITEM, composer, 196662, 28);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the fixed text End Content with every optional argument left null, zero or
                // false. Case 10 makes the identical call, so those two indices render the same.
                SampleText.render("End Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The titled-sheet counterpart of case 0, with headerTitledContent as body and
                // SampleContents.BODY in the fourth argument.
                ComposeHelpers2.TitledSheet("Sample Header", SampleLambdas.headerTitledContent, null,
                        SampleContents.BODY, composer, 3126, 4);
                return;
            case 3:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Renders sampleBox with SampleLambdas.boxContent as its first argument and the
                // next three slots null.
                BoxComposables.sampleBox(SampleLambdas.boxContent, null, null, null, composer, 6, 14);
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same toggle sheet call as case 0, but with
                // SheetSampleLambdas.toggleSheetContent, a null sixth argument, and trailing
                // numbers 54 and 60.
                ComposeHelpers2.ToggleSheet("Sample Header", SheetSampleLambdas.toggleSheetContent, null, false, false,
                        null, composer, 54, 60);
                return;
            case 5:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A titled sheet with SheetSampleLambdas.titledSheetContent and both optional
                // slots null.
                ComposeHelpers2.TitledSheet("Sample Header", SheetSampleLambdas.titledSheetContent, null, null,
                        composer, 54, 12);
                return;
            case 6:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 6 to 9 share one shape with the Button label. Cases 6 and 8 build a
                // ButtonDialog and cases 7 and 9 a ButtonSheet. The fourth argument is true in 6
                // and 7 and false in 8 and 9, and each case uses its own content and action
                // lambdas.
                ComposeHelpers2.ButtonDialog("Sample Header", SheetSampleLambdas.enabledDialogContent, "Button", true,
                        SheetSampleLambdas.enabledDialogAction, null, composer, 28086, 32);
                return;
            case 7:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The sheet form of case 6, using the enabled sheet content and action lambdas.
                ComposeHelpers2.ButtonSheet("Sample Header", SheetSampleLambdas.enabledSheetContent, "Button", true,
                        SheetSampleLambdas.enabledSheetAction, null, composer, 28086, 32);
                return;
            case 8:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A dialog as in case 6, but the fourth argument is false and the disabled dialog
                // lambdas are used.
                ComposeHelpers2.ButtonDialog("Sample Header", SheetSampleLambdas.disabledDialogContent, "Button", false,
                        SheetSampleLambdas.disabledDialogAction, null, composer, 28086, 32);
                return;
            case 9:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A sheet as in case 7, with false and the disabled sheet lambdas.
                ComposeHelpers2.ButtonSheet("Sample Header", SheetSampleLambdas.disabledSheetContent, "Button", false,
                        SheetSampleLambdas.disabledSheetAction, null, composer, 28086, 32);
                return;
            case 10:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical to case 1, so editing the text in one case does not change the other.
                SampleText.render("End Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return;
            case 11:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Calls addButton with null and three false values in the leading slots; the
                // trailing 0 and 15 are passed as given.
                AppUtils3.addButton(null, false, false, false, composer, 0, 15);
                return;
            case 12:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shows AddNoteIcon with true as the last argument; the leading 48 and 1 are
                // passed through unchanged.
                UiUtils2.AddNoteIcon(48, 1, composer, null, true);
                return;
            case 13:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 13 and 14 both call Utils.SortButton with false last, using 0 and 3 as
                // leading numbers here and 48 and 1 in case 14.
                Utils.SortButton(0, 3, composer, null, false);
                return;
            case 14:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Utils.SortButton(48, 1, composer, null, false);
                return;
            case 15:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This is ButtonComposables.SortButton, a different function from the
                // Utils.SortButton of cases 13 and 14, called with a null first argument.
                ButtonComposables.SortButton(null, composer, 0, 1);
                return;
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 16 and 17 form a pair: 0, 3 and false here, and 48, 1 and true in case 17.
                // The same pairing recurs for TwitterButton in 20 and 21, UploadIcon in 22 and 24,
                // and UnsplashButton in 25 and 26.
                ComposePreviews.preview(0, 3, composer, null, false);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The 48, 1 and true counterpart of case 16.
                ComposePreviews.preview(48, 1, composer, null, true);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // SuccessIcon with a null first argument and trailing 0 and 1.
                AppUtils2.SuccessIcon(null, composer, 0, 1);
                return;
            case 19:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // SelectedIcon, called with the same argument shape as case 18.
                ComposeHelpers.SelectedIcon(null, composer, 0, 1);
                return;
            case 20:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The first call of the TwitterButton pair described at case 16.
                ChatUiUtils.TwitterButton(0, 3, composer, null, false);
                return;
            case 21:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ChatUiUtils.TwitterButton(48, 1, composer, null, true);
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // UploadIcon with 0, 3 and false; its partner with 48, 1 and true is case 24, not
                // case 23.
                LikeComposables.UploadIcon(0, 3, composer, null, false);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // SortOrderButton sits between the two UploadIcon cases and has no partner.
                ComposeHelpers2.SortOrderButton(null, composer, 0, 1);
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                LikeComposables.UploadIcon(48, 1, composer, null, true);
                return;
            case 25:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same 0, 3 and false pattern for UnsplashButton, paired with case 26.
                UiHelpers.UnsplashButton(0, 3, composer, null, false);
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UiHelpers.UnsplashButton(48, 1, composer, null, true);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // VideoIcon with both booleans false. Case 28 passes true in the third slot, and
                // the default branch passes true in the second.
                ButtonComponentsKt.VideoIcon(null, false, false, composer, 0, 7);
                return;
            case 28: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike the other branches, this one emits a layout node itself. It builds a fill
                // modifier with a background colour read from the composition, uses a centred box
                // measure policy, then emits the node with VideoIcon inside.
                Modifier2 fillModifier = androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE);
                CompositionLocal colorsLocal = ThemeLocal.EMPTY_TYPES;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The colour comes from composerImpl.consume(ThemeLocal.EMPTY_TYPES), so it
                // follows whatever value is provided for that local at this point in the
                // composition.
                Modifier2 backgroundModifier = androidx.compose.foundation.a.f(fillModifier,
                        ((ColorValue) composerImpl.consume(colorsLocal)).getColor());
                // The measure policy aligns children to AppHelpers.CENTER with false in the next
                // slot; the two large integers are passed unchanged.
                MeasureBlocks measurePolicy = ComposeGroupHelper.boxMeasurePolicy(composerImpl, 733328855,
                        AppHelpers.CENTER, false, composer, -1323940314);
                // The key hash and the local scope are read before the node starts and are applied
                // to the node further down.
                int compoundKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalScope localScope = composerImpl.getCurrentCompositionLocalScope();
                // UiNode.Companion.getClass only touches the companion; the constructor actually
                // used comes from ComposeNodeCompanion.
                UiNode.Companion.getClass();
                NodeConstructor constructor = ComposeNodeCompanion.Constructor;
                // The materializer is built from the background modifier rather than the bare fill
                // modifier, so the colour applies to the node.
                ModifierMaterializer materializer = androidx.compose.ui.layout.a.n(backgroundModifier);
                // If the composer's applier is not an Applier, DatabaseQueries.fail runs and throw
                // null ends the branch, so no node is started.
                if (!(composerImpl.applier instanceof Applier)) {
                    DatabaseQueries.fail();
                    throw null;
                }
                // After startReusableNode, an inserting composer creates a fresh node from the
                // constructor, and otherwise useNode reuses the existing node.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy and the composition-local map are applied through Checks.set
                // on each pass, after the node exists.
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
                Checks.set(composer, localScope, ComposeNodeCompanion.SetCompositionLocalMap);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
                // The compound key hash is written only when inserting or when the remembered
                // value differs from the current hash, so an unchanged node skips the update.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash,
                            setCompositeKeyHash);
                }
                // The materializer from the background modifier and a new UpdaterScope go to
                // startContent before VideoIcon is emitted as the node's child.
                ComposeGroupHelper.startContent(0, materializer, new UpdaterScope(composer), composer, composerImpl,
                        2058660585);
                ButtonComponentsKt.VideoIcon(null, false, true, composer, 384, 3);
                // Runs after VideoIcon so the icon sits between the node's start and this closing
                // call.
                SharedHelpers.endNodeGroups(composerImpl, false, true, false, false);
                return;
            }
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The default branch, reached by index 29, calls VideoIcon with true in the second
                // slot.
                ButtonComponentsKt.VideoIcon(null, true, false, composer, 48, 5);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case makes the same call, so this switch does not change behaviour; all handling
        // of the index happens inside renderContent.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // changed arrives boxed and is read with Number.intValue; a composer argument of
                // another type fails the cast with ClassCastException.
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 8:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 9:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 10:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 11:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 12:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 13:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 14:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 15:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 16:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 17:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 18:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 19:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 20:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 21:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 22:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 23:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 24:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 25:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 26:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 27:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 28:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            // Index 29 and any unexpected index also forward to renderContent, which sends them to
            // its default branch.
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
