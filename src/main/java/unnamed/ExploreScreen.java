/*
 * Draws the Explore screen by calling the Compose runtime directly. Explore first settles its two
 * defaultable parameters and skips its body when neither slot has changed. Otherwise it collects
 * the paged list and the load state, then builds a pull-to-refresh Box that holds the collections
 * grid and the refresh indicator, and finally starts the sharer's effects. Every group and node
 * that is started must be ended in reverse order, and the restart scope lets Compose call Explore
 * again.
 */
package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * The Explore screen (the router's EXPLORE, the launcher's explore shortcut), moved out of HomeScreenContent and mended
 * onto Compose and onto ExploreViewModel's own names.
 */
public abstract class ExploreScreen {
    /**
     * Defaults bit 1 is the modifier and 2 the view model.
     */
    public static final void Explore(Modifier modifierParam, ExploreViewModel viewModelParam, Composer composer2,
            int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(1311395748);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier;
        // 6 puts slot 0 in its static pattern, which the skip test below accepts just as it
        // accepts 2.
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
        // Worked case: with both parameters defaulted and changed 0, dirty is 6, then 6 | 0x10 =
        // 22, and 22 & 0x5b = 18, so a skipping composer skips the body. A passed modifier that
        // compared different gives dirty 4, then 20 & 0x5b = 16, and the body runs. A view model
        // passed in always runs the body, because the test needs this value to be 2.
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
            Modifier.Companion companion = Modifier.Companion;
            // When bit 0 of changed is set and the composer reports its defaults still valid,
            // defaults are not worked out again and the passed values stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelParam;
            } else {
                // An omitted modifier becomes the empty Modifier.Companion.
                modifier = modifierDefault != 0 ? companion : modifier;
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    // The view model is scoped to the nearest ViewModelStoreOwner. If none is
                    // provided, composition fails with this message.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // An owner without a default factory gives a null factory here and empty
                    // creation extras below.
                    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // ViewModelProvider returns the instance already stored for this owner and
                    // class, so recomposition does not build a second one. The two ends close the
                    // groups opened above, innermost first.
                    viewModel = ViewModelKt.viewModel(ExploreViewModel.class, owner, null, factory,
                            extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                } else {
                    viewModel = viewModelParam;
                }
            }
            composer.endDefaults();
            // The paged flow is held in the list reader's state machine. Collecting that state
            // yields the current Flow, which is then collected into lazily loaded grid items.
            LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(
                    (Flow) SnapshotStateKt.collectAsState(viewModel.getListReader().stateMachine.getState(), null, composer, 8, 1).getValue(), null, composer, 8, 1);
            float cardWidth = PrimitiveResources_androidKt.dimensionResource(R.dimen.collection_listing_card_width_desired, composer, 0);
            // The same load state sets the pull-refresh state's refreshing flag and drives the
            // indicator drawn at the end.
            State loadState = SnapshotStateKt.collectAsState(viewModel.getListFlow(), null, composer, 8, 1);
            LoadState currentLoadState = (LoadState) loadState.getValue();
            LoadState refreshing = LoadState.REFRESHING;
            // The indicator shows as refreshing only in REFRESHING; LOADING does not trigger it.
            PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState(currentLoadState == refreshing,
                    () -> { viewModel.refresh(); return Unit.INSTANCE; }, composer);
            // Pull-to-refresh goes on a fresh modifier for the box, while the caller's modifier
            // goes to the grid instead.
            Modifier refreshModifier = PullRefreshKt.pullRefresh(companion, refreshState, true);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(refreshModifier);
            // The layout node can be built only under an Applier; without one, composition stops
            // here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On the first composition the node is created; later passes reuse the node already in
            // the tree.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the hash remembered
            // last time differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The column count starts at 1 until the grid reports one through
                // ColumnCountUpdater. That updater is rebuilt only if the state instance changes.
                remembered = new ParcelableSnapshotMutableIntState(1);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableIntState columns = (MutableIntState) remembered;
            GridCells cells = ComposeInterop.adaptiveCells(cardWidth);
            composer.startReplaceableGroup(1157296644);
            boolean columnsChanged = composer.changed(columns);
            Object onColumns = composer.rememberedValue();
            if (columnsChanged || onColumns == empty) {
                onColumns = new ColumnCountUpdater(columns, 0);
                composer.updateRememberedValue(onColumns);
            }
            composer.endReplaceableGroup();
            Function1 columnCallback = (Function1) onColumns;
            // The grid and its content share columns: the callback writes the count the grid
            // reports, and GridContent reads it. padding_16 is added to the caller's modifier.
            LazyGridDslKt.LazyVerticalGrid(new GridLayout(cells, columnCallback),
                    ComposeInterop.padding(modifier, 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0F, 0.0F, 13),
                    null, null, false, null, null, null, false, new GridContent(items, columns, modifier, viewModel, 13),
                    composer, 0, 508);
            // 64 sets bit 6, the top bit of slot 1, so refreshState is never treated as unchanged
            // by the indicator.
            ComposeInterop.pullRefreshIndicator((LoadState) loadState.getValue() == refreshing, refreshState,
                    boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, false, composer, 64, 56);
            // These ends close the box's groups and node in reverse order of opening, and a
            // mismatch would corrupt the composer's slot table.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // Messages (the sharer's) are shown after the box closes, outside the pull-refresh area.
            viewModel.getCommonSharer().launchShareEffects(composer, 0);
        }
        // The scope is null when the body read no state. Otherwise Compose calls Explore again
        // with the modifier and view model as resolved here, together with the original changed
        // and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(modifier, viewModel, changed, defaults, 22));
        }
    }
}
