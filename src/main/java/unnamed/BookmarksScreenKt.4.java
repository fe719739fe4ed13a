package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;

/**
 * Holds the composable that builds the edit-collection screen from an EditCollectionViewModel.
 */
public abstract class BookmarksScreenKt {

    // Edit-collection screen: toolbar with the save action, pull-to-refresh and the editable collection sections.
    public static final void EditCollectionScreen(String collectionId, UiModifier modifier, EditCollectionViewModel viewModel,
            boolean canEdit, long refreshKey, ComposerHandle composer, int changedFlags, int defaultFlags) {
        ComposerCore core = (ComposerCore) composer;
        // This key must be matched by endRestartGroup before returning, on both the skip path and
        // the full path.
        core.startRestartGroup(1421986628);
        // dirty packs one 3-bit slot per parameter above bit 0: collectionId 0xe, modifier 0x70,
        // viewModel 0x380, canEdit 0x1c00, refreshKey 0xe000. In each slot the low bit means
        // unchanged and the middle bit means changed. A slot the caller already filled in
        // changedFlags is copied through without calling changed() again.
        int dirty;
        // Bit 1 of defaultFlags marks collectionId as defaulted and sets its slot to 6. With
        // changedFlags 0 the result is dirty 6; otherwise a changed id gives 4 and an equal one
        // gives 2.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (core.changed(collectionId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // defaultFlags bits: 1 collectionId, 2 modifier, 4 viewModel, 8 canEdit, 0x10 refreshKey.
        // A set bit means the caller omitted that argument.
        int modifierDefaulted = defaultFlags & 2;
        UiModifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changedFlags & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= core.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int modelDefaulted = defaultFlags & 4;
        if (modelDefaulted != 0) {
            // viewModel's slot is never compared with changed(). A defaulted one is only marked
            // with 0x80, its unchanged value.
            dirty |= 0x80;
        }
        int canEditDefaulted = defaultFlags & 8;
        if (canEditDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            // A defaulted canEdit slot is set to 0xc00, that is 1024 plus 2048. Otherwise it is
            // compared as a boolean: 2048 if changed, 1024 if not.
            dirty |= core.changedFlag(canEdit) ? 2048 : 1024;
        }
        int refreshKeyDefaulted = defaultFlags & 0x10;
        if (refreshKeyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            // refreshKey works the same way with a long comparison. 16384 means changed, 8192
            // unchanged, and 0x6000 marks a defaulted value.
            dirty |= core.changedLong(refreshKey) ? 16384 : 8192;
        }
        EditCollectionViewModel actualModel;
        // The body is skipped only when viewModel was defaulted and every slot reads "unchanged".
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" value of collectionId, modifier,
        // viewModel, canEdit and refreshKey in turn. The mask also requires bit 0 (the forced
        // flag) and each slot's top bit to be clear. It ignores each slot's "changed" bit, so a
        // defaulted slot (the 6-style pattern) still passes, while a "changed" slot (4, 32, 2048,
        // 16384) fails. An explicitly passed viewModel is never compared, so its caller always
        // gets a full recomposition.
        if (modelDefaulted == 4 && (dirty & 0xb6db) == 9362 && core.isSkipping()) {
            core.skipToGroupEnd();
            actualModel = viewModel;
        } else {
            core.startDefaults();
            BaseModifier emptyModifier = BaseModifier.INSTANCE;
            // Bit 0 of changedFlags forces a recomposition. If the defaults are still valid, the
            // defaults group is skipped and the passed-in values are used as they are, including
            // the passed viewModel, canEdit and refreshKey. The body below still runs.
            if ((changedFlags & 1) != 0 && !core.areDefaultsInvalid()) {
                core.skipToGroupEnd();
                actualModel = viewModel;
            } else {
                // Defaults applied when the matching defaultFlags bit is set: modifier becomes
                // BaseModifier.INSTANCE, viewModel comes from the store owner, canEdit becomes
                // false and refreshKey becomes 0. collectionId gets no replacement value here even
                // when its default bit is set.
                if (modifierDefaulted != 0) {
                    actualModifier = emptyModifier;
                }
                if (modelDefaulted != 0) {
                    core.startGroup(1890788296);
                    StoreOwner owner = OwnerLocal.current(core);
                    // Obtaining the viewModel needs a store owner in the composition. Without one
                    // the screen cannot build and throws instead of continuing with a null model.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ModelFactory factory = ComposeExtensions.createFactory(owner, core);
                    core.startGroup(1729797275);
                    // Owners that supply their own creation params pass them to the factory. All
                    // others get EmptyCreationParams.
                    CreationParams params = owner instanceof DefaultParamsProvider
                            ? ((DefaultParamsProvider) owner).getDefaultParams() : EmptyCreationParams.INSTANCE;
                    BaseViewModel created = ViewModels.obtain(EditCollectionViewModel.class, owner, factory, params, core);
                    core.endGroup();
                    core.endGroup();
                    actualModel = (EditCollectionViewModel) created;
                } else {
                    actualModel = viewModel;
                }
                if (canEditDefaulted != 0) {
                    canEdit = false;
                }
                if (refreshKeyDefaulted != 0) {
                    refreshKey = 0L;
                }
            }
            // The defaults group closes before any state is read, so the defaults chosen above are
            // what the whole body uses.
            core.endDefaults();
            // density is a key for the three switch position callbacks. A density change rebuilds
            // them.
            ScreenDensity density = (ScreenDensity) core.consume(UiLocals.density());
            ComposeState collectionState = ComposeRuntime.collectAsState(actualModel.collectionFlow(), core);
            // refreshKey is the only key handed to the effect. collectionId reaches it only
            // through the effect object, so changing refreshKey is how a caller tells this effect
            // apart from the previous one.
            Effects.launched(refreshKey, new EditCollectionEffect(actualModel, collectionId, null), core);
            ComposeState sectionsState = ComposeRuntime.collectAsState(actualModel.sectionsFlow(), core);
            ComposeState coverImageState = ComposeRuntime.collectAsState(actualModel.coverImageFlow(), core);
            ComposeState saveEnabledState = ComposeRuntime.collectAsState(actualModel.saveEnabledFlow(), core);
            CollectedState titleState = ComposeRuntime.collectAsState(actualModel.titleFlow(), core);
            ComposeState descriptionState = ComposeRuntime.collectAsState(actualModel.descriptionFlow(), core);
            ComposeState layoutState = ComposeRuntime.collectAsState(actualModel.layoutFlow(), core);
            // One label colour is derived from the content colour and shared by the cover, title,
            // description and layout labels.
            long labelColor = ColorUtil.toLabelColor(AppTheme.colors(core).getContentColor());
            // An 8dp padding shared by the three switch position callbacks. Its DpValue wrapper is
            // one of their remember keys.
            float smallPadding = DimenResources.dimension(R.dimen.padding_8, core);
            // The caller's modifier is also the base of the padded box and the inner column below.
            // Anything it carries, such as padding or size, applies at all three levels.
            UiModifier rootModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(actualModifier,
                    AppTheme.colors(core).getBackgroundColor())), false, NoOpActions.EMPTY_CLICK, 6);
            core.startGroup(733328855);
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy rootPolicy = BoxLayout.rememberPolicy(topStart, false, core);
            core.startGroup(-1323940314);
            int rootKeyHash = ComposeRuntime.currentKeyHash(core);
            LocalsMap rootLocals = core.currentLocals();
            NodeFactory rootFactory = UiNodes.constructor();
            ContentLambda rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            // Nodes can only be emitted through a NodeApplier. Otherwise invalidApplier is called
            // and the throw null that follows makes sure control never reaches node creation.
            if (!(core.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            core.startReusableNode();
            if (core.isInserting()) {
                core.createNode(rootFactory);
            } else {
                core.useNode();
            }
            // The layout policy and the composition locals are applied to the node on every pass.
            // The key hash is written only when the node is new or the stored hash differs.
            KeyHashSetter rootSetter = NodeUpdates.applyPolicyAndLocals(core, core, rootPolicy, core, rootLocals);
            if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), rootKeyHash)) {
                NodeUpdates.applyKeyHash(rootKeyHash, core, rootKeyHash, rootSetter);
            }
            SkippableNode.create(core);
            LayoutHelpers.invokeContent(0, rootContent, SkippableNode.box(core), core, 2058660585);
            UiModifier paddedModifier = androidx.compose.foundation.layout.a.n(actualModifier, DimenResources.dimension(R.dimen.padding_16, core), 0.0F, 2);
            core.startGroup(733328855);
            LayoutPolicy paddedPolicy = BoxLayout.rememberPolicy(topStart, false, core);
            core.startGroup(-1323940314);
            int paddedKeyHash = ComposeRuntime.currentKeyHash(core);
            LocalsMap paddedLocals = core.currentLocals();
            NodeFactory paddedFactory = UiNodes.constructor();
            ContentLambda paddedContent = androidx.compose.ui.layout.a.n(paddedModifier);
            if (!(core.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.isInserting()) {
                core.createNode(paddedFactory);
            } else {
                core.useNode();
            }
            KeyHashSetter paddedSetter = NodeUpdates.applyPolicyAndLocals(core, core, paddedPolicy, core, paddedLocals);
            if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), paddedKeyHash)) {
                NodeUpdates.applyKeyHash(paddedKeyHash, core, paddedKeyHash, paddedSetter);
            }
            SkippableNode.create(core);
            paddedContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
            core.startGroup(2058660585);
            UiModifier columnModifier = androidx.compose.foundation.layout.d.f(actualModifier);
            core.startGroup(-483455358);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            LayoutPolicy columnPolicy = ColumnLayout.rememberPolicy(top, start, core);
            core.startGroup(-1323940314);
            int columnKeyHash = ComposeRuntime.currentKeyHash(core);
            LocalsMap columnLocals = core.currentLocals();
            NodeFactory columnFactory = UiNodes.constructor();
            ContentLambda columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!(core.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.isInserting()) {
                core.createNode(columnFactory);
            } else {
                core.useNode();
            }
            KeyHashSetter columnSetter = NodeUpdates.applyPolicyAndLocals(core, core, columnPolicy, core, columnLocals);
            if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), columnKeyHash)) {
                NodeUpdates.applyKeyHash(columnKeyHash, core, columnKeyHash, columnSetter);
            }
            SkippableNode.create(core);
            LayoutHelpers.invokeContent(0, columnContent, SkippableNode.box(core), core, 2058660585);
            // The toolbar's save action is enabled from the model's save-enabled flow. canEdit is
            // passed into the toolbar's second action.
            EditToolbar.toolbar(ComposeRuntime.stringResource(R.string.title_edit_collection, core), new EditCollectionAction(actualModel, 4),
                    ComposeRuntime.stringResource(R.string.button_save, core), isSaveEnabled(saveEnabledState),
                    new EditCollectionFlagAction(actualModel, canEdit, 4), null, core, 0, 32);
            // The same refreshing value drives both the refresh state and the indicator drawn at
            // the end of the box, so the two cannot disagree within one pass.
            CollectedState refreshingState = ComposeRuntime.collectAsState(actualModel.refreshingFlow(), core);
            RefreshState refreshState = StateFactories.rememberRefreshState((Boolean) refreshingState.getValue(),
                    new ValueProvider(actualModel, 5, collectionId), core);
            // The refreshable modifier sits on a fresh box around the scroll column, not on the
            // caller's modifier.
            UiModifier refreshModifier = ComposeExtensions.refreshable(emptyModifier, refreshState);
            LayoutPolicy refreshPolicy = LayoutHelpers.boxPolicy(core, 733328855, topStart, false, core, -1323940314);
            int refreshKeyHash = ComposeRuntime.currentKeyHash(core);
            LocalsMap refreshLocals = core.currentLocals();
            NodeFactory refreshFactory = UiNodes.constructor();
            ContentLambda refreshContent = androidx.compose.ui.layout.a.n(refreshModifier);
            if (!(core.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.isInserting()) {
                core.createNode(refreshFactory);
            } else {
                core.useNode();
            }
            KeyHashSetter refreshSetter = NodeUpdates.applyPolicyAndLocals(core, core, refreshPolicy, core, refreshLocals);
            if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), refreshKeyHash)) {
                NodeUpdates.applyKeyHash(refreshKeyHash, core, refreshKeyHash, refreshSetter);
            }
            SkippableNode.create(core);
            LayoutHelpers.invokeContent(0, refreshContent, SkippableNode.box(core), core, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The scroll column starts from the plain modifier rather than the caller's, so caller
            // settings do not reach the scrolling area.
            UiModifier scrollModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.d.f(emptyModifier),
                    androidx.compose.foundation.a.q(core));
            core.startGroup(-483455358);
            LayoutPolicy scrollPolicy = ColumnLayout.rememberPolicy(top, start, core);
            core.startGroup(-1323940314);
            int scrollKeyHash = ComposeRuntime.currentKeyHash(core);
            LocalsMap scrollLocals = core.currentLocals();
            NodeFactory scrollFactory = UiNodes.constructor();
            ContentLambda scrollContent = androidx.compose.ui.layout.a.n(scrollModifier);
            if (!(core.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.isInserting()) {
                core.createNode(scrollFactory);
            } else {
                core.useNode();
            }
            KeyHashSetter scrollSetter = NodeUpdates.applyPolicyAndLocals(core, core, scrollPolicy, core, scrollLocals);
            if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), scrollKeyHash)) {
                NodeUpdates.applyKeyHash(scrollKeyHash, core, scrollKeyHash, scrollSetter);
            }
            SkippableNode.create(core);
            ContentHelpers.invokeContent(0, scrollContent, SkippableNode.box(core), core, 2058660585, 1273885226);
            // Sections are only shown once the loaded collection matches the requested one.
            if (Checks.areEqual(collectionId, getCollectionId(collectionState))) {
                LayoutPolicy sectionsPolicy = NodeUpdates.columnPolicy(core, -483455358, top, start, core, -1323940314);
                int sectionsKeyHash = ComposeRuntime.currentKeyHash(core);
                LocalsMap sectionsLocals = core.currentLocals();
                NodeFactory sectionsFactory = UiNodes.constructor();
                ContentLambda sectionsContent = androidx.compose.ui.layout.a.n(emptyModifier);
                if (!(core.getApplier() instanceof NodeApplier)) {
                    ComposeRuntime.invalidApplier();
                    throw null;
                }
                core.startReusableNode();
                if (core.isInserting()) {
                    core.createNode(sectionsFactory);
                } else {
                    core.useNode();
                }
                KeyHashSetter sectionsSetter = NodeUpdates.applyPolicyAndLocals(core, core, sectionsPolicy, core, sectionsLocals);
                if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), sectionsKeyHash)) {
                    NodeUpdates.applyKeyHash(sectionsKeyHash, core, sectionsKeyHash, sectionsSetter);
                }
                SkippableNode.create(core);
                ContentHelpers.invokeContent(0, sectionsContent, SkippableNode.box(core), core, 2058660585, 2080910907);
                // Visibility of each section is decided from canEdit together with the current
                // sections value, checked once per section per pass.
                boolean coverVisible = isSectionVisible(canEdit, sectionsState, EditSection.COVER_IMAGE);
                BoxAlignment center = Alignments.CENTER;
                if (coverVisible) {
                    String coverLabel = ComposeRuntime.stringResource(R.string.label_cover_image, core);
                    TypeStyle coverLabelStyle = AppTheme.typography(core).getLabelStyle();
                    TextHelper.text(coverLabel,
                            androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, DimenResources.dimension(R.dimen.padding_16, core), 0.0F,
                            DimenResources.dimension(R.dimen.padding_4, core), 5), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, coverLabelStyle, core, 0, 0, 65528);
                    ImageDefinition coverImage = getCoverImage(coverImageState);
                    // Both branches open differently keyed groups, so switching between the cover
                    // image and the placeholder replaces the subtree rather than reusing nodes.
                    // Each branch leaves the composer at the same depth, so the shared closing
                    // calls below work for either.
                    if (coverImage != null) {
                        core.startGroup(2080911748);
                        UiModifier coverModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.g(emptyModifier, 0.5F),
                                false, new EditCollectionAction(actualModel, 5), 7);
                        core.startGroup(733328855);
                        LayoutPolicy coverPolicy = BoxLayout.rememberPolicy(center, false, core);
                        core.startGroup(-1323940314);
                        int coverKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap coverLocals = core.currentLocals();
                        NodeFactory coverFactory = UiNodes.constructor();
                        ContentLambda coverContent = androidx.compose.ui.layout.a.n(coverModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(coverFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter coverSetter = NodeUpdates.applyPolicyAndLocals(core, core, coverPolicy, core, coverLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), coverKeyHash)) {
                            NodeUpdates.applyKeyHash(coverKeyHash, core, coverKeyHash, coverSetter);
                        }
                        SkippableNode.create(core);
                        coverContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                        core.startGroup(2058660585);
                        // The half-shared flow is only collected while a cover image exists, so
                        // that collection starts and stops with this branch.
                        boolean halfShared = isHalfShared(ComposeRuntime.collectAsState(actualModel.halfSharedFlow(), core));
                        ItemDisplayUtils.coverImage(384, 0, core, androidx.compose.foundation.layout.d.h(emptyModifier), coverImage, halfShared);
                        ButtonComponentsKt.editIcon(androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.icon_width, core)), false, false,
                                true, core, 3072, 6);
                    } else {
                        core.startGroup(2080912938);
                        UiModifier coverModifier = androidx.compose.foundation.layout.d.g(emptyModifier, 0.5F);
                        core.startGroup(733328855);
                        LayoutPolicy coverPolicy = BoxLayout.rememberPolicy(center, false, core);
                        core.startGroup(-1323940314);
                        int coverKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap coverLocals = core.currentLocals();
                        NodeFactory coverFactory = UiNodes.constructor();
                        ContentLambda coverContent = androidx.compose.ui.layout.a.n(coverModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(coverFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter coverSetter = NodeUpdates.applyPolicyAndLocals(core, core, coverPolicy, core, coverLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), coverKeyHash)) {
                            NodeUpdates.applyKeyHash(coverKeyHash, core, coverKeyHash, coverSetter);
                        }
                        SkippableNode.create(core);
                        LayoutHelpers.invokeContent(0, coverContent, SkippableNode.box(core), core, 2058660585);
                        // The placeholder keeps the cover's aspect ratio and 8dp rounded corners.
                        // Its click action differs from the one on the image branch.
                        UiModifier placeholderModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.a.f(androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.a.e(emptyModifier,
                                ImageSize2.FULL.getRatio()), CornerShapeFactory.rounded(CornerSizes.of(8))), ColorUtil.toPlaceholderColor(AppTheme.colors(core).getContentColor())), false,
                                new EditCollectionAction(actualModel, 6), 7);
                        core.startGroup(733328855);
                        LayoutPolicy placeholderPolicy = BoxLayout.rememberPolicy(center, false, core);
                        core.startGroup(-1323940314);
                        int placeholderKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap placeholderLocals = core.currentLocals();
                        NodeFactory placeholderFactory = UiNodes.constructor();
                        ContentLambda placeholderContent = androidx.compose.ui.layout.a.n(placeholderModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(placeholderFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter placeholderSetter = NodeUpdates.applyPolicyAndLocals(core, core, placeholderPolicy, core, placeholderLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), placeholderKeyHash)) {
                            NodeUpdates.applyKeyHash(placeholderKeyHash, core, placeholderKeyHash, placeholderSetter);
                        }
                        SkippableNode.create(core);
                        LayoutHelpers.invokeContent(0, placeholderContent, SkippableNode.box(core), core, 2058660585);
                        TextButtonsKt.addButton(null, false, false, false, core, 0, 15);
                        core.endGroup();
                        core.endNode();
                        core.endGroup();
                        core.endGroup();
                    }
                    // Shared close for both cover branches: the content group, the cover node, its
                    // two layout groups and the branch group opened at its start. Whatever either
                    // branch adds must be closed inside that branch.
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    core.endGroup();
                }
                // Every section sits in its own group, opened whether or not the section is shown,
                // so hiding one section does not move the group positions of those after it.
                core.endGroup();
                core.startGroup(2080914639);
                if (isSectionVisible(canEdit, sectionsState, EditSection.TITLE)) {
                    String titleLabel = ComposeRuntime.stringResource(R.string.label_title, core);
                    TypeStyle titleLabelStyle = AppTheme.typography(core).getLabelStyle();
                    TextHelper.text(titleLabel,
                            androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, DimenResources.dimension(R.dimen.padding_16, core), 0.0F, 0.0F,
                            13), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLabelStyle, core, 0, 0,
                            65528);
                    // The title field shows both the text and the error flag from TextState. The
                    // description field below always passes false for its error flag.
                    InputFields.textField(((TextState) titleState.getValue()).getText(), ComposeRuntime.stringResource(R.string.hint_set_title, core),
                            new ViewModelFunctionAdapter(actualModel, 10), null, 1,
                            false, ((TextState) titleState.getValue()).hasError(), false, false, core, 100687872, 168);
                }
                core.endGroup();
                core.startGroup(2080915692);
                if (isSectionVisible(canEdit, sectionsState, EditSection.DESCRIPTION)) {
                    String descriptionLabel = ComposeRuntime.stringResource(R.string.label_description, core);
                    TypeStyle descriptionLabelStyle = AppTheme.typography(core).getLabelStyle();
                    TextHelper.text(descriptionLabel,
                            androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, DimenResources.dimension(R.dimen.padding_16, core), 0.0F, 0.0F,
                            13), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionLabelStyle, core, 0, 0,
                            65528);
                    InputFields.textField(getDescription(descriptionState), ComposeRuntime.stringResource(R.string.hint_set_description, core),
                            new ViewModelFunctionAdapter(actualModel, 11), null, 100, false, false,
                            false, false, core, 100687872, 232);
                }
                core.endGroup();
                core.startGroup(2080916704);
                boolean layoutVisible = isSectionVisible(canEdit, sectionsState, EditSection.LAYOUT);
                BoxAlignment centerEnd = Alignments.CENTER_END;
                if (layoutVisible) {
                    UiModifier layoutModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier),
                            0.0F, DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 0.0F, 13), false, new EditCollectionAction(actualModel, 7), 7);
                    core.startGroup(-483455358);
                    LayoutPolicy layoutPolicy = ColumnLayout.rememberPolicy(top, start, core);
                    core.startGroup(-1323940314);
                    int layoutKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap layoutLocals = core.currentLocals();
                    NodeFactory layoutFactory = UiNodes.constructor();
                    ContentLambda layoutContent = androidx.compose.ui.layout.a.n(layoutModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(layoutFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter layoutSetter = NodeUpdates.applyPolicyAndLocals(core, core, layoutPolicy, core, layoutLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), layoutKeyHash)) {
                        NodeUpdates.applyKeyHash(layoutKeyHash, core, layoutKeyHash, layoutSetter);
                    }
                    SkippableNode.create(core);
                    LayoutHelpers.invokeContent(0, layoutContent, SkippableNode.box(core), core, 2058660585);
                    TextHelper.text(ComposeRuntime.stringResource(R.string.label_layout, core), null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, AppTheme.typography(core).getLabelStyle(), core, 0, 0, 65530);
                    UiModifier layoutRowModifier = androidx.compose.foundation.layout.d.h(emptyModifier);
                    LayoutPolicy layoutRowPolicy = LayoutHelpers.boxPolicy(core, 733328855, centerEnd, false, core, -1323940314);
                    int layoutRowKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap layoutRowLocals = core.currentLocals();
                    NodeFactory layoutRowFactory = UiNodes.constructor();
                    ContentLambda layoutRowContent = androidx.compose.ui.layout.a.n(layoutRowModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(layoutRowFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter layoutRowSetter = NodeUpdates.applyPolicyAndLocals(core, core, layoutRowPolicy, core, layoutRowLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), layoutRowKeyHash)) {
                        NodeUpdates.applyKeyHash(layoutRowKeyHash, core, layoutRowKeyHash, layoutRowSetter);
                    }
                    SkippableNode.create(core);
                    layoutRowContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    int layoutName;
                    // The label is chosen by ordinal, so it depends on the declaration order of
                    // the layout enum: 0 media, 1 grid, 2 compact, 3 mood board, 4 column.
                    // Reordering or inserting a constant changes which label appears.
                    switch (getLayout(layoutState).ordinal()) {
                        case 0:
                            core.startGroup(-834485101);
                            layoutName = R.string.label_layout_media_view;
                            break;
                        case 1:
                            core.startGroup(-834484704);
                            layoutName = R.string.label_layout_grid_view;
                            break;
                        case 2:
                            core.startGroup(-834484902);
                            layoutName = R.string.label_layout_compact_view;
                            break;
                        case 3:
                            core.startGroup(-834484506);
                            layoutName = R.string.label_layout_mood_board;
                            break;
                        case 4:
                            core.startGroup(-834484308);
                            layoutName = R.string.label_layout_column_view;
                            break;
                        // Any other ordinal closes the group it just opened before throwing, so
                        // the composer is left balanced when the exception propagates.
                        default:
                            core.startGroup(-834497311);
                            core.endGroup();
                            throw new UnknownResultException();
                    }
                    String layoutText = ComposeRuntime.stringResource(layoutName, core);
                    // Closes whichever case group the switch opened, after the string lookup that
                    // belongs inside it.
                    core.endGroup();
                    FontWeightValue baseWeight = FontWeightValue.BASE;
                    FontWeightValue layoutWeight = ComposeValues.defaultWeight();
                    TextHelper.text(layoutText,
                            androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            0.0F, DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 11), 0L, 0L, null, layoutWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, core, 196608, 0, 131036);
                    ItemDisplayUtils.trailingIcon(null, core, 0, 1);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                }
                core.endGroup();
                core.startGroup(2080919451);
                // The remembered lookup of ComposeValues.EMPTY below marks a slot that has never
                // been filled, as opposed to one holding a value.
                boolean shareVisible = isSectionVisible(canEdit, sectionsState, EditSection.ALLOW_SHARE);
                EmptyMarker empty = ComposeValues.EMPTY;
                if (shareVisible) {
                    UiModifier shareModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 0.0F, 13);
                    core.startGroup(733328855);
                    LayoutPolicy sharePolicy = BoxLayout.rememberPolicy(centerEnd, false, core);
                    core.startGroup(-1323940314);
                    int shareKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap shareLocals = core.currentLocals();
                    NodeFactory shareFactory = UiNodes.constructor();
                    ContentLambda shareContent = androidx.compose.ui.layout.a.n(shareModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(shareFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter shareSetter = NodeUpdates.applyPolicyAndLocals(core, core, sharePolicy, core, shareLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), shareKeyHash)) {
                        NodeUpdates.applyKeyHash(shareKeyHash, core, shareKeyHash, shareSetter);
                    }
                    SkippableNode.create(core);
                    shareContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    core.startGroup(-492369756);
                    // Each switch row remembers its own padding state, starting at 0 dp and
                    // created once per slot. The same state object goes to the text column's
                    // bottom padding and to the switch's position callback, so the text padding
                    // follows whatever that callback stores.
                    Object rememberedPadding = core.rememberedValue();
                    if (rememberedPadding == empty) {
                        rememberedPadding = StateFactories.mutableStateOf(DpValue.of(0));
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endGroup();
                    ComposeState sharePadding = (ComposeState) rememberedPadding;
                    ComposeState allowSharingState = ComposeRuntime.collectAsState(actualModel.allowSharingFlow(), core);
                    long shareTextColor = AppTheme.colors(core).getContentColor();
                    UiModifier shareTextModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            0.0F, getBottomPadding(sharePadding), 0.0F, 11);
                    core.startGroup(-483455358);
                    LayoutPolicy shareTextPolicy = ColumnLayout.rememberPolicy(top, start, core);
                    core.startGroup(-1323940314);
                    int shareTextKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap shareTextLocals = core.currentLocals();
                    NodeFactory shareTextFactory = UiNodes.constructor();
                    ContentLambda shareTextContent = androidx.compose.ui.layout.a.n(shareTextModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(shareTextFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter shareTextSetter = NodeUpdates.applyPolicyAndLocals(core, core, shareTextPolicy, core, shareTextLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), shareTextKeyHash)) {
                        NodeUpdates.applyKeyHash(shareTextKeyHash, core, shareTextKeyHash, shareTextSetter);
                    }
                    SkippableNode.create(core);
                    LayoutHelpers.invokeContent(0, shareTextContent, SkippableNode.box(core), core, 2058660585);
                    String shareTitle = ComposeRuntime.stringResource(R.string.title_allow_sharing, core);
                    TypeStyle shareTitleStyle = AppTheme.typography(core).getTitleStyle();
                    FontWeightValue shareBaseWeight = FontWeightValue.BASE;
                    TextHelper.text(shareTitle, null, shareTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TypeStyle.copyOf(16777211, 0L, 0L, 0L, null, shareTitleStyle, null, ComposeValues.defaultWeight()), core, 0, 3120, 55290);
                    TextHelper.text(ComposeRuntime.stringResource(R.string.label_allow_sharing, core), null, shareTextColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, core, 0, 0, 131066);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    UiModifier shareSwitchModifier = androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.button_min_size, core));
                    core.startGroup(733328855);
                    LayoutPolicy shareSwitchPolicy = BoxLayout.rememberPolicy(center, false, core);
                    core.startGroup(-1323940314);
                    int shareSwitchKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap shareSwitchLocals = core.currentLocals();
                    NodeFactory shareSwitchFactory = UiNodes.constructor();
                    ContentLambda shareSwitchContent = androidx.compose.ui.layout.a.n(shareSwitchModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(shareSwitchFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter shareSwitchSetter = NodeUpdates.applyPolicyAndLocals(core, core, shareSwitchPolicy, core, shareSwitchLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), shareSwitchKeyHash)) {
                        NodeUpdates.applyKeyHash(shareSwitchKeyHash, core, shareSwitchKeyHash, shareSwitchSetter);
                    }
                    SkippableNode.create(core);
                    shareSwitchContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    boolean allowSharing = isAllowSharing(allowSharingState);
                    ViewModelFunctionAdapter onShareChange = new ViewModelFunctionAdapter(actualModel, 12);
                    // A new DpValue is made each pass but compared by value through changed(), so
                    // an unchanged dimension keeps the remembered callback.
                    DpValue paddingDp = DpValue.of(smallPadding);
                    core.startGroup(1618982084);
                    // The changed() results are combined with a non-short-circuit |, so all three
                    // calls run on every pass. Each call reads its own remembered slot; skipping
                    // one would shift the slots the next remembered value is read from.
                    boolean shareInputsChanged = core.changed(sharePadding) | core.changed(density);
                    boolean shareChanged = core.changed(paddingDp) | shareInputsChanged;
                    Object sharePositionCallback = core.rememberedValue();
                    // The position callback is rebuilt only when the padding state, the density or
                    // the 8dp padding value differs, or on first composition. Otherwise the same
                    // instance is reused, so the modifier built from it stays equal.
                    if (shareChanged || sharePositionCallback == empty) {
                        sharePositionCallback = new CoordinatesOffsetLambda(density, smallPadding, sharePadding, 5);
                        core.updateRememberedValue(sharePositionCallback);
                    }
                    core.endGroup();
                    // The switch reads its checked value from the model's flow and reports changes
                    // through the model adapter. Its position callback is attached through a
                    // modifier.
                    SwitchHelper.toggle(allowSharing, onShareChange, androidx.compose.ui.layout.a.o(emptyModifier, (PositionCallback) sharePositionCallback), null, false, null, null, core, 0, 120);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                }
                core.endGroup();
                // PUBLISH and PUBLISH_TO_PORTFOLIO are mutually exclusive on screen. The portfolio
                // row is only considered when the publish row is hidden, even if both sections are
                // reported visible.
                if (isSectionVisible(canEdit, sectionsState, EditSection.PUBLISH)) {
                    core.startGroup(2080922659);
                    UiModifier publishModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 0.0F, 13);
                    core.startGroup(733328855);
                    LayoutPolicy publishPolicy = BoxLayout.rememberPolicy(centerEnd, false, core);
                    core.startGroup(-1323940314);
                    int publishKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap publishLocals = core.currentLocals();
                    NodeFactory publishFactory = UiNodes.constructor();
                    ContentLambda publishContent = androidx.compose.ui.layout.a.n(publishModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(publishFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter publishSetter = NodeUpdates.applyPolicyAndLocals(core, core, publishPolicy, core, publishLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), publishKeyHash)) {
                        NodeUpdates.applyKeyHash(publishKeyHash, core, publishKeyHash, publishSetter);
                    }
                    SkippableNode.create(core);
                    publishContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    core.startGroup(-492369756);
                    Object rememberedPadding = core.rememberedValue();
                    if (rememberedPadding == empty) {
                        rememberedPadding = StateFactories.mutableStateOf(DpValue.of(0));
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endGroup();
                    ComposeState publishPadding = (ComposeState) rememberedPadding;
                    UiModifier publishTextModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            0.0F, getPublishPadding(publishPadding), 0.0F, 11);
                    core.startGroup(-483455358);
                    LayoutPolicy publishTextPolicy = ColumnLayout.rememberPolicy(top, start, core);
                    core.startGroup(-1323940314);
                    int publishTextKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap publishTextLocals = core.currentLocals();
                    NodeFactory publishTextFactory = UiNodes.constructor();
                    ContentLambda publishTextContent = androidx.compose.ui.layout.a.n(publishTextModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(publishTextFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter publishTextSetter = NodeUpdates.applyPolicyAndLocals(core, core, publishTextPolicy, core, publishTextLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), publishTextKeyHash)) {
                        NodeUpdates.applyKeyHash(publishTextKeyHash, core, publishTextKeyHash, publishTextSetter);
                    }
                    SkippableNode.create(core);
                    LayoutHelpers.invokeContent(0, publishTextContent, SkippableNode.box(core), core, 2058660585);
                    String publishTitle = ComposeRuntime.stringResource(R.string.title_publish_collection, core);
                    TypeStyle publishTitleStyle = AppTheme.typography(core).getTitleStyle();
                    FontWeightValue publishBaseWeight = FontWeightValue.BASE;
                    TextHelper.text(publishTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TypeStyle.copyOf(16777211, 0L, 0L, 0L, null, publishTitleStyle, null, ComposeValues.defaultWeight()), core, 0, 3120, 55294);
                    TextHelper.text(ComposeRuntime.stringResource(R.string.label_publish_collection, core), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    // The publish flow is collected only while the publish row is composed.
                    ComposeState publishState = ComposeRuntime.collectAsState(actualModel.publishFlow(), core);
                    UiModifier publishSwitchModifier = androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.button_min_size, core));
                    core.startGroup(733328855);
                    LayoutPolicy publishSwitchPolicy = BoxLayout.rememberPolicy(center, false, core);
                    core.startGroup(-1323940314);
                    int publishSwitchKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap publishSwitchLocals = core.currentLocals();
                    NodeFactory publishSwitchFactory = UiNodes.constructor();
                    ContentLambda publishSwitchContent = androidx.compose.ui.layout.a.n(publishSwitchModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(publishSwitchFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter publishSwitchSetter = NodeUpdates.applyPolicyAndLocals(core, core, publishSwitchPolicy, core, publishSwitchLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), publishSwitchKeyHash)) {
                        NodeUpdates.applyKeyHash(publishSwitchKeyHash, core, publishSwitchKeyHash, publishSwitchSetter);
                    }
                    SkippableNode.create(core);
                    publishSwitchContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    boolean publishEnabled = isPublishEnabled(publishState);
                    ViewModelFunctionAdapter onPublishChange = new ViewModelFunctionAdapter(actualModel, 13);
                    DpValue paddingDp = DpValue.of(smallPadding);
                    core.startGroup(1618982084);
                    boolean publishInputsChanged = core.changed(publishPadding) | core.changed(density);
                    boolean publishChanged = core.changed(paddingDp) | publishInputsChanged;
                    Object publishPositionCallback = core.rememberedValue();
                    if (publishChanged || publishPositionCallback == empty) {
                        publishPositionCallback = new CoordinatesOffsetLambda(density, smallPadding, publishPadding, 6);
                        core.updateRememberedValue(publishPositionCallback);
                    }
                    core.endGroup();
                    SwitchHelper.toggle(publishEnabled, onPublishChange, androidx.compose.ui.layout.a.o(emptyModifier, (PositionCallback) publishPositionCallback), null, false, null, null, core, 0, 120);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    // This extra endGroup closes the publish branch's own group. The portfolio
                    // branch closes its group through the shared endGroup that follows its
                    // if/else.
                    core.endGroup();
                } else {
                    if (isSectionVisible(canEdit, sectionsState, EditSection.PUBLISH_TO_PORTFOLIO)) {
                        core.startGroup(2080925573);
                        UiModifier portfolioModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier),
                                0.0F, DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 0.0F, 13);
                        core.startGroup(733328855);
                        LayoutPolicy portfolioPolicy = BoxLayout.rememberPolicy(centerEnd, false, core);
                        core.startGroup(-1323940314);
                        int portfolioKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap portfolioLocals = core.currentLocals();
                        NodeFactory portfolioFactory = UiNodes.constructor();
                        ContentLambda portfolioContent = androidx.compose.ui.layout.a.n(portfolioModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(portfolioFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter portfolioSetter = NodeUpdates.applyPolicyAndLocals(core, core, portfolioPolicy, core, portfolioLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), portfolioKeyHash)) {
                            NodeUpdates.applyKeyHash(portfolioKeyHash, core, portfolioKeyHash, portfolioSetter);
                        }
                        SkippableNode.create(core);
                        portfolioContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                        core.startGroup(2058660585);
                        core.startGroup(-492369756);
                        Object rememberedPadding = core.rememberedValue();
                        if (rememberedPadding == empty) {
                            rememberedPadding = StateFactories.mutableStateOf(DpValue.of(0));
                            core.updateRememberedValue(rememberedPadding);
                        }
                        core.endGroup();
                        ComposeState portfolioPadding = (ComposeState) rememberedPadding;
                        UiModifier portfolioTextModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier),
                                0.0F, 0.0F, getPortfolioPadding(portfolioPadding), 0.0F, 11);
                        core.startGroup(-483455358);
                        LayoutPolicy portfolioTextPolicy = ColumnLayout.rememberPolicy(top, start, core);
                        core.startGroup(-1323940314);
                        int portfolioTextKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap portfolioTextLocals = core.currentLocals();
                        NodeFactory portfolioTextFactory = UiNodes.constructor();
                        ContentLambda portfolioTextContent = androidx.compose.ui.layout.a.n(portfolioTextModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(portfolioTextFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter portfolioTextSetter = NodeUpdates.applyPolicyAndLocals(core, core, portfolioTextPolicy, core, portfolioTextLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), portfolioTextKeyHash)) {
                            NodeUpdates.applyKeyHash(portfolioTextKeyHash, core, portfolioTextKeyHash, portfolioTextSetter);
                        }
                        SkippableNode.create(core);
                        LayoutHelpers.invokeContent(0, portfolioTextContent, SkippableNode.box(core), core, 2058660585);
                        String portfolioTitle = ComposeRuntime.stringResource(R.string.title_add_to_profile, core);
                        TypeStyle portfolioTitleStyle = AppTheme.typography(core).getTitleStyle();
                        FontWeightValue portfolioBaseWeight = FontWeightValue.BASE;
                        TextHelper.text(portfolioTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                TypeStyle.copyOf(16777211, 0L, 0L, 0L, null, portfolioTitleStyle, null, ComposeValues.defaultWeight()), core, 0, 3120, 55294);
                        TextHelper.text(ComposeRuntime.stringResource(R.string.label_add_to_profile, core), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                        core.endGroup();
                        core.endNode();
                        core.endGroup();
                        core.endGroup();
                        // The portfolio flow is collected only while the portfolio row is
                        // composed.
                        ComposeState portfolioState = ComposeRuntime.collectAsState(actualModel.portfolioFlow(), core);
                        UiModifier portfolioSwitchModifier = androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.button_min_size, core));
                        core.startGroup(733328855);
                        LayoutPolicy portfolioSwitchPolicy = BoxLayout.rememberPolicy(center, false, core);
                        core.startGroup(-1323940314);
                        int portfolioSwitchKeyHash = ComposeRuntime.currentKeyHash(core);
                        LocalsMap portfolioSwitchLocals = core.currentLocals();
                        NodeFactory portfolioSwitchFactory = UiNodes.constructor();
                        ContentLambda portfolioSwitchContent = androidx.compose.ui.layout.a.n(portfolioSwitchModifier);
                        if (!(core.getApplier() instanceof NodeApplier)) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.isInserting()) {
                            core.createNode(portfolioSwitchFactory);
                        } else {
                            core.useNode();
                        }
                        KeyHashSetter portfolioSwitchSetter = NodeUpdates.applyPolicyAndLocals(core, core, portfolioSwitchPolicy, core, portfolioSwitchLocals);
                        if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), portfolioSwitchKeyHash)) {
                            NodeUpdates.applyKeyHash(portfolioSwitchKeyHash, core, portfolioSwitchKeyHash, portfolioSwitchSetter);
                        }
                        SkippableNode.create(core);
                        portfolioSwitchContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                        core.startGroup(2058660585);
                        boolean portfolioEnabled = isPortfolioEnabled(portfolioState);
                        ViewModelFunctionAdapter onPortfolioChange = new ViewModelFunctionAdapter(actualModel, 8);
                        DpValue paddingDp = DpValue.of(smallPadding);
                        core.startGroup(1618982084);
                        boolean portfolioInputsChanged = core.changed(portfolioPadding) | core.changed(density);
                        boolean portfolioChanged = core.changed(paddingDp) | portfolioInputsChanged;
                        Object portfolioPositionCallback = core.rememberedValue();
                        if (portfolioChanged || portfolioPositionCallback == empty) {
                            portfolioPositionCallback = new CoordinatesOffsetLambda(density, smallPadding, portfolioPadding, 3);
                            core.updateRememberedValue(portfolioPositionCallback);
                        }
                        core.endGroup();
                        SwitchHelper.toggle(portfolioEnabled, onPortfolioChange, androidx.compose.ui.layout.a.o(emptyModifier, (PositionCallback) portfolioPositionCallback), null, false, null, null, core, 0,
                                120);
                        core.endGroup();
                        core.endNode();
                        core.endGroup();
                        core.endGroup();
                        core.endGroup();
                        core.endNode();
                        core.endGroup();
                        core.endGroup();
                    } else {
                        // An empty group is opened when neither row is shown, so the endGroup
                        // after this if/else always has a partner.
                        core.startGroup(2080928441);
                    }
                    core.endGroup();
                }
                core.startGroup(1273902905);
                if (isSectionVisible(canEdit, sectionsState, EditSection.ALLOW_COPY)) {
                    UiModifier copyModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            DimenResources.dimension(R.dimen.padding_32, core), 0.0F, 0.0F, 13);
                    core.startGroup(733328855);
                    LayoutPolicy copyPolicy = BoxLayout.rememberPolicy(centerEnd, false, core);
                    core.startGroup(-1323940314);
                    int copyKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap copyLocals = core.currentLocals();
                    NodeFactory copyFactory = UiNodes.constructor();
                    ContentLambda copyContent = androidx.compose.ui.layout.a.n(copyModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(copyFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter copySetter = NodeUpdates.applyPolicyAndLocals(core, core, copyPolicy, core, copyLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), copyKeyHash)) {
                        NodeUpdates.applyKeyHash(copyKeyHash, core, copyKeyHash, copySetter);
                    }
                    SkippableNode.create(core);
                    copyContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    core.startGroup(-492369756);
                    Object rememberedPadding = core.rememberedValue();
                    if (rememberedPadding == empty) {
                        rememberedPadding = StateFactories.mutableStateOf(DpValue.of(0));
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endGroup();
                    ComposeState copyPadding = (ComposeState) rememberedPadding;
                    UiModifier copyTextModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F,
                            0.0F, getCopyPadding(copyPadding), 0.0F, 11);
                    core.startGroup(-483455358);
                    LayoutPolicy copyTextPolicy = ColumnLayout.rememberPolicy(top, start, core);
                    core.startGroup(-1323940314);
                    int copyTextKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap copyTextLocals = core.currentLocals();
                    NodeFactory copyTextFactory = UiNodes.constructor();
                    ContentLambda copyTextContent = androidx.compose.ui.layout.a.n(copyTextModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(copyTextFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter copyTextSetter = NodeUpdates.applyPolicyAndLocals(core, core, copyTextPolicy, core, copyTextLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), copyTextKeyHash)) {
                        NodeUpdates.applyKeyHash(copyTextKeyHash, core, copyTextKeyHash, copyTextSetter);
                    }
                    SkippableNode.create(core);
                    LayoutHelpers.invokeContent(0, copyTextContent, SkippableNode.box(core), core, 2058660585);
                    String copyTitle = ComposeRuntime.stringResource(R.string.title_allow_copy_collection, core);
                    TypeStyle copyTitleStyle = AppTheme.typography(core).getTitleStyle();
                    FontWeightValue copyBaseWeight = FontWeightValue.BASE;
                    TextHelper.text(copyTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TypeStyle.copyOf(16777211, 0L, 0L, 0L, null, copyTitleStyle, null, ComposeValues.defaultWeight()), core, 0, 3120, 55294);
                    TextHelper.text(ComposeRuntime.stringResource(R.string.label_allow_copy_collection, core), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    // The allow-copy flow is collected only while its row is composed.
                    ComposeState allowCopyState = ComposeRuntime.collectAsState(actualModel.allowCopyFlow(), core);
                    UiModifier copySwitchModifier = androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.button_min_size, core));
                    core.startGroup(733328855);
                    LayoutPolicy copySwitchPolicy = BoxLayout.rememberPolicy(center, false, core);
                    core.startGroup(-1323940314);
                    int copySwitchKeyHash = ComposeRuntime.currentKeyHash(core);
                    LocalsMap copySwitchLocals = core.currentLocals();
                    NodeFactory copySwitchFactory = UiNodes.constructor();
                    ContentLambda copySwitchContent = androidx.compose.ui.layout.a.n(copySwitchModifier);
                    if (!(core.getApplier() instanceof NodeApplier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.isInserting()) {
                        core.createNode(copySwitchFactory);
                    } else {
                        core.useNode();
                    }
                    KeyHashSetter copySwitchSetter = NodeUpdates.applyPolicyAndLocals(core, core, copySwitchPolicy, core, copySwitchLocals);
                    if (core.isInserting() || !Checks.areEqual(core.rememberedValue(), copySwitchKeyHash)) {
                        NodeUpdates.applyKeyHash(copySwitchKeyHash, core, copySwitchKeyHash, copySwitchSetter);
                    }
                    SkippableNode.create(core);
                    copySwitchContent.invoke(SkippableNode.box(core), core, Integer.valueOf(0));
                    core.startGroup(2058660585);
                    boolean copyEnabled = isCopyEnabled(allowCopyState);
                    ViewModelFunctionAdapter onCopyChange = new ViewModelFunctionAdapter(actualModel, 9);
                    DpValue paddingDp = DpValue.of(smallPadding);
                    core.startGroup(1618982084);
                    boolean copyInputsChanged = core.changed(copyPadding) | core.changed(density);
                    boolean copyChanged = core.changed(paddingDp) | copyInputsChanged;
                    Object copyPositionCallback = core.rememberedValue();
                    if (copyChanged || copyPositionCallback == empty) {
                        copyPositionCallback = new CoordinatesOffsetLambda(density, smallPadding, copyPadding, 4);
                        core.updateRememberedValue(copyPositionCallback);
                    }
                    core.endGroup();
                    SwitchHelper.toggle(copyEnabled, onCopyChange, androidx.compose.ui.layout.a.o(emptyModifier, (PositionCallback) copyPositionCallback), null, false, null, null, core, 0, 120);
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                    core.endGroup();
                    core.endNode();
                    core.endGroup();
                    core.endGroup();
                }
                core.endGroup();
                // Closes the sections column opened just inside the id check. This must stay
                // inside that if, since the column only exists when the ids match.
                core.endGroup();
                core.endNode();
                core.endGroup();
                core.endGroup();
            }
            // Closes the group opened by the scroll column's content call. It runs whether or not
            // the sections were composed.
            core.endGroup();
            // The bottom spacer is always added after the sections, even when they are hidden, so
            // the column keeps the same trailing space.
            BoxLayout.emptyBox(androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.dimension(R.dimen.bottom_scroll_small_padding, core)), core, 0);
            core.endGroup();
            core.endNode();
            core.endGroup();
            core.endGroup();
            // Drawn after the scroll column inside the same box, so the indicator sits above the
            // content, aligned to the top centre.
            RefreshIndicator.show((Boolean) refreshingState.getValue(), refreshState, boxScope.a(Alignments.TOP_CENTER), 0L, 0L, false, core, 64, 56);
            // Closes, innermost first, the refresh box, the column, the padded box and the root
            // box. Each group/node/group triple undoes one startGroup(733328855 or -483455358),
            // startGroup(-1323940314) and startReusableNode. Any container added or removed above
            // must change this run to match.
            core.endGroup();
            core.endNode();
            core.endGroup();
            core.endGroup();
            core.endGroup();
            core.endNode();
            core.endGroup();
            core.endGroup();
            core.endGroup();
            core.endNode();
            core.endGroup();
            core.endGroup();
            core.endGroup();
            core.endNode();
            core.endGroup();
            core.endGroup();
            // The saving dialog is composed after every layout node is closed, outside the layout
            // tree. It is still only composed on passes where the body is not skipped.
            SimpleLoadStatus.progressDialog(actualModel.savingFlow(), ComposeRuntime.stringResource(R.string.progress_saving_collection, core), core, 8);
        }
        // The restart scope is null when nothing in this body read state that can invalidate it.
        // In that case no recompose lambda is registered.
        RestartScope restartScope = core.endRestartGroup();
        if (restartScope != null) {
            // The lambda receives the resolved modifier, model, canEdit and refreshKey together
            // with the original changedFlags and defaultFlags, so a restart follows the same
            // default rules.
            restartScope.updateScope(new EditCollectionRecompose(collectionId, actualModifier, actualModel, canEdit, refreshKey, changedFlags, defaultFlags));
        }
    }
}
