package unnamed;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;

public abstract class BookmarksScreenKt {

    /**
     * Composable for the cover image section of the edit-collection screen. Bit 0 of $default
     * means the modifier was omitted, and bit 1 means the view model was omitted. Every start call
     * below must be matched by an end call in the same order, including on both sides of each
     * branch.
     */
    public static final void CoverImageSection(Modifier2 modifier, EditCollectionViewModel editCollectionViewModel, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.startRestartGroup(-1204348127);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier2 currentModifier;
        // When the modifier is defaulted, it is marked static (6). When the caller gave no change
        // information (low bits 0xe are zero), the modifier is compared against the slot value: 4
        // means changed and 2 means the same.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            currentModifier = modifier;
            $dirty = $changed | ($composer3.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            $dirty = $changed;
        }
        int viewModelDefault = $default & 2;
        EditCollectionViewModel restartViewModel;
        // Skipping is possible only when the view model is left to its default, because a
        // passed-in instance is never compared. For example, $changed = 2 (modifier unchanged) and
        // $default = 2 give $dirty | 0x10 = 0x12. Masked with 0x5b that is 18, so the body is
        // skipped if the composer allows it.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? $dirty | 0x10 : $dirty) & 0x5b) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            restartViewModel = editCollectionViewModel;
        } else {
            $composer3.startDefaultsGroup();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            EditCollectionViewModel viewModel;
            // Bit 0 of $changed marks a forced restart whose defaults were already resolved. The
            // previous view model is reused unless the composer reports its defaults as invalid.
            if (($changed & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                viewModel = editCollectionViewModel;
            } else {
                currentModifier = modifierDefault != 0 ? modifierCompanion : currentModifier;
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner
                    $composer3.startReplaceableGroup(1890788296);
                    // Resolving the view model needs an owner in scope. Without one, this section
                    // throws IllegalStateException instead of composing.
                    ViewModelStoreOwner current = LocalViewModelStoreOwners.current($composer3);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    CreationExtras extras = CornerRadiusFactory.extrasOf(current, $composer3);
                    $composer3.startReplaceableGroup(1729797275);
                    // Only a ResultProvider owner supplies its own decoder. Any other owner gets
                    // EmptyEnvironment.
                    Environment3 decoder = current instanceof ResultProvider ? ((ResultProvider) current).getDecoder() : EmptyEnvironment.INSTANCE;
                    viewModel = (EditCollectionViewModel) ColorUtils.createViewModel(EditCollectionViewModel.class, current, extras, decoder, $composer3, false,
                            false);
                } else {
                    viewModel = editCollectionViewModel;
                }
            }
            $composer3.endDefaultsGroup();
            // The density is captured for the layout callbacks, which convert measured positions
            // into Dp.
            Density density = (Density) $composer3.consume(CompositionLocalsKt.LocalDensity);
            ActionState imageState = ComposeCalls.collectState(viewModel.imageState, $composer3);
            ActionState coverAsHeaderState = ComposeCalls.collectState(viewModel.isSharedState, $composer3);
            // A strongly lightened primary colour is shared by the section labels.
            long labelColor = ColorHelpers.lightenColorStrong(AppUtils.currentTheme($composer3).primary());
            // This 8dp padding feeds both layout callbacks, so changing it rebuilds them.
            float padding8 = Dimens.dimen(R.dimen.padding_8, $composer3);
            Modifier2 rootModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.n(currentModifier,
                    Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 2), AppUtils.currentTheme($composer3).surface())), false, SharedLambdas.onBackgroundClick, 6);

            // Root box
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy rootPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TOP_LEFT, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int rootKeyHash = $composer3.compoundKeyHash;
            CompositionContext rootLocals = $composer3.currentCompositionLocalScope();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ScreenContent rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            LayoutNode applier = $composer3.applier;
            // Every node emitted here requires a LayoutNode applier. Any other applier throws
            // before a node is started.
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // While inserting, a new node is created. Otherwise the existing node at this position
            // is reused.
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Checks.prepareUpdate($composer3);
            Setter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.setValue($composer3, rootPolicy, setMeasurePolicy);
            Setter setLocals = ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS;
            Checks.setValue($composer3, rootLocals, setLocals);
            Setter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when a node is new or the stored hash differs. This
            // avoids a redundant update on each pass.
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), rootKeyHash)) {
                CancellationHelper.updateKeyHash(rootKeyHash, $composer3, rootKeyHash, setKeyHash);
            }
            rootContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);

            // Scrollable column holding the whole section
            Modifier2 columnModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.d.f(currentModifier),
                    androidx.compose.foundation.a.q($composer3));
            $composer3.startReplaceableGroup(-483455358);
            Arrangement startArrangement = Arrangements.START;
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer3.compoundKeyHash;
            CompositionContext columnLocals = $composer3.currentCompositionLocalScope();
            ScreenContent columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, columnPolicy, setMeasurePolicy, $composer3, columnLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), columnKeyHash)) {
                CancellationHelper.updateKeyHash(columnKeyHash, $composer3, columnKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, columnContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
            ComposeHelpers2.ToggleSheet(ComposeCalls.stringResource(R.string.title_edit_collection_image, $composer3), new EditCollectionAction(viewModel, 0), null, false, false, null, $composer3, 0,
                    60);
            // A null cover selects the placeholder branch that lets the user add one.
            CoverImage coverImage = getCoverImageState(imageState);
            BoxAlignment centerStart = Alignments.CENTER_START;
            BoxAlignment center = Alignments.CENTER;
            if (coverImage != null) {
                // Existing cover image with edit and remove actions
                $composer3.startReplaceableGroup(-889102097);
                String coverLabel = ComposeCalls.stringResource(R.string.label_cover_image, $composer3);
                TextStyle coverLabelStyle = AppUtils.getTypography($composer3).body;
                TextComponents.Text(coverLabel, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 0.0F, 13),
                        labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coverLabelStyle, $composer3, 0, 0, 65528);
                Modifier2 coverOuterModifier = androidx.compose.foundation.layout.d.h(modifierCompanion);
                MeasurePolicy coverOuterPolicy = CancellationHelper.rememberPolicy($composer3, 733328855, centerStart, false, $composer3, -1323940314);
                int coverOuterKeyHash = $composer3.compoundKeyHash;
                CompositionContext coverOuterLocals = $composer3.currentCompositionLocalScope();
                ScreenContent coverOuterContent = androidx.compose.ui.layout.a.n(coverOuterModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, coverOuterPolicy, setMeasurePolicy, $composer3, coverOuterLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), coverOuterKeyHash)) {
                    CancellationHelper.updateKeyHash(coverOuterKeyHash, $composer3, coverOuterKeyHash, setKeyHash);
                }
                coverOuterContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
                $composer3.startReplaceableGroup(2058660585);
                Modifier2 coverInnerModifier = androidx.compose.foundation.layout.d.h(modifierCompanion);
                MeasurePolicy coverInnerPolicy = CancellationHelper.rememberPolicy($composer3, 733328855, Alignments.TOP_CENTER, false, $composer3, -1323940314);
                int coverInnerKeyHash = $composer3.compoundKeyHash;
                CompositionContext coverInnerLocals = $composer3.currentCompositionLocalScope();
                ScreenContent coverInnerContent = androidx.compose.ui.layout.a.n(coverInnerModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, coverInnerPolicy, setMeasurePolicy, $composer3, coverInnerLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), coverInnerKeyHash)) {
                    CancellationHelper.updateKeyHash(coverInnerKeyHash, $composer3, coverInnerKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, coverInnerContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                // The half-shared state is collected only while a cover image exists. Its
                // collector appears and disappears with this branch.
                CoverCards.DefinitionSizedCard(0, 4, $composer3, null, coverImage, isFullCoverShown(ComposeCalls.collectState(viewModel.isHalfSharedState, $composer3)));
                // Closes the inner and outer cover boxes, in reverse order of how they were
                // opened.
                $composer3.end(false);
                $composer3.end(true);
                $composer3.end(false);
                $composer3.end(false);
                Modifier2 buttonRowModifier = androidx.compose.foundation.layout.d.g(modifierCompanion, 0.5F);
                HorizontalArrangement buttonArrangement = Arrangements.SPACE_EVENLY;
                $composer3.startReplaceableGroup(693286680);
                MeasurePolicy buttonRowPolicy = RowPolicies.rememberRow(buttonArrangement, Alignments.CENTER_VERTICALLY, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int buttonRowKeyHash = $composer3.compoundKeyHash;
                CompositionContext buttonRowLocals = $composer3.currentCompositionLocalScope();
                ScreenContent buttonRowContent = androidx.compose.ui.layout.a.n(buttonRowModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, buttonRowPolicy, setMeasurePolicy, $composer3, buttonRowLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), buttonRowKeyHash)) {
                    CancellationHelper.updateKeyHash(buttonRowKeyHash, $composer3, buttonRowKeyHash, setKeyHash);
                }
                buttonRowContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
                $composer3.startReplaceableGroup(2058660585);
                // The integer passed to EditCollectionAction selects the handler. It is 0 for the
                // sheet toggle, 1 for edit, 2 for remove and 3 for the placeholder tap.
                AppUtils3.IconWithLabel(R.string.button_edit, androidx.compose.foundation.a.k(modifierCompanion, false, new EditCollectionAction(viewModel, 1), 7), ActionIcons.Edit,
                        $composer3, 390, 0);
                AppUtils3.IconWithLabel(R.string.button_remove, androidx.compose.foundation.a.k(modifierCompanion, false, new EditCollectionAction(viewModel, 2), 7), ActionIcons.Remove,
                        $composer3, 390, 0);
            } else {
                // Placeholder that lets the user add a cover image
                $composer3.startReplaceableGroup(-889100425);
                Modifier2 placeholderOuterModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.a.l(modifierCompanion,
                        Dimens.dimen(R.dimen.padding_8, $composer3)), 0.5F);
                $composer3.startReplaceableGroup(733328855);
                MeasurePolicy placeholderOuterPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int placeholderOuterKeyHash = $composer3.compoundKeyHash;
                CompositionContext placeholderOuterLocals = $composer3.currentCompositionLocalScope();
                ScreenContent placeholderOuterContent = androidx.compose.ui.layout.a.n(placeholderOuterModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, placeholderOuterPolicy, setMeasurePolicy, $composer3, placeholderOuterLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), placeholderOuterKeyHash)) {
                    CancellationHelper.updateKeyHash(placeholderOuterKeyHash, $composer3, placeholderOuterKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, placeholderOuterContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                CollectionType2 fullType = CollectionType2.FULL;
                // 1.3333334F is 4/3 rounded to a float, so the placeholder is 4 units wide for
                // every 3 high.
                Modifier2 aspectModifier = androidx.compose.foundation.layout.a.e(modifierCompanion, 1.3333334F);
                // The same 8-unit corner size is applied to all four corners.
                CornerSize cornerSize = CornerSizes.of(8);
                CornerShape defaultShape = CornerShapeFactory.Default;
                Modifier2 placeholderModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.a.f(androidx.compose.ui.draw.a.b(aspectModifier,
                        new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), ColorHelpers.lightenColor(AppUtils.currentTheme($composer3).primary())), false, new EditCollectionAction(viewModel, 3), 7);
                $composer3.startReplaceableGroup(733328855);
                MeasurePolicy placeholderPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
                $composer3.startReplaceableGroup(-1323940314);
                int placeholderKeyHash = $composer3.compoundKeyHash;
                CompositionContext placeholderLocals = $composer3.currentCompositionLocalScope();
                ScreenContent placeholderContent = androidx.compose.ui.layout.a.n(placeholderModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                $composer3.startNode();
                if ($composer3.inserting) {
                    $composer3.createNode(constructor);
                } else {
                    $composer3.useNode();
                }
                ColorUtils.setUpdate($composer3, $composer3, placeholderPolicy, setMeasurePolicy, $composer3, placeholderLocals, setLocals);
                if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), placeholderKeyHash)) {
                    CancellationHelper.updateKeyHash(placeholderKeyHash, $composer3, placeholderKeyHash, setKeyHash);
                }
                CancellationHelper.invokeContent(0, placeholderContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
                AddButtons.addButton(null, false, false, false, $composer3, 0, 15);
            }
            // These closing calls are shared by both branches. Each branch must leave exactly the
            // same number of groups and nodes open.
            CancellationHelper.endGroup($composer3, false, true, false, false);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            $composer3.end(false);

            // Image layout options
            String layoutLabel = ComposeCalls.stringResource(R.string.label_image_layout, $composer3);
            TextStyle layoutLabelStyle = AppUtils.getTypography($composer3).body;
            TextComponents.Text(layoutLabel, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, Dimens.dimen(R.dimen.padding_16, $composer3), 0.0F, 0.0F, 13), labelColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutLabelStyle, $composer3, 0, 0, 65528);
            Modifier2 headerBoxModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F,
                    Dimens.dimen(R.dimen.padding_24, $composer3), 0.0F, 0.0F, 13);
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy headerBoxPolicy = BoxPolicies.rememberBoxPolicy(centerStart, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerBoxKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerBoxLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerBoxContent = androidx.compose.ui.layout.a.n(headerBoxModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerBoxPolicy, setMeasurePolicy, $composer3, headerBoxLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerBoxKeyHash)) {
                CancellationHelper.updateKeyHash(headerBoxKeyHash, $composer3, headerBoxKeyHash, setKeyHash);
            }
            headerBoxContent.invoke(ColorUtils.getApplier($composer3, $composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-492369756);
            // The inset is created once as a mutable Dp of 0 and stored in this slot. The switch's
            // layout callback writes it later, and reading it below recomposes the label column
            // with the new value.
            Object headerInsetSlot = $composer3.nextSlot();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (headerInsetSlot == empty) {
                headerInsetSlot = StateFactory.mutableStateOf(new Dp(0));
                $composer3.updateValue(headerInsetSlot);
            }
            $composer3.end(false);
            ActionState headerInsetState = (ActionState) headerInsetSlot;
            // The inset is read during composition, so the first frame lays out with 0. A second
            // frame follows once the switch has reported its position.
            Modifier2 headerColumnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F, 0.0F,
                    getBottomInset(headerInsetState), 0.0F, 11);
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy headerColumnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerColumnKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerColumnLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerColumnContent = androidx.compose.ui.layout.a.n(headerColumnModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerColumnPolicy, setMeasurePolicy, $composer3, headerColumnLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerColumnKeyHash)) {
                CancellationHelper.updateKeyHash(headerColumnKeyHash, $composer3, headerColumnKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, headerColumnContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585);
            String headerLabel = ComposeCalls.stringResource(R.string.label_use_cover_as_header, $composer3);
            TextComponents.Text(headerLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            Modifier2 headerSwitchModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, Dimens.dimen(R.dimen.button_min_size, $composer3));
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy headerSwitchPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int headerSwitchKeyHash = $composer3.compoundKeyHash;
            CompositionContext headerSwitchLocals = $composer3.currentCompositionLocalScope();
            ScreenContent headerSwitchContent = androidx.compose.ui.layout.a.n(headerSwitchModifier);
            if (!(applier instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.inserting) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            ColorUtils.setUpdate($composer3, $composer3, headerSwitchPolicy, setMeasurePolicy, $composer3, headerSwitchLocals, setLocals);
            if ($composer3.inserting || !Intrinsics.areEqual($composer3.nextSlot(), headerSwitchKeyHash)) {
                CancellationHelper.updateKeyHash(headerSwitchKeyHash, $composer3, headerSwitchKeyHash, setKeyHash);
            }
            // Runs the switch box content and returns the current value of coverAsHeaderState.
            // That value becomes the switch's checked state.
            boolean coverAsHeader = (Boolean) ColorUtils.invokeContentAndRead(0, headerSwitchContent, ColorUtils.getApplier($composer3, $composer3), $composer3, 2058660585, coverAsHeaderState);
            EditCollectionToggleLambda headerToggle = new EditCollectionToggleLambda(viewModel, coverAsHeaderState, 0);
            Dp padding8Dp = new Dp(padding8);
            // Remembered callback that measures the switch to inset the label column
            $composer3.startReplaceableGroup(1618982084);
            // The layout callback is rebuilt only when the inset state, the density or the 8dp
            // padding changes. Reusing it keeps the positioned modifier equal between passes.
            boolean headerInsetChanged = $composer3.changed(headerInsetState) | $composer3.changed(density);
            // Both checks are joined with a non-short-circuit OR so that every changed() call runs
            // on every pass. Each call consumes a slot, and skipping one would shift the slots
            // that are read after it.
            boolean headerCallbackChanged = $composer3.changed(padding8Dp) | headerInsetChanged;
            Object headerCallback = $composer3.nextSlot();
            if (headerCallbackChanged || headerCallback == empty) {
                // The trailing argument tells the two callbacks apart: 1 is for the header switch
                // and 2 for the full-cover switch. Each writes only its own inset state.
                headerCallback = new CoordinatesOffsetLambda(density, padding8, headerInsetState, 1);
                $composer3.updateValue(headerCallback);
            }
            $composer3.end(false);
            Modifier2 headerSwitchPositioned = androidx.compose.ui.layout.a.o(modifierCompanion, (LayoutCallback) headerCallback);
            // Keeps the cover-as-header state so the full-cover row below can read it. That row is
            // enabled and coloured from this value.
            ObservableValue coverAsHeaderValue = coverAsHeaderState;
            Switch3.Switch(coverAsHeader, headerToggle, headerSwitchPositioned, null, false, null, null, $composer3, 0, 120);
            CancellationHelper.endGroup($composer3, false, true, false, false);
            $composer3.end(false);
            $composer3.end(true);
            $composer3.end(false);
            $composer3.endReplaceableGroup();

            // "Show full cover image" option, enabled only when the cover is used as header
            Modifier2 fullCoverBoxModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F,
                    Dimens.dimen(R.dimen.padding_24, $composer3), 0.0F, 0.0F, 13);
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy fullCoverBoxPolicy = BoxPolicies.rememberBoxPolicy(centerStart, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverBoxKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverBoxLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverBoxConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverBoxContent = androidx.compose.ui.layout.a.n(fullCoverBoxModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverBoxConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverBoxKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverBoxPolicy, $composer3, fullCoverBoxLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverBoxKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverBoxKeyHash, $composer3, fullCoverBoxKeyHash, fullCoverBoxKeySetter);
            }
            UpdaterHelper.begin($composer3);
            fullCoverBoxContent.invoke(UpdaterHelper.wrap($composer3), $composer3, Integer.valueOf(0));
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-492369756);
            Object fullCoverInsetSlot = $composer3.rememberedValue();
            if (fullCoverInsetSlot == empty) {
                fullCoverInsetSlot = StateFactory.mutableStateOf(Dp.box(0));
                $composer3.updateRememberedValue(fullCoverInsetSlot);
            }
            $composer3.endReplaceableGroup();
            ActionState fullCoverInsetState = (ActionState) fullCoverInsetSlot;
            Modifier2 fullCoverColumnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F, 0.0F,
                    getBottomInsetAlt(fullCoverInsetState), 0.0F, 11);
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy fullCoverColumnPolicy = ColumnPolicies.rememberColumn(topArrangement, startAlignment, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverColumnKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverColumnLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverColumnConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverColumnContent = androidx.compose.ui.layout.a.n(fullCoverColumnModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverColumnConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverColumnKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverColumnPolicy, $composer3, fullCoverColumnLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverColumnKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverColumnKeyHash, $composer3, fullCoverColumnKeyHash, fullCoverColumnKeySetter);
            }
            UpdaterHelper.begin($composer3);
            CancellationHelper.invokeContent(0, fullCoverColumnContent, UpdaterHelper.wrap($composer3), $composer3, 2058660585);
            String fullCoverLabel = ComposeCalls.stringResource(R.string.label_show_full_cover_image, $composer3);
            long fullCoverLabelColor;
            // Each colour branch has its own group key. When the cover is used as header, the
            // label uses the primary colour; otherwise it uses a strongly lightened primary.
            if ((Boolean) coverAsHeaderValue.getValue()) {
                $composer3.startReplaceableGroup(-1081016235);
                fullCoverLabelColor = AppUtils.currentTheme($composer3).primary();
            } else {
                $composer3.startReplaceableGroup(-1081016165);
                fullCoverLabelColor = ColorHelpers.lightenColorStrong(AppUtils.currentTheme($composer3).primary());
            }
            $composer3.endReplaceableGroup();
            TextComponents.Text(fullCoverLabel, null, fullCoverLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131066);
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            // This state supplies the checked value of the full-cover switch. Toggling goes
            // through the view model via EditCollectionToggleLambda.
            ActionState showFullCoverState = ComposeCalls.collectState(viewModel.fullCoverImageFlow(), $composer3);
            Modifier2 fullCoverSwitchModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, Dimens.dimen(R.dimen.button_min_size, $composer3));
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy fullCoverSwitchPolicy = BoxPolicies.rememberBoxPolicy(center, false, $composer3);
            $composer3.startReplaceableGroup(-1323940314);
            int fullCoverSwitchKeyHash = ComposeCalls.currentCompositeKeyHash($composer3);
            CompositionContext fullCoverSwitchLocals = $composer3.getCurrentCompositionLocalMap();
            ApplierFactory fullCoverSwitchConstructor = ComposeNodeCompanion.getConstructor();
            ScreenContent fullCoverSwitchContent = androidx.compose.ui.layout.a.n(fullCoverSwitchModifier);
            if (!($composer3.getApplier() instanceof LayoutNode)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(fullCoverSwitchConstructor);
            } else {
                $composer3.useNode();
            }
            Setter fullCoverSwitchKeySetter = ColorUtils.setMeasurePolicyAndLocals($composer3, $composer3, fullCoverSwitchPolicy, $composer3, fullCoverSwitchLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), fullCoverSwitchKeyHash)) {
                ColorUtils.updateCompositeKeyHash(fullCoverSwitchKeyHash, $composer3, fullCoverSwitchKeyHash, fullCoverSwitchKeySetter);
            }
            UpdaterHelper.begin($composer3);
            boolean showFullCover = (Boolean) ColorUtils.invokeContentAndRead(0, fullCoverSwitchContent, UpdaterHelper.wrap($composer3), $composer3, 2058660585, showFullCoverState);
            // The full-cover switch is enabled only while the cover is used as the header.
            boolean switchEnabled = (Boolean) coverAsHeaderValue.getValue();
            Dp padding8Boxed = Dp.box(padding8);
            $composer3.startReplaceableGroup(1618982084);
            boolean fullCoverInsetChanged = $composer3.changed(fullCoverInsetState) | $composer3.changed(density);
            boolean fullCoverCallbackChanged = $composer3.changed(padding8Boxed) | fullCoverInsetChanged;
            Object fullCoverCallback = $composer3.rememberedValue();
            if (fullCoverCallbackChanged || fullCoverCallback == empty) {
                fullCoverCallback = new CoordinatesOffsetLambda(density, padding8, fullCoverInsetState, 2);
                $composer3.updateRememberedValue(fullCoverCallback);
            }
            $composer3.endReplaceableGroup();
            Modifier2 fullCoverSwitchPositioned = androidx.compose.ui.layout.a.o(modifierCompanion, (LayoutCallback) fullCoverCallback);
            // Stores the resolved view model so that the restart lambda passes it back instead of
            // the raw parameter.
            restartViewModel = viewModel;
            Switch3.Switch(showFullCover, new EditCollectionToggleLambda(restartViewModel, showFullCoverState, 1), fullCoverSwitchPositioned, null, switchEnabled, null, null, $composer3, 0, 104);
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
        }
        // The result is null when nothing read in this scope can trigger a restart, and then no
        // restart lambda is registered.
        ScopeUpdateScope it$iv = $composer3.endRestartGroup();
        if (it$iv != null) {
            // The restart call repeats the original $changed and $default, so defaulting is
            // evaluated the same way on every restart.
            it$iv.updateScope(new ComposeScreenLambda(currentModifier, restartViewModel, $changed, $default, 18));
        }
    }

    /**
     * The cast fails with ClassCastException if the state holds a different type. A null value
     * passes through, and the caller treats it as no cover.
     */
    public static final CoverImage getCoverImageState(ActionState state) {
        return (CoverImage) state.getValue();
    }

    /**
     * Returns the raw Dp value, not pixels. For example, an inset of 12.dp yields 12.0F.
     */
    public static final float getBottomInset(ActionState state) {
        return ((Dp) state.getValue()).value;
    }

    /**
     * Reads the full-cover row's inset in the same way as getBottomInset.
     */
    public static final float getBottomInsetAlt(ActionState state) {
        return ((Dp) state.getValue()).value;
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean isFullCoverShown(ActionState state) {
        return (Boolean) state.getValue();
    }
}
