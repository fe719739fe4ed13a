package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;

/**
 * The Explore screen (the router's EXPLORE, the launcher's explore shortcut), moved out of HomeScreenContent and mended
 * onto Compose and onto ExploreViewModel's own names.
 */
public abstract class ExploreScreen {
    /**
     * Defaults bit 1 is the modifier and 2 the view model.
     */
    public static final void Explore(Modifier2 modifierParam, ExploreViewModel viewModelParam, Composer2 composer2,
            int changed, int defaults) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1311395748);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier = modifierParam;
        } else if ((changed & 0xe) == 0) {
            modifier = modifierParam;
            dirty = changed | (composer.changed(modifierParam) ? 4 : 2);
        } else {
            modifier = modifierParam;
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        ExploreViewModel viewModel;
        // A defaulted view model is counted as unchanged (0x10 is pattern 2 in slot 1). The
        // 0x5b/18 test then checks both slots.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = viewModelParam;
        } else {
            composer.startDefaults();
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelParam;
            } else {
                modifier = modifierDefault != 0 ? companion : modifier;
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory factory = ViewModelFactoryHelper.createViewModelFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder()
                            : CreationExtrasEmpty.EMPTY;
                    viewModel = (ExploreViewModel) AtomicHelper.getViewModel(ExploreViewModel.class, owner, factory,
                            extras, composer, false, false);
                } else {
                    viewModel = viewModelParam;
                }
            }
            composer.endDefaults();
            PagedItems items = PagedItemsCollector.collect(
                    (PagingFlow) DbUtils.collectAsState(viewModel.collections, composer).getValue(), composer);
            float cardWidth = DimenResources.dimension(R.dimen.collection_listing_card_width_desired, composer);
            State loadState = DbUtils.collectAsState(viewModel.loadState, composer);
            LoadState currentLoadState = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // The indicator shows as refreshing only in REFRESHING; LOADING does not trigger it.
            PullRefreshState refreshState = StateFactory.rememberPullRefreshState(currentLoadState == refreshing,
                    new StateChangeHandler(viewModel, 8), composer);
            Modifier2 refreshModifier = ViewModelFactoryHelper.pullRefresh(companion, refreshState);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = ComposeBoxes.boxPolicy(AppHelpers.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            NodeConstructor nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            Function3 content = androidx.compose.ui.layout.a.n(refreshModifier);
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.set(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.set(composer, locals, ComposeNodeCompanion.SET_LOCALS);
            UnapplyOperation1 setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                // The column count starts at 1 until the grid reports one through
                // ColumnCountUpdater. That updater is rebuilt only if the state instance changes.
                remembered = new ParcelableSnapshotMutableIntState(1);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup(false);
            MutableIntValue columns = (MutableIntValue) remembered;
            AdaptiveCells cells = new AdaptiveCells(cardWidth);
            composer.startReplaceableGroup(1157296644);
            boolean columnsChanged = composer.changed(columns);
            Object onColumns = composer.rememberedValue();
            if (columnsChanged || onColumns == empty) {
                onColumns = new ColumnCountUpdater(columns, 0);
                composer.updateRememberedValue(onColumns);
            }
            composer.endReplaceableGroup(false);
            Function1 columnCallback = (Function1) onColumns;
            LazyGrids.verticalGrid(new GridLayout(cells, columnCallback),
                    androidx.compose.foundation.layout.a.p(modifier, 0.0F,
                            DimenResources.dimension(R.dimen.padding_16, composer), 0.0F, 0.0F, 13),
                    null, null, false, null, null, null, false, new GridContent(items, columns, modifier, viewModel, 13),
                    composer, 0, 508);
            // 64 sets bit 6, the top bit of slot 1, so refreshState is never treated as unchanged
            // by the indicator.
            RefreshIndicators.indicator((LoadState) loadState.getValue() == refreshing, refreshState,
                    boxScope.a(AppHelpers.TOP_CENTER), 0L, 0L, false, composer, 64, 56);
            ComposeUtils.endLayout(composer, false, true, false, false);
            // Messages are shown after the box closes, outside the pull-refresh area.
            viewModel.messages.show(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(modifier, viewModel, changed, defaults, 22));
        }
    }
}
