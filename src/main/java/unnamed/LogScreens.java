package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;

/**
 * The dev hub's app log page (UiUtils.LogScreen, moved out of that hub).
 */
public final class LogScreens {
    private LogScreens() {
    }

    /**
     * time keys LogRefreshEffect, so a new value reruns it.
     */
    public static final void LogScreen(long time, LogViewModel model, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(314668272);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changedLong(time) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        LogViewModel viewModel;
        // Two slots. The view model is never compared, so skipping needs it defaulted.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            viewModel = model;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = model;
            } else if (modelDefault != 0) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelOwner owner = ViewModelLocals.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelFactory viewModelFactory = ViewModelDefaults.factoryFor(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).extras() : EmptyExtras.INSTANCE;
                viewModel = (LogViewModel) LayoutHelpers.createViewModel(LogViewModel.class, owner, viewModelFactory, extras, composerImpl, false, false);
            } else {
                viewModel = model;
            }
            composerImpl.endDefaults();
            MutableActionState entries = ComposeHelpers.collectAsState(viewModel.entriesLive, composerImpl);
            MutableActionState searchText = ComposeHelpers.collectAsState(viewModel.searchTextLive, composerImpl);
            MutableStateFactory.launchedEffect(time, new LogRefreshEffect(viewModel, null), composerImpl);
            SpanUtils.LazyList(null, null, null, false, null, null, null, false, new LogListLambda(viewModel, searchText, entries, 8), composerImpl, 0, 255);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DebugScreenLambda(time, viewModel, changed, defaults, 6));
        }
    }
}
