/*
 * Draws the dev log page by driving the Compose composer directly. It opens a restart group and
 * resolves the LogViewModel: the one passed in, or one from the current ViewModelStoreOwner when
 * defaults bit 2 is set. It then collects the entries and the search text as state, reruns a
 * refresh whenever time changes, and lays out a LazyColumn through LogListLambda. When the
 * composer hands back a restart scope, DebugScreenLambda reenters LogScreen with the view model
 * resolved on this run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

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
            // When the caller has not settled time's bits (mask 0xe), the composer compares time
            // with the value it stored last: 4 marks it changed, 2 unchanged.
            dirty = changed | (composerImpl.changed(time) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        LogViewModel viewModel;
        // Two slots. The view model is never compared, so skipping needs it defaulted.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            // Skipping happens only with the view model defaulted. Unchanged time gives dirty 2,
            // 2|0x10 is 18, and 18&0x5b is 18, so the body is skipped. Changed time gives 4,
            // 0x14&0x5b is 16, so the page is drawn again.
            composerImpl.skipToGroupEnd();
            viewModel = model;
        } else {
            composerImpl.startDefaults();
            // A restart passes changed bit 0, so while defaults are valid the passed view model is
            // kept rather than looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = model;
            } else if (modelDefault != 0) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without an owner there is nowhere to store a view model, so the page throws at
                // once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = ViewModelKt.viewModel(LogViewModel.class, owner, null, viewModelFactory, extras, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            } else {
                viewModel = model;
            }
            composerImpl.endDefaults();
            State entries = SnapshotStateKt.collectAsState(viewModel.getEntriesLive(), null, composerImpl, 8, 1);
            State searchText = SnapshotStateKt.collectAsState(viewModel.getSearchTextLive(), null, composerImpl, 8, 1);
            // A new time cancels the running effect and starts one that calls refresh again; the
            // same time leaves it running.
            EffectsKt.LaunchedEffect(time, new LogRefreshEffect(viewModel, null), composerImpl, 64);
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new LogListLambda(viewModel, searchText, entries, 8), composerImpl, 0, 255);
        }
        // When the composer returns a scope, it reruns LogScreen through DebugScreenLambda with
        // changed bit 0 set and the view model resolved here, so the lookup is not repeated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DebugScreenLambda(time, viewModel, changed, defaults, 6));
        }
    }
}
