package unnamed;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;

/**
 * Holds the composable for the screen that lists collections.
 */
public abstract class BookmarksScreenKt {

    /**
     * Builds the toolbar first: a side-menu icon, an optional title and an optional header-image
     * icon. Below it is a pull-to-refresh box holding a list or grid, a scroll-to-top button and
     * the view model's overlay. A progress dialog comes last. Each set bit in defaultFlags selects
     * a default. The bits are 1 openSideMenu, 2 openPage, 4 modifier, 8 highlight, 0x10 view model
     * and 0x20 collectionId. The defaults are the Modifier companion, false, a view model from the
     * store owner, and 0.
     */
    public static final void CollectionListScreen(Function0 openSideMenu, Function0 openPage, Modifier modifier,
            boolean highlight, CollectionListViewModel collectionListViewModel, long collectionId, Composer composer,
            int changedFlags, int defaultFlags) {
        KotlinChecks.checkParameterNotNull("openSideMenu", openSideMenu);
        KotlinChecks.checkParameterNotNull("openPage", openPage);
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(314658579);
        // Change flags of each parameter, used to decide whether the whole screen can be skipped
        int dirty;
        // Each parameter gets its own bits in dirty. For openSideMenu, a defaulted parameter gives
        // 6. Otherwise, if the caller sent no change info, it gives 4 when the instance changed
        // and 2 when it is the same one. Caller bits that are already set are kept as they are.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (composer3.changedInstance(openSideMenu) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composer3.changedInstance(openPage) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changedFlags & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composer3.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int highlightDefault = defaultFlags & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= composer3.changed(highlight) ? 2048 : 1024;
        }
        int viewModelDefault = defaultFlags & 0x10;
        if (viewModelDefault != 0) {
            dirty |= 0x2000;
        }
        int collectionIdDefault = defaultFlags & 0x20;
        if (collectionIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty |= composer3.changed(collectionId) ? 131072 : 65536;
        }
        CollectionListViewModel viewModel;
        // The whole screen is skipped only when the view model was left to its default, every
        // other parameter reports "unchanged" in its bits of dirty, and the composer allows
        // skipping. A caller that passes its own view model always forces the body to run.
        if (viewModelDefault == 16 && (0x5b6db & dirty) == 74898 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            viewModel = collectionListViewModel;
        } else {
            composer3.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // When the caller marks this call as a restart and the defaults are still valid, the
            // default expressions are not evaluated again. The values passed in, which were
            // resolved earlier, are used instead.
            if ((changedFlags & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                // A view model reused on restart was created here and not supplied by the caller,
                // so its bits are cleared.
                dirty = viewModelDefault != 0 ? dirty & ~0xe000 : dirty;
                viewModel = collectionListViewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (highlightDefault != 0) {
                    highlight = false;
                }
                // The view model is looked up through the current owner and its factory. Repeated
                // compositions under the same owner therefore get the same instance.
                if (viewModelDefault != 0) {
                    composer3.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = CompositionLocals.currentViewModelStoreOwner(composer3);
                    if (owner == null) {
                        // The screen must be composed under a LocalViewModelStoreOwner. Without
                        // one it fails here, before any node is emitted.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelFactory factory = ComposeExtensions.createViewModelFactory(owner, composer3);
                    composer3.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner only when it provides them. Otherwise
                    // the empty extras are used.
                    CreationExtras extras = owner instanceof CreationExtrasOwner
                            ? ((CreationExtrasOwner) owner).getCreationExtras()
                            : EmptyCreationExtras.INSTANCE;
                    viewModel = (CollectionListViewModel) ComposeOutlines.createViewModel(CollectionListViewModel.class,
                            owner, factory, extras, composer3, false, false);
                    // The view model was created in this call, so its change bits are cleared.
                    // Later skip checks then do not treat it as a caller-supplied argument.
                    dirty &= ~0xe000;
                } else {
                    viewModel = collectionListViewModel;
                }
                // With no id given, collectionId becomes 0. It is still part of the effect key.
                if (collectionIdDefault != 0) {
                    collectionId = 0L;
                }
            }
            composer3.endDefaults();
            // The effect key joins highlight and collectionId into one string, for example "true
            // 42". Changing either value, such as 42 to 43, cancels the running effect and starts
            // a new one. An equal string keeps the current effect running.
            Effects.launchedEffect(highlight + " " + collectionId, new HighlightEffect(viewModel, highlight, null),
                    composer3);
            // Title and collections are collected once, here. Both layout branches read the same
            // states.
            ActionState titleState = RuntimeHelpers.collectAsState(viewModel.title, composer3);
            CollectedState collectionsState = RuntimeHelpers.collectAsState(viewModel.collections, composer3);
            // This one remembered header lambda is shared by the list and grid header slots, so
            // the header is not rebuilt when the layout switches.
            FunctionHolder headerContent = ComposableLambdaFactory.rememberComposableLambda(composer3, 1210933464,
                    new HeaderLambda(viewModel, 0));
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.f(companion);
            composer3.startReplaceableGroup(733328855);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int rootKeyHash = composer3.compoundKeyHash;
            LocalMap rootLocals = composer3.currentCompositionLocalScope();
            NodeFactory nodeConstructor = ComposeNodeCompanion.CONSTRUCTOR;
            FunctionHolder rootMaterializer = androidx.compose.ui.layout.a.n(fillMaxSize);
            Applier applier = composer3.applier;
            // If invalidApplier returns, throw null raises a NullPointerException. A node is
            // therefore never emitted under a foreign applier.
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            // A new node is created only while inserting. On recomposition, the node already in
            // the slot table is reused.
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            NodeUpdater.init(composer3);
            SetterFunction setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer3, rootPolicy, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodeCompanion.SET_LOCALS;
            NodeUpdater.set(composer3, rootLocals, setLocals);
            SetterFunction setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on first insert, or when the stored value differs from the
            // current one. Otherwise the write is skipped.
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), rootKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rootKeyHash, composer3, rootKeyHash, setKeyHash);
            }
            ComposeGroupHelper.updateScope(0, rootMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585, -483455358);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer3.compoundKeyHash;
            LocalMap columnLocals = composer3.currentCompositionLocalScope();
            FunctionHolder columnMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, columnPolicy, setMeasurePolicy, composer3, columnLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), columnKeyHash)) {
                ComposeUtils.setCompositeKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash);
            }
            columnMaterializer.invoke(ComposeOutlines.skippableUpdater(composer3, composer3), composer3,
                    Integer.valueOf(0));
            composer3.startReplaceableGroup(2058660585);
            Modifier toolbarModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.h(companion),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer3));
            MeasurePolicy toolbarPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                    Alignments.HEADER_ALIGNMENT, false, composer3, -1323940314);
            int toolbarKeyHash = composer3.compoundKeyHash;
            LocalMap toolbarLocals = composer3.currentCompositionLocalScope();
            FunctionHolder toolbarMaterializer = androidx.compose.ui.layout.a.n(toolbarModifier);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, toolbarPolicy, setMeasurePolicy, composer3, toolbarLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), toolbarKeyHash)) {
                ComposeUtils.setCompositeKeyHash(toolbarKeyHash, composer3, toolbarKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, toolbarMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            float iconSize = DimenResources.dimensionResource(R.dimen.toolbarIconSize, composer3);
            float headerPadding = DimenResources.dimensionResource(R.dimen.header_padding, composer3);
            float headerPadding2 = DimenResources.dimensionResource(R.dimen.header_padding, composer3);
            // The title's start offset is padding_16 plus header_padding. For example, 16 and 12
            // would give 28.
            float titlePadding = DimenResources.dimensionResource(R.dimen.padding_16, composer3) + headerPadding2;
            composer3.startReplaceableGroup(733328855);
            MeasurePolicy menuPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int menuKeyHash = composer3.compoundKeyHash;
            LocalMap menuLocals = composer3.currentCompositionLocalScope();
            FunctionHolder menuMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, menuPolicy, setMeasurePolicy, composer3, menuLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), menuKeyHash)) {
                ComposeUtils.setCompositeKeyHash(menuKeyHash, composer3, menuKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, menuMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            Modifier menuIconModifier = androidx.compose.foundation.layout.d.o(companion, iconSize);
            // The click action is rebuilt only when openSideMenu changes or nothing is stored yet.
            // A stable instance keeps the clickable modifier equal across recompositions.
            composer3.startReplaceableGroup(1157296644);
            boolean menuChanged = composer3.changed(openSideMenu);
            Object menuClick = composer3.nextSlot();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The EMPTY marker means this slot has never held a value.
            if (menuChanged || menuClick == empty) {
                menuClick = new ClickAction(3, openSideMenu);
                composer3.updateValue(menuClick);
            }
            composer3.end(false);
            Modifier menuClickable = androidx.compose.foundation.a.k(menuIconModifier, false, (Function0) menuClick, 7);
            MeasurePolicy menuIconPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                    Alignments.ICON_ALIGNMENT, false, composer3, -1323940314);
            int menuIconKeyHash = composer3.compoundKeyHash;
            LocalMap menuIconLocals = composer3.currentCompositionLocalScope();
            FunctionHolder menuIconMaterializer = androidx.compose.ui.layout.a.n(menuClickable);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, menuIconPolicy, setMeasurePolicy, composer3,
                    menuIconLocals, setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), menuIconKeyHash)) {
                ComposeUtils.setCompositeKeyHash(menuIconKeyHash, composer3, menuIconKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, menuIconMaterializer,
                    ComposeOutlines.skippableUpdater(composer3, composer3), composer3, 2058660585);
            CollectionsIcon.collectionsIcon(androidx.compose.foundation.layout.d.o(companion,
                    DimenResources.dimensionResource(R.dimen.padding_32, composer3)), composer3, 0, 0);
            // These ends close the menu icon, the menu box, the header box and the enclosing
            // groups, in exactly the reverse of the order they were started. One missing or extra
            // end makes every later group misaligned.
            composer3.end(false);
            composer3.end(true);
            composer3.end(false);
            composer3.end(false);
            composer3.end(false);
            ComposeDefaults.endGroups(composer3, true, false, false);
            ActionState showTitleState = RuntimeHelpers.collectAsState(viewModel.showTitle, composer3);
            // The group wraps the optional title, so the slot layout that follows is the same
            // whether or not the title is shown.
            composer3.startReplaceableGroup(1067423114);
            // The title row appears only while showTitle is true. Its start padding is
            // titlePadding, so it clears the menu icon.
            if (getFlagState(showTitleState)) {
                Modifier titleModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.d.h(companion), titlePadding, 0.0F, 2);
                composer3.startReplaceableGroup(733328855);
                MeasurePolicy titlePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
                composer3.startReplaceableGroup(-1323940314);
                int titleKeyHash = composer3.compoundKeyHash;
                LocalMap titleLocals = composer3.currentCompositionLocalScope();
                FunctionHolder titleMaterializer = androidx.compose.ui.layout.a.n(titleModifier);
                if (!(applier instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeConstructor);
                } else {
                    composer3.useNode();
                }
                ComposeOutlines.updateNode(composer3, composer3, titlePolicy, setMeasurePolicy, composer3,
                        titleLocals, setLocals);
                if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), titleKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(titleKeyHash, composer3, titleKeyHash, setKeyHash);
                }
                String title = (String) ComposeOutlines.materializeAndRead(0, titleMaterializer,
                        ComposeOutlines.skippableUpdater(composer3, composer3), composer3, 2058660585, titleState);
                TextStyleSpec baseStyle = ((AppTypography) composer3.consume(TypographyResources.LOCAL_TYPOGRAPHY))
                        .titleStyle;
                TextStyleSpec titleStyle = TextStyleSpec.copyDefault(16777211, 0L, 0L, 0L, null, baseStyle, null,
                        FontWeightSpec.TITLE_WEIGHT);
                TextComposables.text(title,
                        androidx.compose.foundation.layout.d.h(
                                androidx.compose.foundation.layout.a.n(companion, 50, 0.0F, 2)),
                        0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, titleStyle,
                        composer3, 48, 3120, 54780);
                ComposeUtils.endColumn(composer3, false, true, false, false);
            }
            composer3.end(false);
            MeasurePolicy endPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855, topStart, false, composer3,
                    -1323940314);
            int endKeyHash = composer3.compoundKeyHash;
            LocalMap endLocals = composer3.currentCompositionLocalScope();
            FunctionHolder endMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(applier instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(nodeConstructor);
            } else {
                composer3.useNode();
            }
            ComposeOutlines.updateNode(composer3, composer3, endPolicy, setMeasurePolicy, composer3, endLocals,
                    setLocals);
            if (composer3.inserting || !KotlinChecks.areEqual(composer3.nextSlot(), endKeyHash)) {
                ComposeUtils.setCompositeKeyHash(endKeyHash, composer3, endKeyHash, setKeyHash);
            }
            ComposeUtils.materializeBox(0, endMaterializer, ComposeOutlines.skippableUpdater(composer3, composer3),
                    composer3, 2058660585);
            ImageHolder imageHolder = getImageHolder(RuntimeHelpers.collectAsState(viewModel.headerImage, composer3));
            // The group wraps the optional page icon for the same reason as the title group.
            composer3.startReplaceableGroup(1067424024);
            // A null header image hides the end icon and its openPage click.
            if (imageHolder != null) {
                Modifier pageIconBoxModifier = androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.d.h(companion), 0.0F, 0.0F, headerPadding, 0.0F, 11);
                MeasurePolicy pageIconPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855,
                        Alignments.END_ICON_ALIGNMENT, false, composer3, -1323940314);
                int pageIconKeyHash = composer3.compoundKeyHash;
                LocalMap pageIconLocals = composer3.currentCompositionLocalScope();
                FunctionHolder pageIconMaterializer = androidx.compose.ui.layout.a.n(pageIconBoxModifier);
                if (!(applier instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeConstructor);
                } else {
                    composer3.useNode();
                }
                SetterFunction pageIconKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3,
                        pageIconPolicy, composer3, pageIconLocals);
                if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), pageIconKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(pageIconKeyHash, composer3, pageIconKeyHash,
                            pageIconKeySetter);
                }
                UpdaterScope.prepare(composer3);
                pageIconMaterializer.invoke(UpdaterScope.of(composer3), composer3, Integer.valueOf(0));
                composer3.startReplaceableGroup(2058660585);
                ImageDefinition image = imageHolder.getImage();
                Modifier pageIconModifier = androidx.compose.foundation.layout.d.o(companion, iconSize);
                // Like the menu click, this action is rebuilt only when openPage changes or on
                // first composition.
                composer3.startReplaceableGroup(1157296644);
                boolean pageChanged = composer3.changed(openPage);
                Object pageClick = composer3.rememberedValue();
                if (pageChanged || pageClick == empty) {
                    pageClick = new ClickAction(4, openPage);
                    composer3.updateRememberedValue(pageClick);
                }
                composer3.endReplaceableGroup();
                ImageComposables.image(0, 4, composer3,
                        androidx.compose.foundation.a.k(pageIconModifier, false, (Function0) pageClick, 7), image,
                        false);
                composer3.endReplaceableGroup();
                composer3.endNode();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
            }
            ComposeUtils.endColumn(composer3, false, false, true, false);
            composer3.end(false);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // Both scroll states are remembered on every pass, whichever layout is shown. Each
            // keeps its position while the other layout is on screen.
            ListScrollState listState = CollectionComposables.rememberListState(composer3);
            GridScrollState gridState = GridStates.rememberGridState(composer3);
            // The load state is read twice below, once for the pull state and once for the
            // indicator. Both reads come from this one collected state.
            CollectedState loadState = RuntimeHelpers.collectAsState(viewModel.getLoadState(), composer3);
            LoadState loadValue = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // The indicator shows refreshing only while the load state is REFRESHING. Pulling
            // calls RefreshAction on the view model.
            PullRefreshState pullRefreshState = PullRefreshStates.rememberPullRefreshState(loadValue == refreshing,
                    new RefreshAction(viewModel, 3), composer3);
            Modifier refreshModifier = ComposeExtensions.pullToRefresh(companion, pullRefreshState);
            MeasurePolicy refreshPolicy = ComposeUtils.boxMeasurePolicy(composer3, 733328855, topStart, false,
                    composer3, -1323940314);
            int refreshKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap refreshLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory refreshConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder refreshMaterializer = androidx.compose.ui.layout.a.n(refreshModifier);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(refreshConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction refreshKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, refreshPolicy,
                    composer3, refreshLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), refreshKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(refreshKeyHash, composer3, refreshKeyHash, refreshKeySetter);
            }
            UpdaterScope.prepare(composer3);
            ComposeUtils.materializeBox(0, refreshMaterializer, UpdaterScope.of(composer3), composer3, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ActionState filterState = RuntimeHelpers.collectAsState(viewModel.getListSettings().getOwnershipFilter(),
                    composer3);
            composer3.startReplaceableGroup(1067425281);
            // Only the NOT_OWNED_BY_ME filter gets a message for an empty result. Every other
            // filter passes an empty string.
            String emptyMessage = getLoadState(filterState) == FilterState.NOT_OWNED_BY_ME
                    ? RuntimeHelpers.stringResource(R.string.label_no_group_collections, composer3)
                    : "";
            composer3.endReplaceableGroup();
            composer3.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int contentKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap contentLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory contentConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder contentMaterializer = androidx.compose.ui.layout.a.n(companion);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(contentConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction contentKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, contentPolicy,
                    composer3, contentLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), contentKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(contentKeyHash, composer3, contentKeyHash, contentKeySetter);
            }
            UpdaterScope.prepare(composer3);
            // The content box holds the list column, the scroll-to-top button and the overlay, in
            // that order.
            contentMaterializer.invoke(UpdaterScope.of(composer3), composer3, Integer.valueOf(0));
            composer3.startReplaceableGroup(2058660585);
            ActionState contentTypeState = RuntimeHelpers.collectAsState(viewModel.getListSettings().getContentType(),
                    composer3);
            composer3.startReplaceableGroup(-483455358);
            MeasurePolicy listColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int listColumnKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap listColumnLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory listColumnConstructor = ComposeNodeCompanion.getConstructor();
            // The caller's modifier, or the default companion when it was omitted, is applied to
            // the list column and again to the box inside it.
            FunctionHolder listColumnMaterializer = androidx.compose.ui.layout.a.n(modifier2);
            // The modifier's bits from dirty end up at 0x2000 to 0x6000 after the shifts, which is
            // outside the 0x1c00 mask. For example, dirty with 0x180 gives 6, then 48, then
            // 0x6000, and 0x6000 & 0x1c00 is 0. So columnFlags is 6 for every value of dirty.
            int columnFlags = ((dirty >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(listColumnConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction listColumnKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3,
                    listColumnPolicy, composer3, listColumnLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), listColumnKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(listColumnKeyHash, composer3, listColumnKeyHash,
                        listColumnKeySetter);
            }
            UpdaterScope.prepare(composer3);
            UpdaterScope listColumnUpdater = UpdaterScope.of(composer3);
            // Since columnFlags is always 6, innerFlags is always 6 >> 3 & 0x70, which is 0. Both
            // the column and the inner box are therefore materialized with flags 0.
            int innerFlags = columnFlags >> 3 & 0x70;
            ComposeGroupHelper.updateScope(innerFlags, listColumnMaterializer, listColumnUpdater, composer3,
                    2058660585, 733328855);
            MeasurePolicy listBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer3);
            composer3.startReplaceableGroup(-1323940314);
            int listBoxKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer3);
            LocalMap listBoxLocals = composer3.getCurrentCompositionLocalMap();
            NodeFactory listBoxConstructor = ComposeNodeCompanion.getConstructor();
            FunctionHolder listBoxMaterializer = androidx.compose.ui.layout.a.n(modifier2);
            if (!(composer3.getApplier() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(listBoxConstructor);
            } else {
                composer3.useNode();
            }
            SetterFunction listBoxKeySetter = ComposeOutlines.applyNodeSetters(composer3, composer3, listBoxPolicy,
                    composer3, listBoxLocals);
            if (composer3.getInserting() || !KotlinChecks.areEqual(composer3.rememberedValue(), listBoxKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(listBoxKeyHash, composer3, listBoxKeyHash, listBoxKeySetter);
            }
            UpdaterScope.prepare(composer3);
            ContentTypeState contentType = (ContentTypeState) ComposeOutlines.materializeAndRead(innerFlags,
                    listBoxMaterializer, UpdaterScope.of(composer3), composer3, 2058660585, contentTypeState);
            // Picks the list or the grid layout for the current content type
            int layoutCase;
            // A null content type maps to -1, like any unmapped case. Only case 1 (list) and case
            // 2 (grid) render content. Every other value opens an empty group.
            if (contentType == null) {
                layoutCase = -1;
            } else {
                layoutCase = CollectionListWhenMappings.contentTypeSwitch[contentType.ordinal()];
            }
            if (layoutCase != 1) {
                if (layoutCase != 2) {
                    // Each branch uses a distinct group key. Switching between list and grid then
                    // replaces that part of the slot table instead of reusing the other layout's
                    // slots.
                    composer3.startReplaceableGroup(98521822);
                } else {
                    composer3.startReplaceableGroup(98520618);
                    CollectionItems items = (CollectionItems) collectionsState.getValue();
                    String title = (String) titleState.getValue();
                    ViewModelFunctionAdapter viewModelFunctionAdapter = new ViewModelFunctionAdapter(viewModel, 4);
                    CollectionComposables.collectionGrid(items, null, title, emptyMessage, null, false, null, gridState,
                            new ItemClickHandler(viewModel, 1), viewModelFunctionAdapter,
                            new TitleStateHandler(viewModel, titleState, 1), null, null,
                            ComposableLambdaFactory.rememberComposableLambda(composer3, -790999152,
                                    new HeaderSlot(headerContent, 1)),
                            composer3, 196616, 3072, 6226);
                }
            } else {
                composer3.startReplaceableGroup(98519425);
                CollectionItems items = (CollectionItems) collectionsState.getValue();
                String title = (String) titleState.getValue();
                ViewModelFunctionAdapter viewModelFunctionAdapter = new ViewModelFunctionAdapter(viewModel, 3);
                CollectionListComposables.collectionList(items, title, emptyMessage, false, null, listState,
                        new ItemClickHandler(viewModel, 0), viewModelFunctionAdapter,
                        new TitleStateHandler(viewModel, titleState, 0), 0.0F, false, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(composer3, -1661069134,
                                new HeaderSlot(headerContent, 0)),
                        composer3, 8, 24576, 15896);
            }
            // This run of ends closes the layout group, the list box and the list column. It must
            // stay in step with the starts above it.
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            boolean showButton;
            // The button's visibility follows the list state only for COMPACT and the grid state
            // for every other value. This test is separate from the switch that picked the layout.
            if ((ContentTypeState) contentTypeState.getValue() == ContentTypeState.COMPACT) {
                composer3.startReplaceableGroup(1249490693);
                showButton = ScrollStates.isListScrolled(listState, composer3);
            } else {
                composer3.startReplaceableGroup(1249490780);
                showButton = ScrollStates.isGridScrolled(gridState, composer3);
            }
            composer3.endReplaceableGroup();
            // The scroll-to-top button is added after the list column, so it draws above the list.
            ButtonComponentsKt.scrollTopButton(showButton, new ViewModelCallback(viewModel, 6), composer3, 0, 0);
            ((ComposableContent) viewModel.getOverlay()).content(composer3, 0);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // The indicator is added after the content inside the refresh box, so it sits above
            // the list, aligned top center.
            PullRefreshIndicators.indicator((LoadState) loadState.getValue() == refreshing, pullRefreshState,
                    boxScope.a(Alignments.TOP_CENTER), 0L, 0L, false, composer3, 64, 56);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            // The progress dialog is emitted after every node here has been closed, so it is not a
            // child of the refresh box.
            CollectionComposables.progressDialog(viewModel.getLoadState(),
                    RuntimeHelpers.stringResource(R.string.progress_finding_collection, composer3), composer3, 8);
        }
        // A non-null scope means this call can be re-run on its own. The restart action captures
        // the resolved modifier, highlight, view model and collectionId, together with the
        // original flags.
        ScopeUpdateScope scopeUpdateScope = composer3.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartAction(openSideMenu, openPage, modifier2, highlight, viewModel,
                    collectionId, changedFlags, defaultFlags));
        }
    }
}
