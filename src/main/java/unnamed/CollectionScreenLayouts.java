/*
 * Composes the collection screen for one collection id. collectionContent resolves its view
 * models, takes the CollectionHolder and contributor model kept for that id, and inside a
 * pull-to-refresh box composes one of five layouts picked from the collection state's layout, then
 * a video-embed overlay, a camera dialog and a run of load-status views. Every layout begins with
 * CollectionSearchBar, reads paged items from the holder, and shows its floating button only while
 * contributors exist and the holder has no pending action. Each composable opens a restart group,
 * emits nodes in one fixed start, create-or-use, end sequence, and registers a lambda that reruns
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.media3.ui.PlayerView;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewState;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The collection screen (router 26 COLLECTION and 43), moved out of BookmarksScreenKt: collectionContent over the
 * screen's CollectionViewModel (one CollectionHolder per collection) and the layouts it picks by the collection's
 * layout. Same conventions as ContentScreens: a Composer, a `changed` mask and a `defaults` mask.
 */
public final class CollectionScreenLayouts {
    /**
     * Column layout. The search bar sits on top, followed by a vertically scrolling column with
     * the collection's details and, below them, a fixed-height box holding columnsList. Unlike the
     * other layouts it pages from getColumnPagedItems().getItems() rather than getPagedItems().
     * collectionContent calls it with defaults 0 when the layout is CollectionSort.COLUMN, passing
     * the contributor click as function0 and showEditAction as compact.
     */
    public static final void collectionContributors(CollectionState collection, StateFlow contributorFlow, CollectionHolder viewModel, Function0 function0, boolean compact, Composer composer2, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(contributorFlow, "contributorFlow");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = composer2;
        // The restart group pairs with endRestartGroup at the end; everything emitted between them
        // is what the returned scope can rerun on its own when a state read here changes.
        composer.startRestartGroup(-1632724629);
        // Bits of `defaults` mark the parameters left at their default value.
        Function0 function02;
        // Bit 8 is parameter index 3 (function0) and bit 0x10 is index 4 (compact). Bits 1, 2 and
        // 4 are never tested, so the first three parameters are always taken as passed. A
        // defaulted function0 becomes null, which CollectionSearchBar turns into a hidden back
        // button whose handler falls back to the holder's onBackPressed.
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        // The holder exposes a flow whose values are paging-data flows. collectAsState takes the
        // current inner flow, and collectAsLazyPagingItems turns it into LazyPagingItems. When the
        // outer flow emits a new inner flow, the state changes, this group recomposes, and paging
        // then follows the new flow.
        LazyPagingItems syncOwnerA = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(viewModel.getColumnPagedItems().getItems(), null, composer, 8, 1).getValue(), null, composer, 8, 1);
        // Contributors are read as state here, so a new ContributorsState emission recomposes this
        // whole restart group.
        State actionStateCollectAsState = SnapshotStateKt.collectAsState(contributorFlow, null, composer, 8, 1);
        boolean multipleContributors = ((ContributorsState) actionStateCollectAsState.getValue()).getContributors().size() > 1;
        // This is the remember pattern used throughout. rememberedValue returns
        // Composer.Companion.getEmpty() only the first time this slot is composed, so
        // mutableStateOf runs once and later passes get the same state object back. The
        // replaceable group keeps that slot at a fixed position among its siblings.
        composer.startReplaceableGroup(-492369756);
        Object objL = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (objL == empty) {
            objL = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(objL);
        }
        composer.endReplaceableGroup();
        State expandedState = (State) objL;
        composer.startReplaceableGroup(-492369756);
        Object objL2 = composer.rememberedValue();
        if (objL2 == empty) {
            objL2 = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(objL2);
        }
        composer.endReplaceableGroup();
        State heightState = (State) objL2;
        Modifier modifierCompanion = Modifier.Companion;
        Modifier modifier2N = ComposeInterop.padding(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0F, 2);
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical alignment = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        MeasurePolicy composeStateHolderA = ColumnKt.columnMeasurePolicy(alignment, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // This is the node emission used for every Column, Box and Row in this file. It reads the
        // compound key hash and current locals, then calls startNode. It then either calls
        // createNode with the ComposeUiNode constructor while inserting, or useNode when the node
        // already exists. Finally it sets the measure policy, locals and key hash, and runs the
        // modifier materializer.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 compositionLocalFactory = ComposeUiNode.Companion.getConstructor();
        Function3 modifierLayoutCallN = LayoutKt.modifierMaterializerOf(modifier2N);
        // The applier test runs once, and its result is reused for every nested node emitted later
        // in this call.
        boolean hasLayoutApplier = composer.getApplier() instanceof Applier;
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, composeStateHolderA, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, compositionLocalMapP, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when the node was just created or the
        // remembered hash differs, so an unchanged node is not touched again on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        modifierLayoutCallN.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // Worked mapping of changed flags. function0 sits in slot 3 (0x1c00) and compact in slot 4
        // (0xe000). Shifting right by 6 moves them to 0x70 and 0x380, which are the onBack and
        // embedded slots of CollectionSearchBar. The added 8 sets the high bit of its viewModel
        // slot (0xe). Defaults 0 means all three arguments count as passed.
        int shifted = changed >> 6;
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x70 | 8 | shifted & 0x380, 0);
        // The inner column fills the size and scrolls vertically from a scroll state remembered at
        // position 0, so the details header and the column board below scroll together.
        Modifier modifier2S = ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy composeStateHolderA2 = ColumnKt.columnMeasurePolicy(alignment, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP2 = composer.getCurrentCompositionLocalMap();
        Function3 modifierLayoutCallN2 = LayoutKt.modifierMaterializerOf(modifier2S);
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, composeStateHolderA2, setMeasurePolicy);
        ComposeInterop.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
            composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash);
        }
        modifierLayoutCallN2.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // Flag mapping for the details. changed >> 3 masked with 0x1c00 moves compact from slot 4
        // into slot 3, the boolean z of collectionDetailsContent. 0x48 sets the high bits of its
        // collection and viewModel slots. Defaults 4 marks its modifier as defaulted, so it gets
        // Modifier.Companion. compact becomes the flag that localizes the title and hides
        // visibility and view count.
        collectionDetailsContent(collection, viewModel, null, compact, composer, changed >> 3 & 0x1c00 | 0x48, 4);
        // The board's list state is remembered at index 0 and offset 0 within this group, so it
        // persists across recompositions of the screen.
        LazyListState lazyOwnerY = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        // The board's box gets a height from the configuration's screenHeightDp less padding_48
        // and padding_24. This gives the lazy list below a bounded height inside the vertically
        // scrolling parent, which by itself gives no bound.
        Modifier modifier2I = ComposeInterop.height(modifierCompanion,
                composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp - PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0)
                - PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composer, 0));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy composeStateHolderC = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP3 = composer.getCurrentCompositionLocalMap();
        Function3 modifierLayoutCallN3 = LayoutKt.modifierMaterializerOf(modifier2I);
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, composeStateHolderC, setMeasurePolicy);
        ComposeInterop.set(composer, compositionLocalMapP3, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
            composer.updateRememberedValue(keyHash3); composer.apply(keyHash3, setKeyHash);
        }
        modifierLayoutCallN3.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        Modifier modifier2H = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        // columnsList receives the full-width modifier, the remembered list state, the
        // column-paged items and the holder. This layout composes no add button and no top button.
        CollectionScreenParts.columnsList(modifier2H, lazyOwnerY, syncOwnerA, viewModel, composer);
        // Three nodes were opened above: the box, the scrolling column and the outer column. Each
        // closes, innermost first, with its content group, endNode, then two more group ends.
        // Adding or removing a start anywhere above needs its matching end here in reverse order,
        // or the composer's slots go out of step.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // scope is given a lambda that reruns this function.
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            // The locals holding the resolved defaults are copied into finals so the lambda reruns
            // with those values. defaults is passed on unchanged, and changed | 1 goes through
            // updateChangedFlags.
            final Function0 f = function02; final boolean c = compact;
            scopeUpdateScopeZ.updateScope((next, ignored) -> { collectionContributors(collection, contributorFlow, viewModel, f, c, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * List layout. The search bar sits above a centred full-size box holding itemsList over the
     * holder's paged items. A top button on the list state shows while there are contributors and
     * no pending action. Items get a full-width modifier with padding_32, which itemsList receives
     * separately from its own fill modifier.
     */
    public static final void collectionContributorsList(CollectionState collection, StateFlow contributorFlow, CollectionHolder viewModel, Function0 function0, boolean compact, Composer composer2, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(contributorFlow, "contributorFlow");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = composer2;
        composer.startRestartGroup(-87203595);
        Function0 function02;
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        // Paged items come from getPagedItems(), as in the other non-column layouts, and are
        // collected before any node is emitted.
        LazyPagingItems syncOwnerA = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(viewModel.getPagedItems(), null, composer, 8, 1).getValue(), null, composer, 8, 1);
        Modifier modifierCompanion = Modifier.Companion;
        Modifier modifier2P = ComposeInterop.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0F, 0.0F, 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0), 7);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy composeStateHolderA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 compositionLocalFactory = ComposeUiNode.Companion.getConstructor();
        Function3 modifierLayoutCallN = LayoutKt.modifierMaterializerOf(modifierCompanion);
        boolean hasLayoutApplier = composer.getApplier() instanceof Applier;
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, composeStateHolderA, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, compositionLocalMapP, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        modifierLayoutCallN.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        int shifted = changed >> 6;
        // This uses the same flag arithmetic as collectionContributors, only with the OR terms
        // reordered. Slots 3 and 4 land in the onBack and embedded slots, plus the fixed 8 in the
        // viewModel slot.
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x380 | (shifted & 0x70 | 8), 0);
        Modifier modifier2F = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        composer.startReplaceableGroup(733328855); MeasurePolicy composeStateHolderC = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP2 = composer.getCurrentCompositionLocalMap();
        Function3 modifierLayoutCallN2 = LayoutKt.modifierMaterializerOf(modifier2F);
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, composeStateHolderC, setMeasurePolicy);
        ComposeInterop.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
            composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash);
        }
        modifierLayoutCallN2.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The list state is created inside the box, so itemsList and topButton share the one
        // instance and the button acts on the same list that is drawn.
        LazyListState lazyOwnerY = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        State actionStateCollectAsState = SnapshotStateKt.collectAsState(contributorFlow, null, composer, 8, 1);
        // The selected item reaches itemsList as a State object, not its value. This group never
        // reads it, so a selection change recomposes only the code inside itemsList that reads it.
        State actionStateCollectAsState2 = SnapshotStateKt.collectAsState(viewModel.getSelectedItem(), null, composer, 8, 1);
        Modifier modifier2F2 = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        CollectionScreenParts.itemsList(modifier2F2, lazyOwnerY, collection, syncOwnerA, viewModel, actionStateCollectAsState2, modifier2P, composer);
        // The conditional is wrapped in its own replaceable group, so the collectAsState slots
        // below appear or vanish as a unit when the contributor list turns empty or non-empty.
        composer.startReplaceableGroup(984251972);
        if (!((ContributorsState) actionStateCollectAsState.getValue()).getContributors().isEmpty()) {
            // The pending action is read only while contributors exist, and the top button is
            // composed only when that value is null.
            PendingAction badge = SnapshotStateKt.collectAsState(viewModel.getPendingAction(), null, composer, 8, 1).getValue();
            if (badge == null) {
                CollectionScreenParts.topButton(lazyOwnerY, composer);
            }
        }
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            final Function0 f = function02; final boolean c = compact;
            scopeUpdateScopeZ.updateScope((next, ignored) -> { collectionContributorsList(collection, contributorFlow, viewModel, f, c, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Two-column layout. It works like collectionContributorsList but with a LazyGridState and
     * itemsGrid given 2 as its first argument. The per-item modifier uses the sum of padding_4 and
     * padding_2 together with padding_48, in place of the list's padding_32.
     */
    public static final void collectionContributorsScroll(CollectionState collection, StateFlow contributorFlow, CollectionHolder viewModel, Function0 function0, boolean compact, Composer composer2, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(contributorFlow, "contributorFlow");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = composer2;
        composer.startRestartGroup(32449099);
        Function0 function02;
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        LazyPagingItems syncOwnerA = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(viewModel.getPagedItems(), null, composer, 8, 1).getValue(), null, composer, 8, 1);
        // fI adds two dimension resources; if they were 4dp and 2dp it would be 6dp. It is used
        // twice in the padding call below.
        float fI = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer, 0) + PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composer, 0);
        Modifier modifierCompanion = Modifier.Companion;
        Modifier modifier2P = ComposeInterop.padding(modifierCompanion, fI, 0.0F, fI, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0), 2);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy composeStateHolderA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 compositionLocalFactory = ComposeUiNode.Companion.getConstructor();
        Function3 modifierLayoutCallN = LayoutKt.modifierMaterializerOf(modifierCompanion);
        boolean hasLayoutApplier = composer.getApplier() instanceof Applier;
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, composeStateHolderA, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, compositionLocalMapP, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        modifierLayoutCallN.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        int shifted = changed >> 6;
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x380 | (shifted & 0x70 | 8), 0);
        Modifier modifier2F = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        composer.startReplaceableGroup(733328855); MeasurePolicy composeStateHolderC = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMapP2 = composer.getCurrentCompositionLocalMap();
        Function3 modifierLayoutCallN2 = LayoutKt.modifierMaterializerOf(modifier2F);
        if (!hasLayoutApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, composeStateHolderC, setMeasurePolicy);
        ComposeInterop.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
            composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, setKeyHash);
        }
        modifierLayoutCallN2.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // A grid state replaces the list state here, and topButton below receives this same grid
        // state.
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
        State actionStateCollectAsState = SnapshotStateKt.collectAsState(contributorFlow, null, composer, 8, 1);
        State actionStateCollectAsState2 = SnapshotStateKt.collectAsState(viewModel.getSelectedItem(), null, composer, 8, 1);
        Modifier modifier2F2 = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        // itemsGrid takes the column count first: 2 here, and 1 in CollectionContent.
        CollectionScreenParts.itemsGrid(2, modifier2F2, gridState, collection, syncOwnerA, viewModel, actionStateCollectAsState2, modifier2P, composer);
        composer.startReplaceableGroup(1072192751);
        if (!((ContributorsState) actionStateCollectAsState.getValue()).getContributors().isEmpty()) {
            PendingAction badge = SnapshotStateKt.collectAsState(viewModel.getPendingAction(), null, composer, 8, 1).getValue();
            if (badge == null) {
                CollectionScreenParts.topButton(gridState, composer);
            }
        }
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            final Function0 f = function02; final boolean c = compact;
            scopeUpdateScopeZ.updateScope((next, ignored) -> { collectionContributorsScroll(collection, contributorFlow, viewModel, f, c, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the collection title in the theme's titleLarge style. Slot 0 holds title and slot 1
     * holds useLocalizedTitle. Each is checked with composer.changed only when the caller left its
     * slot at 0.
     */
    public static final void CollectionTitle(String title, boolean useLocalizedTitle, Composer parentComposer, int changed) {
        Composer composer = parentComposer;
        composer.startRestartGroup(-431001284);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(useLocalizedTitle) ? 32 : 16;
        }
        // Skip test: 91 keeps bit 0 plus the low and high bit of both slots, and equals 18 only
        // when bit 0 is clear and both slots read 001 or 011. Example: an unchanged title gives 2
        // and an unchanged flag 16, so dirty is 18 and with getSkipping true the body is skipped.
        // A changed title gives 4 instead, so 20 & 91 is 16 and the title is drawn.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaceable group wraps the text choice because stringResource is composed on
            // only one of its branches.
            composer.startReplaceableGroup(1773024455);
            // The default "Bookmarks" collection is shown with its translated title.
            String text = (!useLocalizedTitle || !Intrinsics.areEqual(title, "Bookmarks")) ? title : StringResources_androidKt.stringResource(R.string.title_bookmarks, composer, 0);
            composer.endReplaceableGroup();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            ComposeInterop.text(text, ComposeInterop.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> { CollectionTitle(title, useLocalizedTitle, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Single-column grid layout, used by collectionContent for layout ordinal 0. The search bar
     * sits above a full-size box with itemsGrid(1, ...) over the paged items. An add button shows
     * while contributors exist and the holder has no pending action. Items are padded with
     * padding_48 through gridItemModifier.
     */
    public static final void CollectionContent(CollectionState collection, StateFlow contributorFlow, CollectionHolder viewModel, Function0 onBack, boolean embedded, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(contributorFlow, "contributorFlow");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer;
        composer.startRestartGroup(-1508181291);
        Function0 currentOnBack;
        if ((defaults & 8) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 16) != 0) {
            embedded = false;
        }
        CollectionSort sort = collection.getLayout();
        LazyPagingItems lazyItems = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(viewModel.getPagedItems(), null, composer, 8, 1).getValue(), null, composer, 8, 1);
        Modifier modifierCompanion = Modifier.Companion;
        Modifier gridItemModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0), 7);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, columnLocalMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
        }
        columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        int shiftedChanged = changed >> 6;
        CollectionSearchBar(viewModel, currentOnBack, embedded, composer, shiftedChanged & 112 | 8 | shiftedChanged & 896, 0);
        Modifier boxModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        composer.startReplaceableGroup(733328855); MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, boxLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
        }
        boxContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The grid state is remembered at index 0 and offset 0 inside this function's own group.
        // Each layout keeps a separate state, so a layout switch starts the new layout at the top.
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
        State contributors = SnapshotStateKt.collectAsState(contributorFlow, null, composer, 8, 1);
        State displayOptions = SnapshotStateKt.collectAsState(viewModel.getSelectedItem(), null, composer, 8, 1);
        Modifier gridModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        CollectionScreenParts.itemsGrid(1, gridModifier, gridState, collection, lazyItems, viewModel, displayOptions, gridItemModifier, composer);
        composer.startReplaceableGroup(-1168944818);
        // The add button is hidden while a visible badge is present.
        if (!((ContributorsState) contributors.getValue()).getContributors().isEmpty()) {
            // The pending action is collected only inside this branch. The surrounding replaceable group
            // keeps slot positions consistent when the branch toggles.
            PendingAction badge = SnapshotStateKt.collectAsState(viewModel.getPendingAction(), null, composer, 8, 1).getValue();
            if (badge == null) {
                // Unlike CollectionScreen, the add button here does not depend on scroll
                // direction. It shows whenever there are contributors and no pending action.
                CollectionScreenParts.addButton(viewModel, composer);
            }
        }
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Function0 f = currentOnBack; final boolean e = embedded;
            scope.updateScope((next, ignored) -> { CollectionContent(collection, contributorFlow, viewModel, f, e, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Top bar with the search field. It never checks getSkipping, so its body runs every time its
     * group is composed. The query is collected as state and handed, with the holder, to
     * CollectionScreenParts.searchField for the bar's content lambda.
     */
    public static final void CollectionSearchBar(CollectionHolder viewModel, Function0 onBack, boolean embedded, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer;
        composer.startRestartGroup(-1702155772);
        Function0 currentOnBack;
        // Defaults bit 2 is onBack (index 1) and bit 4 is embedded (index 2); viewModel has no
        // default bit.
        if ((defaults & 2) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 4) != 0) {
            embedded = false;
        }
        State queryState = SnapshotStateKt.collectAsState(viewModel.getSearchQuery(), null, composer, 8, 1);
        // With no onBack the bar still gets a handler, the holder's onBackPressed, but showBack is
        // false. showBack is true only when a caller supplied onBack, and then that callback is
        // the one used.
        Function0 valueProvider = currentOnBack != null ? currentOnBack : () -> { viewModel.onBackPressed(); return Unit.INSTANCE; };
        boolean showBack = currentOnBack != null;
        // 196614 is 0x30006, which sets bits 1, 2, 16 and 17: 011 in slot 0, the empty title, and
        // in slot 5, the content lambda, under the slot layout described in collectionContent.
        // Defaults 4 marks the third argument, the null, as defaulted.
        TopBars.backTopBar("", valueProvider, null, showBack, false,
                ComposableLambdaKt.composableLambda(composer, 1216164251, true, CollectionScreenParts.searchField(viewModel, queryState)), composer, 196614, 4);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Function0 f = currentOnBack; final boolean e = embedded;
            scope.updateScope((next, ignored) -> { CollectionSearchBar(viewModel, f, e, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Staggered masonry layout, used by collectionContent for ordinal 3. A themed full-size box
     * holds itemsMasonry and an add button. The button shows only while the grid is scrolling up,
     * contributors exist and there is no pending action. Contributors are collected before the
     * search bar, so this group recomposes on contributor changes.
     */
    public static final void CollectionScreen(CollectionState collection, StateFlow contributorFlow, CollectionHolder viewModel, Function0 onBack, boolean embedded, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(contributorFlow, "contributorFlow");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer;
        composer.startRestartGroup(-885927691);
        Function0 currentOnBack;
        if ((defaults & 8) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 16) != 0) {
            embedded = false;
        }
        // The staggered grid state is remembered before the column opens, at index 0 and offset 0.
        // It feeds both itemsMasonry and the scroll-direction check below.
        LazyStaggeredGridState listState = LazyStaggeredGridStateKt.rememberLazyStaggeredGridState(0, 0, composer, 0, 3);
        composer.startReplaceableGroup(-483455358);
        Modifier modifierCompanion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, columnLocalMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
        }
        columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        State contributors = SnapshotStateKt.collectAsState(contributorFlow, null, composer, 8, 1);
        int shiftedChanged = changed >> 6;
        CollectionSearchBar(viewModel, currentOnBack, embedded, composer, shiftedChanged & 112 | 8 | shiftedChanged & 896, 0);
        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        // The box background comes from the theme colours provided through ThemeLocal.colors, so
        // the masonry grid sits on an opaque surface.
        Modifier boxModifier = ComposeInterop.background(fillModifier, composer.consume(ThemeLocal.colors).background()); composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, boxLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
        }
        boxContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // Paged items and the selected-item state are collected inline in the call's arguments,
        // and the selected item passes as a State object rather than its value.
        CollectionScreenParts.itemsMasonry(SizeKt.fillMaxSize(modifierCompanion, 1.0f), listState, collection, LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(viewModel.getPagedItems(), null, composer, 8, 1).getValue(), null, composer, 8, 1), viewModel,
                SnapshotStateKt.collectAsState(viewModel.getSelectedItem(), null, composer, 8, 1), composer);
        composer.startReplaceableGroup(566813390);
        // The add button is hidden while a visible badge is present.
        if (!((ContributorsState) contributors.getValue()).getContributors().isEmpty()) {
            PendingAction badge = SnapshotStateKt.collectAsState(viewModel.getPendingAction(), null, composer, 8, 1).getValue();
            if (badge == null) {
                // Scroll direction is derived from three values remembered with listState as key.
                // composer.changed(listState) would recreate them for a different state object,
                // but listState is itself remembered, so each is created once.
                composer.startReplaceableGroup(921177532);
                composer.startReplaceableGroup(1157296644);
                boolean indexChanged = composer.changed(listState);
                Object rememberedIndex = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (indexChanged || rememberedIndex == empty) {
                    // The first visible index and offset are captured as mutable states when
                    // created. scrollingUp receives them as MutableState together with the live
                    // list state to compare against.
                    rememberedIndex = SnapshotStateKt.mutableStateOf(listState.getFirstVisibleItemIndex(), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedIndex);
                }
                composer.endReplaceableGroup();
                State previousIndex = (State) rememberedIndex;
                composer.startReplaceableGroup(1157296644);
                boolean offsetChanged = composer.changed(listState);
                Object rememberedOffset = composer.rememberedValue();
                if (offsetChanged || rememberedOffset == empty) {
                    rememberedOffset = SnapshotStateKt.mutableStateOf(listState.getFirstVisibleItemScrollOffset(), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedOffset);
                }
                composer.endReplaceableGroup();
                State previousOffset = (State) rememberedOffset;
                composer.startReplaceableGroup(1157296644);
                boolean derivedChanged = composer.changed(listState);
                Object rememberedDerived = composer.rememberedValue();
                if (derivedChanged || rememberedDerived == empty) {
                    // derivedStateOf re-evaluates scrollingUp when the snapshot state it reads
                    // changes. Readers of the derived state are notified only when its Boolean
                    // result changes, not on every scrolled pixel.
                    rememberedDerived = SnapshotStateKt.derivedStateOf(() -> CollectionScreenParts.scrollingUp(listState, (MutableState) previousIndex, (MutableState) previousOffset));
                    composer.updateRememberedValue(rememberedDerived);
                }
                composer.endReplaceableGroup();
                // The derived value is unboxed here, so scrollingUp must always yield a Boolean; a
                // null would throw at this cast.
                boolean scrollingUp = (Boolean) ((State) rememberedDerived).getValue();
                composer.endReplaceableGroup();
                // While scrollingUp is false the add button is left out entirely. It reappears as
                // soon as the derived value turns true.
                if (scrollingUp) CollectionScreenParts.addButton(viewModel, composer);
            }
        }
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Function0 f = currentOnBack; final boolean e = embedded;
            scope.updateScope((next, ignored) -> { CollectionScreen(collection, contributorFlow, viewModel, f, e, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Holds the collection screen composable and the typed getters for the states it reads.
     */
    // Collection screen content: the items in the collection's layout, a pull-to-refresh indicator,
    // the video embed overlay, the dialog and the progress indicators of the collection's actions.
    public static final void collectionContent(final String collectionId, Modifier modifier, AssignmentProgress assignmentProgress,
            CollectionViewModel collectionViewModel, ImmersiveReaderViewModel immersiveReaderViewModel,
            InviteContributorViewModel inviteContributorViewModel, Function0 onContributorClick, boolean showEditAction,
            long inviteInitialSelection, Composer composer, final int changed, final int defaults) {
        // Only collectionId is null-checked here. The defaulted view models are resolved further
        // down, before their first use.
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-849095256);
        int dirty;
        // Each parameter owns a 3-bit slot of changed and dirty, starting at bit 1: collectionId
        // 0xe, modifier 0x70, then 0x380, 0x1c00, 0xe000, 0x70000, 0x380000, 0x1c00000 and
        // 0xe000000. A defaulted parameter's slot becomes 011 (6 at shift 1). A slot the caller
        // left at 0 gets 010 when composerImpl.changed(...) is true and 001 otherwise.
        if ((defaults & 1) != 0) {
            // Defaults bit 1 is collectionId, so a defaulted id gets slot 011 (changed | 6)
            // without calling composerImpl.changed.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(collectionId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets 0x30, which is 011 in slot 1. Otherwise its slot is filled
        // with 010 or 001 only when the caller left it at 0.
        int modifierMask = defaults & 2;
        if (modifierMask != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Defaulted progress and view models get only the low bit of their slot: 0x80 is 001 in
        // slot 2, 0x400 in slot 3, 0x2000 in slot 4 and 0x10000 in slot 5. When these are passed
        // instead, their slots keep whatever changed held, and composerImpl.changed is never
        // called for them.
        int progressMask = defaults & 4;
        if (progressMask != 0) {
            dirty |= 0x80;
        }
        int collectionModelMask = defaults & 8;
        if (collectionModelMask != 0) {
            dirty |= 0x400;
        }
        int readerModelMask = defaults & 0x10;
        if (readerModelMask != 0) {
            dirty |= 0x2000;
        }
        int inviteModelMask = defaults & 0x20;
        if (inviteModelMask != 0) {
            dirty |= 0x10000;
        }
        // The click lambda is read into contributorClick on both branches. A defaulted one gets
        // 011 in slot 6 (0x180000) and is replaced by null in the defaults block.
        int clickMask = defaults & 0x40;
        Function0 contributorClick;
        if (clickMask != 0) {
            dirty |= 0x180000;
            contributorClick = onContributorClick;
        } else {
            contributorClick = onContributorClick;
            if ((changed & 0x380000) == 0) {
                // Lambdas are compared with changedInstance, by identity. 1048576 (0x100000)
                // writes 010 into slot 6, and 524288 (0x80000) writes 001.
                dirty |= composerImpl.changedInstance(onContributorClick) ? 1048576 : 524288;
            }
        }
        int editMask = defaults & 0x80;
        if (editMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            // 8388608 and 4194304 are 0x800000 and 0x400000, that is 010 and 001 in slot 7. The
            // selection below uses 0x4000000 and 0x2000000 the same way for slot 8.
            dirty |= composerImpl.changed(showEditAction) ? 8388608 : 4194304;
        }
        int selectionMask = defaults & 0x100;
        if (selectionMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(inviteInitialSelection) ? 67108864 : 33554432;
        }
        Modifier collectionModifier;
        AssignmentProgress collectionAssignmentProgress;
        CollectionViewModel collectionVm;
        ImmersiveReaderViewModel readerVm;
        InviteContributorViewModel inviteVm;
        // The body is skipped only when the four parameters in defaults bits 2–5 (progress and the
        // three view models) are all defaulted, composerImpl.getSkipping() is true, and dirty masked with
        // 0xb6db6db equals 0x2492492. That means bit 0 is clear and, in each of the nine slots,
        // the low bit is set and the high bit is clear. A slot of 001 or 011 passes; 010 fails and
        // forces a full run.
        if ((defaults & 0x3c) == 60 && (0xb6db6db & dirty) == 38347922 && composerImpl.getSkipping()) {
            // When skipped, the locals take the passed values unchanged, so the restart lambda
            // below still captures a value for every parameter.
            composerImpl.skipToGroupEnd();
            collectionModifier = modifier;
            collectionAssignmentProgress = assignmentProgress;
            collectionVm = collectionViewModel;
            readerVm = immersiveReaderViewModel;
            inviteVm = inviteContributorViewModel;
        } else {
            // startDefaults and endDefaults bracket the default resolution, and getDefaultsInvalid
            // reports whether values computed in an earlier pass may be reused.
            composerImpl.startDefaults();
            Modifier baseModifier = Modifier.Companion;
            // When bit 0 of changed is set and composerImpl.getDefaultsInvalid() is false, every parameter is used
            // exactly as passed, even a defaulted one. Only the slots of defaulted view models are
            // cleared, matching what the other branch does after fetching them.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (collectionModelMask != 0) {
                    dirty &= ~0x1c00;
                }
                if (readerModelMask != 0) {
                    dirty &= ~0xe000;
                }
                collectionAssignmentProgress = assignmentProgress;
                collectionVm = collectionViewModel;
                readerVm = immersiveReaderViewModel;
                inviteVm = inviteContributorViewModel;
                dirty = inviteModelMask != 0 ? dirty & ~0x70000 : dirty;
                collectionModifier = modifier;
            } else {
                // Without reuse, a defaulted modifier becomes Modifier.Companion and a defaulted
                // progress becomes null.
                collectionModifier = modifierMask != 0 ? baseModifier : modifier;
                collectionAssignmentProgress = progressMask != 0 ? null : assignmentProgress;
                if (collectionModelMask != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    // A defaulted view model comes from the nearest ViewModelStoreOwner in
                    // composition locals. With none provided this throws IllegalStateException, so
                    // a caller outside any owner must pass all three models.
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The owner's default factory and creation extras are used when it offers
                    // them. Otherwise the factory is null and the extras are CreationExtras.Empty.
                    ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // With a null key the view model is looked up by class in that owner's store.
                    // Every collectionContent under one owner therefore shares one
                    // CollectionViewModel and tells collections apart only through
                    // getOrCreateHolder(collectionId, ...).
                    collectionVm = ViewModelKt.viewModel(CollectionViewModel.class, storeOwner, null, factory, extras,
                            composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    // After lookup the view model's slot is cleared to 000, matching the reuse
                    // branch above, so later reads of dirty see no claim about this value.
                    dirty &= ~0x1c00;
                } else {
                    collectionVm = collectionViewModel;
                }
                if (readerModelMask != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    readerVm = ViewModelKt.viewModel(ImmersiveReaderViewModel.class, storeOwner, null, factory,
                            extras, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    dirty &= ~0xe000;
                } else {
                    readerVm = immersiveReaderViewModel;
                }
                if (inviteModelMask != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    inviteVm = ViewModelKt.viewModel(InviteContributorViewModel.class, storeOwner, null, factory,
                            extras, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    dirty &= ~0x70000;
                } else {
                    inviteVm = inviteContributorViewModel;
                }
                // Remaining plain defaults: a selection of 0L, a null contributor click, and false
                // for showEditAction.
                inviteInitialSelection = selectionMask != 0 ? 0L : inviteInitialSelection;
                contributorClick = clickMask != 0 ? null : contributorClick;
                showEditAction = editMask != 0 ? false : showEditAction;
            }
            // endDefaults closes the defaults bracket; everything after it uses only the resolved
            // locals.
            composerImpl.endDefaults();
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both per-id objects come from the resolved view models. The contributor model
            // supplies the contributors flow handed to every layout. The holder carries the
            // collection state, paging, selection, video embed, camera and status flows read
            // below.
            CollectionContributorsViewModel contributorsViewModel = inviteVm.getOrCreateContributor(collectionId);
            CollectionHolder orCreateHolder = collectionVm.getOrCreateHolder(collectionId,
                    collectionAssignmentProgress, inviteInitialSelection);
            // The result callback captures the resolved view model, progress and selection as
            // finals. It calls getOrCreateHolder again with them and reloads that holder when an
            // activity result arrives.
            final CollectionViewModel shareVm = collectionVm; final AssignmentProgress shareProgress = collectionAssignmentProgress; final long shareSelection = inviteInitialSelection;
            // With StartActivityForResult, any returned result, whatever its code, triggers
            // reload; the result object itself is never read.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    shareVm.getOrCreateHolder(collectionId, shareProgress, shareSelection).reload(); return Unit.INSTANCE; }, composerImpl, 0);
            State collectionState = SnapshotStateKt.collectAsState(orCreateHolder.getCollectionState(), null, composerImpl, 8, 1);
            // BackHandler is called with defaults 1, which marks its first parameter as defaulted,
            // so the false passed there is not the value used. A back press goes to the holder's
            // onBackPressed.
            BackHandlerKt.BackHandler(false, () -> { orCreateHolder.onBackPressed(); return Unit.INSTANCE; }, composerImpl, 0, 1);
            // The root box is a top-start Box on the bare Modifier.Companion, not on the passed
            // modifier. Its only content is the current-item handling below, which emits no child
            // node.
            composerImpl.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rootKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(baseModifier);
            Applier applier = composerImpl.getApplier();
            // applier is declared as Applier, so this test fails only when it is null. That path never
            // returns, because throw null raises a NullPointerException even if invalidApplier() returns.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, rootLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
                composerImpl.updateRememberedValue(rootKeyHash); composerImpl.apply(rootKeyHash, setKeyHash);
            }
            rootContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // Item handling runs in composition, not in an effect. When the holder's current item
            // is non-null, it is consumed on the holder and then loaded into the reader view
            // model. Each recomposition that still sees a non-null item repeats both calls.
            TelsaviaItem item = getCurrentItem(SnapshotStateKt.collectAsState(orCreateHolder.getCurrentItem(), null, composerImpl, 8, 1));
            if (item != null) {
                orCreateHolder.consumeCurrentItem();
                readerVm.loadContent(item);
            }
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            // This group wraps the blank-id conditional, so the refresh box's remembered slots are
            // added or dropped together when the id changes between blank and set.
            composerImpl.startReplaceableGroup(253474078);
            // While the collection id is blank, neither the refresh box nor any layout is
            // composed; the video overlay, dialog and status views below are still composed.
            if (!StringsKt.isBlank(getCollectionState(collectionState).getCollection().getId())) {
                // The indicator shows while the items load state equals LoadState.REFRESHING, and
                // pulling calls the holder's reload.
                State refreshing = SnapshotStateKt.collectAsState(orCreateHolder.getItemsLoadState(), null, composerImpl, 8, 1);
                PullRefreshState pullRefreshState = ComposeInterop.rememberPullRefreshState(refreshing.getValue() == LoadState.REFRESHING,
                        () -> { orCreateHolder.reload(); return Unit.INSTANCE; }, composerImpl);
                // pullRefresh goes on the bare modifier with true as its enabled argument, so the
                // pull gesture is active whenever a layout is shown.
                Modifier refreshModifier = PullRefreshKt.pullRefresh(baseModifier, pullRefreshState, true);
                composerImpl.startReplaceableGroup(733328855); MeasurePolicy refreshPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
                int refreshKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap refreshLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 refreshContent = LayoutKt.modifierMaterializerOf(refreshModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, refreshPolicy, setPolicy); ComposeInterop.set(composerImpl, refreshLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), refreshKeyHash)) {
                    composerImpl.updateRememberedValue(refreshKeyHash); composerImpl.apply(refreshKeyHash, setKeyHash);
                }
                refreshContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // COLUMN is tested before the ordinal switch, so the column board never enters the
                // padded box the other layouts use, and the caller's modifier has no effect on it.
                if (getCollectionState(collectionState).getLayout() == CollectionSort.COLUMN) {
                    composerImpl.startReplaceableGroup(118764192);
                    // dirty >> 9 moves the click slot 6 (0x380000) to 0x1c00 and the
                    // showEditAction slot 7 (0x1c00000) to 0xe000, the function0 and compact slots
                    // of the layout. 0x248 sets the high bit of slots 0, 1 and 2. Example: a click
                    // flagged 010 at 0x100000 becomes 0x800, still 010 but now in slot 3.
                    int shifted = dirty >> 9;
                    collectionContributors(getCollectionState(collectionState), contributorsViewModel.getContributorsFlow(),
                            orCreateHolder, contributorClick, showEditAction, composerImpl,
                            shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(118764446);
                    // The non-column layouts sit inside a box built on the caller's modifier,
                    // padded with padding_8 dimensions.
                    Modifier paddedModifier = ComposeInterop.padding(collectionModifier,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0f, 8);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy paddedPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int paddedKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap paddedLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 paddedContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.set(composerImpl, paddedPolicy, setPolicy); ComposeInterop.set(composerImpl, paddedLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), paddedKeyHash)) {
                        composerImpl.updateRememberedValue(paddedKeyHash); composerImpl.apply(paddedKeyHash, setKeyHash);
                    }
                    paddedContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // Layouts by ordinal: 0 gives CollectionContent, 1
                    // collectionContributorsScroll, 2 collectionContributorsList and 3
                    // CollectionScreen. Any other ordinal opens an empty group and draws nothing.
                    // Each branch has its own group key, so a layout change replaces the
                    // remembered content instead of reusing its slots.
                    int ordinal = getCollectionState(collectionState).getLayout().ordinal();
                    if (ordinal == 0) {
                        composerImpl.startReplaceableGroup(18253814);
                        int shifted = dirty >> 9;
                        CollectionContent(getCollectionState(collectionState), contributorsViewModel.getContributorsFlow(),
                                orCreateHolder, contributorClick, showEditAction, composerImpl,
                                shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal == 1) {
                        composerImpl.startReplaceableGroup(18254623);
                        int shifted = dirty >> 9;
                        collectionContributorsScroll(getCollectionState(collectionState),
                                contributorsViewModel.getContributorsFlow(), orCreateHolder, contributorClick, showEditAction,
                                composerImpl, shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal == 2) {
                        composerImpl.startReplaceableGroup(18254219);
                        int shifted = dirty >> 9;
                        collectionContributorsList(getCollectionState(collectionState),
                                contributorsViewModel.getContributorsFlow(), orCreateHolder, contributorClick, showEditAction,
                                composerImpl, shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    } else if (ordinal != 3) {
                        composerImpl.startReplaceableGroup(18255408);
                    } else {
                        composerImpl.startReplaceableGroup(18255027);
                        int shifted = dirty >> 9;
                        CollectionScreen(getCollectionState(collectionState), contributorsViewModel.getContributorsFlow(),
                                orCreateHolder, contributorClick, showEditAction, composerImpl,
                                shifted & 0xe000 | (shifted & 0x1c00 | 0x248), 0);
                    }
                    // The first endReplaceableGroup closes whichever branch group was opened. The
                    // rest close the padded box, its outer group and the non-column group.
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                // The indicator is emitted after the items, so within the refresh box it is placed
                // over them, aligned at the top centre.
                ComposeInterop.pullRefreshIndicator(refreshing.getValue() == LoadState.REFRESHING, pullRefreshState, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, false,
                        composerImpl, 64, 56);
                // These ends close the refresh box: its content group, the node, then its two
                // outer groups.
                composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            // The overlay box is composed even while the id is blank, and stays empty unless the
            // holder has a video embed.
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int overlayKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 overlayContent = LayoutKt.modifierMaterializerOf(baseModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, overlayPolicy, setPolicy); ComposeInterop.set(composerImpl, overlayLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), overlayKeyHash)) {
                composerImpl.updateRememberedValue(overlayKeyHash); composerImpl.apply(overlayKeyHash, setKeyHash);
            }
            overlayContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            State videoEmbedState = SnapshotStateKt.collectAsState(orCreateHolder.getVideoEmbedFlow(), null, composerImpl, 8, 1);
            LifecycleOwner lifecycleOwner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composerImpl.startReplaceableGroup(-492369756);
            Object lifecycleEventHolder = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (lifecycleEventHolder == emptySlot) {
                // The lifecycle event starts as ON_CREATE in remembered state. followLifecycle
                // gets the owner and that state when the effect starts, and the player's update
                // lambda reads it.
                lifecycleEventHolder = SnapshotStateKt.mutableStateOf(Lifecycle.Event.ON_CREATE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(lifecycleEventHolder);
            }
            composerImpl.endReplaceableGroup();
            MutableState lifecycleEvent = (MutableState) lifecycleEventHolder;
            // The effect is keyed on the lifecycle owner, so a new owner disposes the old effect
            // and starts a new one against the same remembered state.
            EffectsKt.DisposableEffect(lifecycleOwner, scope -> CollectionScreenParts.followLifecycle(lifecycleOwner, lifecycleEvent), composerImpl, 8);
            VideoEmbed videoEmbed = getVideoEmbed(videoEmbedState);
            composerImpl.startReplaceableGroup(253477528);
            if (videoEmbed != null) {
                Modifier fullSize = SizeKt.fillMaxSize(baseModifier, 1.0f);
                ThemeColors colorsLocal = composerImpl.consume(ThemeLocal.colors);
                // The overlay fills the screen with the theme background. Tapping anywhere on it
                // clears the holder's selected item, which closes the embed.
                Modifier videoBoxModifier = ComposeInterop.clickable(ComposeInterop.background(fullSize,
                        colorsLocal.background()), false,
                        () -> { orCreateHolder.clearSelectedItem(); return Unit.INSTANCE; }, 7);
                composerImpl.startReplaceableGroup(733328855); MeasurePolicy videoPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
                int videoKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap videoLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 videoContent = LayoutKt.modifierMaterializerOf(videoBoxModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, videoPolicy, setPolicy); ComposeInterop.set(composerImpl, videoLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), videoKeyHash)) {
                    composerImpl.updateRememberedValue(videoKeyHash); composerImpl.apply(videoKeyHash, setKeyHash);
                }
                videoContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
                ItemType youtube = ItemType.YOUTUBE;
                ItemType embedType = videoEmbed.type;
                // YouTube and Vimeo embeds play in a web view, other embeds in a native player view
                if (embedType != youtube && embedType != ItemType.VIMEO) {
                    composerImpl.startReplaceableGroup(9766685);
                    composerImpl.startReplaceableGroup(733328855); MeasurePolicy playerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
                    int playerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap playerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 playerContent = LayoutKt.modifierMaterializerOf(baseModifier);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.set(composerImpl, playerPolicy, setPolicy); ComposeInterop.set(composerImpl, playerLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), playerKeyHash)) {
                        composerImpl.updateRememberedValue(playerKeyHash); composerImpl.apply(playerKeyHash, setKeyHash);
                    }
                    playerContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    Modifier playerModifier = SizeKt.fillMaxSize(baseModifier, 1.0f);
                    // The player view is built from the holder's player when the AndroidView is
                    // first created; later passes reuse that view.
                    Function1 playerFactory = viewContext -> CollectionScreenParts.playerView((Context) viewContext, orCreateHolder.getPlayer());
                    composerImpl.startReplaceableGroup(1157296644);
                    // The update lambda is remembered with lifecycleEvent as key. That key is the
                    // remembered state object itself, so the lambda is normally created once and
                    // reads the current event each time AndroidView runs it, passing it to
                    // followPlayer.
                    boolean lifecycleChanged = composerImpl.changed(lifecycleEvent);
                    Object playerUpdate = composerImpl.rememberedValue();
                    if (lifecycleChanged || playerUpdate == emptySlot) {
                        playerUpdate = (Function1) view -> { CollectionScreenParts.followPlayer((PlayerView) view, (Lifecycle.Event) lifecycleEvent.getValue()); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(playerUpdate);
                    }
                    composerImpl.endReplaceableGroup();
                    // 48 is 0x30, which is 011 in the modifier slot; the factory and update slots
                    // are left at 0.
                    AndroidView_androidKt.AndroidView(playerFactory, playerModifier, (Function1) playerUpdate, composerImpl, 48, 0);
                    // A close bar at half opacity over the player clears the selected item, the
                    // same action as tapping the overlay background.
                    TopBars.closeTopBar("", () -> { orCreateHolder.clearSelectedItem(); return Unit.INSTANCE; }, AlphaKt.alpha(baseModifier, 0.5f),
                            null, composerImpl, 0, 0);
                    composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                } else {
                    // Web branch for YouTube and Vimeo. Two remembered states, a page-loaded flag
                    // starting false and an error holder starting null, live as long as this
                    // branch stays composed.
                    composerImpl.startReplaceableGroup(9763833); composerImpl.startReplaceableGroup(-492369756); Object loadedHolder = composerImpl.rememberedValue();
                    if (loadedHolder == emptySlot) {
                        loadedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(loadedHolder);
                    }
                    composerImpl.endReplaceableGroup();
                    MutableState pageLoaded = (MutableState) loadedHolder;
                    composerImpl.startReplaceableGroup(-492369756);
                    Object errorHolder = composerImpl.rememberedValue();
                    if (errorHolder == emptySlot) {
                        errorHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(errorHolder);
                    }
                    composerImpl.endReplaceableGroup();
                    MutableState pageError = (MutableState) errorHolder;
                    ItemType type = videoEmbed.type;
                    // The URL is HTML-escaped before it is put into the iframe's src attribute, so
                    // quotes or angle brackets in it cannot end the attribute early.
                    String embedUrl = TextUtils.htmlEncode(videoEmbed.url);
                    // YouTube gets an iframe built with trimIndent, and Vimeo one built with
                    // trimMargin on the | prefix. Both size the frame to 100% width and height of
                    // the web view.
                    WebViewState webViewState = WebViewKt.rememberWebViewStateWithHTMLData(type == youtube
                            ? StringsKt.trimIndent("\n                                <iframe allowfullscreen=\"1\" allow=\"accelerometer;\n                                 autoplay;\n                                 clipboard-write;\n                                 encrypted-media;\n                                 gyroscope;\n                                 picture-in-picture;\n                                 web-share\"\n                                 src=\""
                            + embedUrl
                            + "\"\n                                 id=\"widget2\"\n                                 data-gtm-yt-inspected-11=\"true\"\n                                 width=\"100%\"\n                                 height=\"100%\"\n                                 frameborder=\"0\"></iframe>\n                            ")
                            : StringsKt.trimMargin("<iframe title=\"vimeo-player\" src=\"" + embedUrl
                            + "\"\n                                | width=\"100%\" height=\"100%\" frameborder=\"0\"\n                                | allowfullscreen></iframe>", "|"),
                            null, null, null, null, composerImpl, 0, 30);
                    // The web view takes 95% of the width at ratio 1.7777778 (16:9); for a 360
                    // width that is 342 by about 192. Its no-op clickable takes taps on the video,
                    // so they do not reach the overlay's clear-selection handler.
                    Modifier webModifier = ComposeInterop.clickable(AspectRatioKt.aspectRatio(
                            SizeKt.fillMaxWidth(baseModifier, 0.95f), 1.7777778f, false), false, () -> Unit.INSTANCE, 6);
                    composerImpl.startReplaceableGroup(511388516);
                    // The update lambda is rebuilt only when either remembered state object
                    // changes, which normally means once. embedCreated receives the loaded flag.
                    boolean statesChanged = composerImpl.changed(pageLoaded) | composerImpl.changed(pageError);
                    Object webUpdate = composerImpl.rememberedValue();
                    if (statesChanged || webUpdate == emptySlot) {
                        webUpdate = (Function1) webView -> { CollectionScreenParts.embedCreated((WebView) webView, pageLoaded); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(webUpdate);
                    }
                    composerImpl.endReplaceableGroup();
                    WebViewKt.WebView(webViewState, webModifier, false, null, (Function1) webUpdate, null, null, null, null, composerImpl,
                            0, 492);
                    // A progress indicator in the theme's primary colour is composed after the web
                    // view in the centred box until pageLoaded becomes true.
                    if (!(Boolean) pageLoaded.getValue()) {
                        CollectionScreenParts.progressIndicator(colorsLocal.primary(), composerImpl);
                    }
                }
                composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The camera dialog follows the holder's camera state. getLoadingState reads a
            // CameraState whose get() value decides display, and only Boolean true shows it.
            Boolean showDialog = (Boolean) getLoadingState(SnapshotStateKt.collectAsState(orCreateHolder.getCameraStateFlow(), null, composerImpl, 8, 1)).get();
            composerImpl.startReplaceableGroup(253482346);
            if (showDialog != null && showDialog) {
                // Dismissing sets the flow to a new OneShotReference of null, replacing the value
                // that opened the dialog. The dialog body is CollectionScreenParts.launchCamera
                // with the launcher above.
                AndroidDialog_androidKt.Dialog(() -> { orCreateHolder.getCameraStateFlow().setValue(new OneShotReference(null)); return Unit.INSTANCE; }, null,
                        (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1009665404, true, CollectionScreenParts.launchCamera(launcher)), composerImpl, 384, 2);
            }
            composerImpl.endReplaceableGroup();
            // The sharer's effects are composed here, after the overlay, so they run whatever
            // layout is shown and even while the id is blank.
            orCreateHolder.getSharer().launchShareEffects(composerImpl, 0);
            // Each status view pairs a load state with its message. Reader loading comes from the
            // reader view model rather than the holder, and the save runner draws its own progress
            // between them.
            String findingMessage = StringResources_androidKt.stringResource(R.string.progress_finding_collection, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(orCreateHolder.getCollectionLoadState(), findingMessage, composerImpl, 8);
            String savingMessage = StringResources_androidKt.stringResource(R.string.progress_saving, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(orCreateHolder.getActionLoadState(), savingMessage, composerImpl, 8);
            String imageSavingMessage = StringResources_androidKt.stringResource(R.string.progress_image_saving, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(orCreateHolder.getImageSavingStatus(), imageSavingMessage, composerImpl, 8);
            orCreateHolder.getSaveRunner().showProgress(composerImpl, 0);
            String shareUrlMessage = StringResources_androidKt.stringResource(R.string.progress_share_url, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(orCreateHolder.getShareUrlStatus(), shareUrlMessage, composerImpl, 8);
            SaveProgressKt.SimpleLoadStatus(readerVm.getLoadStateFlow(),
                    StringResources_androidKt.stringResource(R.string.progress_loading_immersive_reader, composerImpl, 0), composerImpl, 8);
            String qrScannerMessage = StringResources_androidKt.stringResource(R.string.label_installing_qr_scanner, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(orCreateHolder.getQrScannerInstallStatus(), qrScannerMessage, composerImpl, 8);
            // The actions dialog is composed last, after every status view.
            CollectionActions.CollectionActionDialog(orCreateHolder, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values. With changed | 1 and valid
            // defaults, the reuse branch above keeps them, so defaulted view models are not looked
            // up again on restart.
            final Modifier m = collectionModifier; final AssignmentProgress p = collectionAssignmentProgress; final CollectionViewModel c = collectionVm;
            final ImmersiveReaderViewModel r = readerVm; final InviteContributorViewModel v = inviteVm; final Function0 k = contributorClick; final boolean e = showEditAction; final long l = inviteInitialSelection;
            scope.updateScope((next, ignored) -> { collectionContent(collectionId, m, p, c, r, v, k, e, l, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws text with top padding of padding_16. Nothing is drawn when StringsKt.isBlank(text) is true, but
     * the restart callback is still registered.
     */
    public static final void PaddedText(int changed, Composer composer, String text) {
        // The parameters come in the order changed, composer, text, unlike the other composables
        // here; the restart lambda below keeps that order.
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-811361988);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bit 0 and the low and high bit of the text slot, so a same or static text (001
        // or 011) with bit 0 clear skips. Example: unchanged text gives dirty 2, and 2 & 0xb is 2,
        // so it skips.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (!StringsKt.isBlank(text)) {
            // dirty & 0xe passes this text's slot on to the text call.
            ComposeInterop.text(text, ComposeInterop.padding(Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0F, 0.0F, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe, 0,
                    131068);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((next, ignored) -> { PaddedText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), next, text); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the item count as a plural string in the theme's onSurfaceVariant colour.
     */
    public static final void itemCountLabel(final Integer num, Composer composer2, final int changed) {
        Composer composer = composer2;
        composer.startRestartGroup(2108878118);
        // The dirty value is computed inline, 4 for a changed count and 2 otherwise, then tested
        // with the same 0xb rule as PaddedText.
        if ((((changed & 0xe) == 0 ? (composer.changed(num) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int iIntValue;
            // A null count is shown as 0, which picks the plural form for 0 and formats 0 as the
            // argument.
            if (num != null) {
                iIntValue = num;
            } else {
                iIntValue = 0;
            }
            ComposeInterop.text(StringResources_androidKt.pluralStringResource(R.plurals.plural_item_count, iIntValue, new Object[]{iIntValue}, composer, 0), null, composer.consume(ThemeLocal.colors).onSurfaceVariant(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066);
        }
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope((next, ignored) -> { itemCountLabel(num, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Row with the private visibility icon and label. It has no parameters, so it skips whenever
     * changed is 0 and the composer is skipping.
     */
    public static final void privateVisibilityOption(Composer composer, int changed) {
        Composer composer1 = composer;
        composer1.startRestartGroup(1316247730);
        if (changed == 0 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // The outer box carries the spacing above the row, and the inner row centres the icon
            // and text vertically.
            Modifier modifier = ComposeInterop.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer1, 0), 0.0f, 0.0f, 13);
            composer1.startReplaceableGroup(733328855);
            MeasurePolicy measureA = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
            boolean isApplier = composer1.getApplier() instanceof Applier;
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer1.startNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer1, measureA, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer1, localMap, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash)) {
                composer1.updateRememberedValue(compoundKeyHash); composer1.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0); composer1.startReplaceableGroup(2058660585);
            Alignment.Vertical centerLeft = Alignment.Companion.getCenterVertically();
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy measure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerLeft, composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash1 = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
            Function3 materialized2 = LayoutKt.modifierMaterializerOf(companion);
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer1.startNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            ComposeInterop.set(composer1, measure, setMeasurePolicy);
            ComposeInterop.set(composer1, localMap1, setDensity);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash1)) {
                composer1.updateRememberedValue(compoundKeyHash1); composer1.apply(compoundKeyHash1, setCompositeKeyHash);
            }
            materialized2.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0); composer1.startReplaceableGroup(2058660585);
            VisibilityIcons.visibilityIcon(CollectionVisibility.PRIVATE, null, composer1, 0, 2);
            String string = StringResources_androidKt.stringResource(R.string.label_visibility_private, composer1, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer1, MaterialTheme.$stable).getLabelMedium();
            // The label is spaced from the icon by padding_4 and styled labelMedium, matching
            // UnlistedVisibilityRow.
            Modifier modifier2 = ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer1, 0), 0.0f, 0.0f, 0.0f, 14);
            ComposeInterop.text(string, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 0, 0, 65532);
            composer1.endReplaceableGroup(); composer1.endNode(); composer1.endReplaceableGroup(); composer1.endReplaceableGroup();
            composer1.endReplaceableGroup(); composer1.endNode(); composer1.endReplaceableGroup(); composer1.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> { privateVisibilityOption(next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Details header: creator avatar, cover, title, copied-from link, description, visibility row,
     * a padding_32 spacer, item count and view count. All are centred in a column on the theme
     * background. There is no skip check, so every call runs the whole body.
     */
    public static final void collectionDetailsContent(CollectionState collection, CollectionHolder viewModel, Modifier modifier, boolean z, Composer composer, int changed, int defaultMask) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer1 = composer;
        composer1.startRestartGroup(1814239285);
        Modifier companion = Modifier.Companion;
        // Defaults bit 4 is the modifier (index 2) and bit 8 is z (index 3). defaultMask 4 from
        // collectionContributors selects Modifier.Companion.
        if ((defaultMask & 4) != 0) {
            modifier = companion;
        }
        // visitedChecked holds z, or false when defaulted. When true the title may be localized,
        // and the visibility row and view count are left out.
        boolean visitedChecked = (defaultMask & 8) != 0 ? false : z;
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        Modifier themedModifier = ComposeInterop.background(modifier, composer1.consume(ThemeLocal.colors).background()); composer1.startReplaceableGroup(-483455358);
        MeasurePolicy measureP = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composer1.getCompoundKeyHash();
        CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materialized = LayoutKt.modifierMaterializerOf(themedModifier);
        boolean isApplier = composer1.getApplier() instanceof Applier;
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer1, measureP, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer1, localMap, setDensity);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash)) {
            composer1.updateRememberedValue(compoundKeyHash); composer1.apply(compoundKeyHash, setCompositeKeyHash);
        }
        materialized.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        Modifier paddedModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer1, 0), 1);
        Alignment center = Alignment.Companion.getCenter();
        composer1.startReplaceableGroup(733328855); MeasurePolicy measure = BoxKt.rememberBoxMeasurePolicy(center, false, composer1, 0); composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash1 = composer1.getCompoundKeyHash();
        CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
        Function3 materialized2 = LayoutKt.modifierMaterializerOf(paddedModifier);
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        ComposeInterop.set(composer1, measure, setMeasurePolicy);
        ComposeInterop.set(composer1, localMap1, setDensity);
        if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash1)) {
            composer1.updateRememberedValue(compoundKeyHash1); composer1.apply(compoundKeyHash1, setCompositeKeyHash);
        }
        materialized2.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0); composer1.startReplaceableGroup(2058660585); composer1.startReplaceableGroup(75713952);
        // The avatar is drawn only when the collection has a creator. Tapping it opens that
        // profile by handle through the holder's navigator.
        Profile avatar = collection.getCollection().getCreator();
        if (avatar != null) {
            CollectionScreenParts.avatarImage(avatar, ComposeInterop.clickable(companion, false, () -> { viewModel.getNav().openProfile(avatar.getHandle()); return Unit.INSTANCE; }, 7), composer1);
        }
        composer1.endReplaceableGroup(); composer1.endReplaceableGroup(); composer1.endNode(); composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        TelsaviaCollection content = collection.getCollection();
        CollectionScreenParts.coverImage(content.getCover(), composer1);
        // Only useLocalizedTitle's slot is forwarded: changed >> 6 & 112 moves z's slot 3 (0x1c00)
        // to slot 1. The title slot is 0, so CollectionTitle compares the title itself.
        CollectionTitle(content.getTitle(), visitedChecked, composer1, (changed >> 6) & 112);
        composer1.startReplaceableGroup(75714363);
        // A copied collection shows a label built from its source's title, and tapping the label
        // opens that source collection by id.
        CopiedFrom copiedFrom = content.getCopiedFrom();
        if (copiedFrom != null) {
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_copied_from_collection, new Object[]{copiedFrom.getTitle()}, composer1, 0), ComposeInterop.clickable(ComposeInterop.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer1, 0), 0.0f, 0.0f, 13), false, () -> { viewModel.getNav().openCollection(copiedFrom.getId()); return Unit.INSTANCE; }, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131068);
        }
        composer1.endReplaceableGroup();
        // PaddedText gets changed 0, so it always compares the description itself.
        PaddedText(0, composer1, content.getDescription());
        composer1.startReplaceableGroup(75715003);
        if (!visitedChecked) {
            CollectionVisibility b = content.getVisibility();
            // Visibility maps to 1 for PRIVATE, 2 for UNLISTED, 3 for any other value and -1 for
            // null; only 1 and 2 draw a row. Each outcome opens its own group key, which the
            // single endReplaceableGroup after the branches closes.
            int i2 = b == null ? -1 : b == CollectionVisibility.PRIVATE ? 1 : b == CollectionVisibility.UNLISTED ? 2 : 3;
            if (i2 != -1) {
                if (i2 == 1) {
                    composer1.startReplaceableGroup(75715155);
                    privateVisibilityOption(composer1, 0);
                } else if (i2 == 2) {
                    composer1.startReplaceableGroup(75715253);
                    UnlistedVisibilityRow(composer1, 0);
                } else if (i2 != 3) {
                    composer1.startReplaceableGroup(75715377);
                } else {
                    composer1.startReplaceableGroup(75715330);
                }
            } else {
                composer1.startReplaceableGroup(75715359);
            }
            composer1.endReplaceableGroup();
        }
        composer1.endReplaceableGroup();
        // A fixed spacer of padding_32 height separates the text block from the counts.
        BoxKt.Box(ComposeInterop.height(SizeKt.fillMaxWidth(companion, 1.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer1, 0)), composer1, 0);
        Modifier spacerModifier = ComposeInterop.padding(companion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer1, 0), 7);
        composer1.startReplaceableGroup(733328855);
        MeasurePolicy measure2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash2 = composer1.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
        Function3 materialized3 = LayoutKt.modifierMaterializerOf(spacerModifier);
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        ComposeInterop.set(composer1, measure2, setMeasurePolicy);
        ComposeInterop.set(composer1, localMap2, setDensity);
        if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash2)) {
            composer1.updateRememberedValue(compoundKeyHash2); composer1.apply(compoundKeyHash2, setCompositeKeyHash);
        }
        materialized3.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0f);
        composer1.startReplaceableGroup(733328855);
        MeasurePolicy measure3 = BoxKt.rememberBoxMeasurePolicy(center, false, composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = composer1.getCompoundKeyHash();
        CompositionLocalMap localMap3 = composer1.getCurrentCompositionLocalMap();
        Function3 materialized4 = LayoutKt.modifierMaterializerOf(fillModifier);
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        ComposeInterop.set(composer1, measure3, setMeasurePolicy);
        ComposeInterop.set(composer1, localMap3, setDensity);
        if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash3)) {
            composer1.updateRememberedValue(compoundKeyHash3); composer1.apply(compoundKeyHash3, setCompositeKeyHash);
        }
        materialized4.invoke(ComposeInterop.skippableUpdater(composer1), composer1, 0); composer1.startReplaceableGroup(2058660585);
        // The item count sits alone in a centred full-width box, inside the padded top-start box.
        itemCountLabel(content.getItemCount(), composer1, 0);
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        composer1.startReplaceableGroup(75715842);
        if (!visitedChecked) {
            Modifier viewCountModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // 48 sets 011 in the modifier slot. The count slot stays 0, so ViewCountLabel compares
            // the count itself.
            ViewCountLabel(content.getViewCount(), viewCountModifier, composer1, 48, 0);
        }
        composer1.endReplaceableGroup(); composer1.endReplaceableGroup(); composer1.endNode(); composer1.endReplaceableGroup();
        composer1.endReplaceableGroup(); composer1.endReplaceableGroup(); composer1.endNode(); composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier; final boolean v = visitedChecked;
            scope.updateScope((next, ignored) -> { collectionDetailsContent(collection, viewModel, m, v, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask); return Unit.INSTANCE; });
        }
    }

    /**
     * Same structure as privateVisibilityOption, with the UNLISTED icon and label.
     */
    public static final void UnlistedVisibilityRow(Composer parentComposer, int changed) {
        Composer composer = parentComposer;
        composer.startRestartGroup(-1782508317);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeInterop.padding(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, boxLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            rowContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            VisibilityIcons.visibilityIcon(CollectionVisibility.UNLISTED, null, composer, 0, 2);
            String label = StringResources_androidKt.stringResource(R.string.label_visibility_unlisted, composer, 0);
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            Modifier textModifier = ComposeInterop.padding(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer, 0), 0.0f, 0.0f, 0.0f, 14);
            ComposeInterop.text(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532);
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> { UnlistedVisibilityRow(next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Centred bold labelMedium view count. The modifier is applied only when the count is shown.
     */
    public static final void ViewCountLabel(Integer count, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer;
        composer.startRestartGroup(689814609);
        int dirty;
        // A defaulted count gets 011 (changed | 6) and a defaulted modifier 011 (48). Otherwise
        // each is compared only when its slot was 0, and the skip test is 91 against 18 as in
        // CollectionTitle.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaulted modifier is replaced only on the composing branch. A skipped pass
            // keeps the passed modifier, which the restart lambda then captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Nothing is shown without a positive count.
            if (count != null && count.intValue() > 0) {
                Alignment contentAlignment = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(currentModifier);
                // Traced through: the modifier slot moves to 0x70 after the first shift, but << 9
                // puts it at 0xe000, outside 7168 (0x1c00). 48 << 3 & 112 is 0, so contentChanged
                // is always 6 and the materializer receives 6 >> 3 & 112, which is 0.
                int contentChanged = ((dirty >> 3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                }
                content.invoke(ComposeInterop.skippableUpdater(composer), composer, contentChanged >> 3 & 112);
                composer.startReplaceableGroup(2058660585);
                // pluralStringResource picks the form by count and formats count as its argument,
                // and the weight is set to Bold.
                ComposeInterop.text(StringResources_androidKt.pluralStringResource(R.plurals.plural_view_count, count, new Object[]{count}, composer, 0), null, 0L, 0L, null, FontWeight.Companion.getBold(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 0, 0, 65502);
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = currentModifier;
            scope.updateScope((next, ignored) -> { ViewCountLabel(count, m, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Unchecked cast of a State's value. A value of another type throws ClassCastException, and a
     * null passes through.
     */
    public static final CollectionState getCollectionState(State state) {
        return (CollectionState) state.getValue();
    }

    /**
     * Null when the holder has no embed; collectionContent draws the video overlay only when this
     * is non-null.
     */
    public static final VideoEmbed getVideoEmbed(State state) {
        return (VideoEmbed) state.getValue();
    }

    /**
     * The caller calls get() on the result at once, so the camera state flow must never hold null.
     */
    public static final CameraState getLoadingState(State state) {
        return (CameraState) state.getValue();
    }

    /**
     * Null when the holder has no item waiting for the reader, in which case nothing is loaded.
     */
    public static final TelsaviaItem getCurrentItem(State state) {
        return (TelsaviaItem) state.getValue();
    }
}
