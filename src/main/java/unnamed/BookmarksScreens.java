/*
 * Draws the bookmarks screen as a Compose UI tree built by direct Composer calls, reading the
 * layout, the items, the loading flag and the load state from a BookmarksViewModel. When the
 * caller leaves the model out, it is taken from the composition's ViewModelStoreOwner. The tree is
 * an outer box with pull to refresh, holding a column with the back title bar and a padded box
 * with a grid or a compact list; the refresh indicator sits over the column. A loading overlay
 * follows, and the restart scope re-invokes this method with the same arguments when a state it
 * read changes.
 */
package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bookmarks screen (the home's Bookmarks tab), moved out of BookmarksScreenKt and mended onto Compose and onto
 * BookmarksViewModel's own names.
 */
public abstract class BookmarksScreens {
    /**
     * The current space's bookmarks under the screen's title bar, in the model's layout (a compact list or a grid), with
     * pull to refresh.
     */
    public static final void BookmarksScreen(String collectionId, Modifier modifier, BookmarksViewModel model, Composer composer2, int changed, int defaults) {
        // A null collectionId throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Composer composer = composer2;
        composer.startRestartGroup(1236883035);
        int dirty;
        // Each parameter has three bits in changed: collectionId uses 0xe, where 4 means changed
        // and 2 means unchanged; a defaulted parameter is marked as unchanged-and-static with 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(collectionId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier's bits sit at 0x70 (32 changed, 16 unchanged), and the model's at 0x380,
        // where 0x80 is set when it is defaulted.
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int modelDefault = defaults & 4;
        int dirtyWithModel = modelDefault != 0 ? dirty | 0x80 : dirty;
        BookmarksViewModel bookmarksViewModel;
        // 0x2db keeps bit 0 and the changed/unchanged pair of each parameter; 146 (0x92 = 2 + 16 +
        // 128) requires every parameter unchanged and no forced recomposition, and skipping is
        // only tried when the model is defaulted.
        if (modelDefault == 4 && (dirtyWithModel & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            bookmarksViewModel = model;
        } else {
            composer.startDefaults();
            Modifier.Companion empty = Modifier.Companion;
            // Bit 0 of changed forces this call; if defaults are still valid, the model passed in
            // is kept and its defaulted bits are cleared so it is not treated as static.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (modelDefault != 0) {
                    dirtyWithModel &= ~0x380;
                }
                bookmarksViewModel = model;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = empty;
                }
                if (modelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    // Without a ViewModelStoreOwner in scope there is no store to keep the model
                    // in, so composition fails with this exception.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The owner's default factory and creation extras are used when it offers
                    // them; otherwise the factory is null and the extras are empty.
                    ViewModelProvider.Factory createHiltViewModelFactory = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelProviderFactory() : null;
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras defaultExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    bookmarksViewModel = ViewModelKt.viewModel(BookmarksViewModel.class, current, null, createHiltViewModelFactory, defaultExtras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    dirtyWithModel &= ~0x380;
                } else {
                    bookmarksViewModel = model;
                }
            }
            composer.endDefaults();
            // Each collectAsState subscribes to one of the model's flows; a new value recomposes
            // this scope, so the reads below always see the latest layout, items, loading flag and
            // load state.
            State layout = SnapshotStateKt.collectAsState(bookmarksViewModel.getLayout(), null, composer, 8, 1);
            State bookmarks = SnapshotStateKt.collectAsState(bookmarksViewModel.getItems(), null, composer, 8, 1);
            State loading = SnapshotStateKt.collectAsState(bookmarksViewModel.isLoading(), null, composer, 8, 1);
            State listState = SnapshotStateKt.collectAsState(bookmarksViewModel.getLoadState(), null, composer, 8, 1);
            // The refresh state follows the loading flag, and a pull calls RefreshLambda, which
            // reloads the model.
            PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState((Boolean) loading.getValue(), new RefreshLambda(bookmarksViewModel, 0), composer);
            // The pull gesture is built on the empty modifier, not the caller's; the caller's
            // modifier goes to the inner column instead.
            Modifier refreshModifier = PullRefreshKt.pullRefresh(empty, refreshState, true);
            composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxRule = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is started, so they
            // describe this position in the tree.
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(refreshModifier);
            // The applier check runs once, and its result guards all three nodes emitted below.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new UI node is built from the constructor; on later passes
            // the existing node is reused, and only its measure policy, locals and key hash are
            // set again.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier1);
            int columnBits = ((dirtyWithModel >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnRule, setMeasureRule);
            ComposeInterop.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, columnBits >> 3 & 0x70); composer.startReplaceableGroup(2058660585);
            // The title bar shows the bookmarks title string, and its back action calls the
            // model's navigator to go back.
            TopBars.backTopBar(StringResources_androidKt.stringResource(R.string.title_bookmarks, composer, 0), new BackLambda(bookmarksViewModel, 1), null, false, false, null, composer, 0, 60);
            // The list box fills the column's remaining space; its one non-zero padding is the
            // padding_8 dimension.
            Modifier listBoxModifier = ComposeInterop.padding(SizeKt.fillMaxSize(empty, 1.0F), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0F, 0.0F, 13);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy listBoxRule = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Function3 listContent = LayoutKt.modifierMaterializerOf(listBoxModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, listBoxRule, setMeasureRule);
            ComposeInterop.set(composer, listLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                CancellationHelper.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            // GRID maps to ordinal 1 and any other layout to 0, so a GRID value picks the grid and
            // everything else picks the compact list.
            listContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585); int ordinal = layout.getValue() == CollectionSort.GRID ? 1 : 0;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Each branch opens a replaceable group with its own key, so switching layout
                    // replaces the list's subtree instead of reusing the other layout's slots.
                    composer.startReplaceableGroup(-1711318122);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1711318837);
                    // The items list is cast straight from the collected state. A tap goes to
                    // BookmarkClickLambda, which adds the bookmark into collectionId when that is
                    // not the model's bookmarksId, and otherwise opens its non-blank link in the
                    // app's browser.
                    BookmarkViews.gridList((LoadState) listState.getValue(), SizeKt.fillMaxSize(empty, 1.0F), (List) bookmarks.getValue(),
                            new BookmarkClickLambda(bookmarksViewModel, collectionId, 0), null, null, composer, 568, 48);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1711318427);
                BookmarkViews.compactList((LoadState) listState.getValue(), SizeKt.fillMaxSize(empty, 1.0F), (List) bookmarks.getValue(),
                        new BookmarkClickLambda(bookmarksViewModel, collectionId, 1), null, composer, 568, 16);
                composer.endReplaceableGroup();
            }
            // These two calls close the list box and then the column, so the indicator below is
            // composed in the outer box's scope and drawn over the list at the top centre.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            ComposeInterop.pullRefreshIndicator((Boolean) loading.getValue(), refreshState, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, false, composer, 64, 56);
            // This closes the outer refresh box; the loading overlay that follows sits outside it.
            CancellationHelper.endGroups(composer, false, true, false, false);
            String str = StringResources_androidKt.stringResource(R.string.progress_loading_bookmarks, composer, 0);
            TopBars.progressOverlay(bookmarksViewModel.getLoadState(), str, composer, 8);
        }
        // endRestartGroup returns a scope only when this composition read state it must track.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart lambda re-invokes the screen with the original changed and defaults
            // bits, along with the resolved modifier and model, so a recomposition reuses the same
            // model instance.
            end.updateScope(new ScreenRestartLambda(collectionId, modifier1, bookmarksViewModel, changed, defaults, 19));
        }
    }
}
