/*
 * Composes the Unsplash photo picker sheet in one inlined composable. It first resolves the
 * defaulted modifier and view model. It then collects the getHasMore flag, the query text and the
 * photo paging flow as state. Next it emits a root box carrying pull-to-refresh, and inside it a
 * background box holding a column with a close top bar, a search field and an adaptive photo grid.
 * The refresh indicator goes into the root box last, and a progress overlay follows outside it.
 * Start calls are closed by matching end calls in reverse order, and pulling and searching both
 * call reloadPhotos with the current query, differing only in the LoadState they pass.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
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
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * The Unsplash sheet (router 4, CAMERA), moved out of ChatUiUtils. Same conventions as ContentScreens: a Composer, a
 * `changed` mask and a `defaults` mask (bit n: argument n takes its default).
 */
public final class UnsplashSheets {
    /**
     * Recomposable entry point: $changed carries the caller's change flags and i the defaults
     * mask. options must be non-null, while the modifier and view model may be left to their
     * defaults. A tap in the grid passes options to DownloadPhotoAction along with the tapped
     * photo.
     */
    public static final void UnsplashOptionsSheet(CameraCallback options, Modifier modifier, UnsplashViewModel viewModel, Composer $composer, final int $changed, final int i) {
        // A null options throws here, before any group or node is started.
        Intrinsics.checkNotNullParameter(options, "options");
        Composer composer = $composer;
        // Opens the restart group that endRestartGroup closes at the very end; everything emitted
        // in between belongs to this call's recomposition scope.
        composer.startRestartGroup(-1555342843);
        Modifier.Companion empty = Modifier.Companion;
        Modifier sheetModifier;
        // Bit 2 of i defaults the modifier, and bit 4 resolves the view model from the current
        // ViewModelStoreOwner.
        if ((i & 2) != 0) {
            sheetModifier = empty;
        } else {
            sheetModifier = modifier;
        }
        UnsplashViewModel model;
        if ((i & 4) != 0) {
            // This group and the one opened below wrap only the model lookup, and both are closed
            // right after viewModel returns.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without a ViewModelStoreOwner in scope, a defaulted model can't be resolved and this
            // throws IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // An owner without a default factory gives a null factory and CreationExtras.Empty; an
            // owner with one supplies both its factory and its default extras.
            ViewModelProvider.Factory factory = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelProviderFactory() : null;
            composer.startReplaceableGroup(1729797275);
            CreationExtras defaultExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // With a null key, viewModel stores the instance by the UnsplashViewModel class in the
            // owner's store, so every recomposition under the same owner gets the same model
            // rather than a fresh one.
            model = ViewModelKt.viewModel(UnsplashViewModel.class, current, null, factory, defaultExtras, composer, 4168, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        } else {
            model = viewModel;
        }
        // The getHasMore flow's value is what this sheet uses as the refreshing flag: it feeds
        // both rememberPullRefreshState and the indicator, and collectAsState recomposes the sheet
        // whenever it changes.
        State refreshing = SnapshotStateKt.collectAsState(model.getHasMore(), null, composer, 8, 1);
        SearchQueryState search = model.getQuery();
        // query mirrors the search state's text, so the field shows each change made through
        // search.update below.
        State query = SnapshotStateKt.collectAsState(search.getText(), null, composer, 8, 1);
        // The photos flow is itself collected as state, so if the model exposes a new Flow,
        // collectAsLazyPagingItems receives it on the next recomposition.
        LazyPagingItems photos = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) SnapshotStateKt.collectAsState(model.getPhotos(), null, composer, 8, 1).getValue(), EmptyCoroutineContext.INSTANCE, composer, 8, 0);
        // The refresh callback reads the search text at the moment of the pull, not the value
        // captured in this composition, and reloads with REFRESHING, while a submitted search uses
        // LOADING.
        PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState((Boolean) refreshing.getValue(), () -> { model.reloadPhotos(search.getText().getValue(), LoadState.REFRESHING); return Unit.INSTANCE; }, composer);
        float padding16 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0);
        float padding8 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0);
        // Pull-to-refresh is attached to the root box, so it covers the whole sheet, including the
        // grid.
        Modifier refreshModifier = PullRefreshKt.pullRefresh(empty, refreshState, true);
        composer.startReplaceableGroup(733328855);
        Alignment topStart = Alignment.Companion.getTopStart();
        MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rootKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 rootContent = LayoutKt.modifierMaterializerOf(refreshModifier);
        // The applier check is made once and reused before each of the five nodes this method
        // emits; a mismatched applier aborts composition through invalidApplier.
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition a new layout node is built with constructor; on recomposition the
        // node already in this slot is reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composer, rootPolicy, setMeasurePolicy);
        Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composer, rootLocals, setLocalValues);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written to the node only on insertion or when it differs from
        // the remembered one, so unchanged recompositions skip that update. The same pattern
        // repeats for each node below.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
            composer.updateRememberedValue(rootKeyHash); composer.apply(rootKeyHash, setKeyHash);
        }
        // The materializer applies the modifier chain to the node just created or reused, and then
        // the content group for the box's children opens.
        rootContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The caller's modifier goes to this inner box, not the root, where it is combined with
        // the theme's background colour and fillMaxSize; the root box takes only the pull-refresh
        // modifier.
        Modifier backgroundModifier = SizeKt.fillMaxSize(ComposeInterop.background(sheetModifier, composer.consume(ThemeLocal.colors).background()), 1.0F);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy backgroundPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int backgroundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap backgroundLocals = composer.getCurrentCompositionLocalMap();
        Function3 backgroundContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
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
        ComposeInterop.set(composer, backgroundPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, backgroundLocals, setLocalValues);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), backgroundKeyHash)) {
            composer.updateRememberedValue(backgroundKeyHash); composer.apply(backgroundKeyHash, setKeyHash);
        }
        backgroundContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585); composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        // This column stacks the top bar over the list column, aligned to the top and start, and
        // has no modifier of its own.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(empty);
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
        ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, columnLocals, setLocalValues);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
        }
        columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // The top bar's title comes from a string resource, and its close action calls the model's
        // navigator to go back.
        TopBars.closeTopBar(StringResources_androidKt.stringResource(R.string.title_choose_from_unsplash, composer, 0), () -> { model.getNav().navigateBack(1, true, null, false); return Unit.INSTANCE; }, null, null, composer, 0, 12);
        Modifier listModifier = SizeKt.fillMaxSize(empty, 1.0F);
        // The list column fills the remaining space and centres its children horizontally, holding
        // the search box above the grid.
        composer.startReplaceableGroup(-483455358); MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 0); composer.startReplaceableGroup(-1323940314);
        int listKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
        Function3 listContent = LayoutKt.modifierMaterializerOf(listModifier);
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
        ComposeInterop.set(composer, listPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, listLocals, setLocalValues);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
            composer.updateRememberedValue(listKeyHash); composer.apply(listKeyHash, setKeyHash);
        }
        listContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // The search box's padding is built from padding16, which is passed for three of the four
        // sides with a zero for the other.
        Modifier searchModifier = ComposeInterop.padding(empty, padding16, 0.0F, padding16, padding16, 2);
        composer.startReplaceableGroup(733328855); MeasurePolicy searchPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0); composer.startReplaceableGroup(-1323940314);
        int searchKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
        Function3 searchContent = LayoutKt.modifierMaterializerOf(searchModifier);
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
        ComposeInterop.set(composer, searchPolicy, setMeasurePolicy);
        ComposeInterop.set(composer, searchLocals, setLocalValues);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), searchKeyHash)) {
            composer.updateRememberedValue(searchKeyHash); composer.apply(searchKeyHash, setKeyHash);
        }
        searchContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // Typing goes to search.update, which changes the text flow collected as query and so
        // redraws the field. Submitting reloads photos for the current query value with LOADING.
        // The field fills the box's width.
        TopBars.searchField((String) query.getValue(), () -> { model.reloadPhotos((String) query.getValue(), LoadState.LOADING); return Unit.INSTANCE; }, text -> { search.update(text); return Unit.INSTANCE; },
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, composer, 0, 16);
        // These ends close the search box, list column, column and background groups in reverse
        // order of opening. Reordering them breaks the group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The grid's columns come from adaptiveCells(160), and UnsplashGridContent fills the
        // cells. It draws only items that are UnsplashPhoto, padding each by padding8 at the start
        // and top.
        LazyGridDslKt.LazyVerticalGrid(ComposeInterop.adaptiveCells(160), ComposeInterop.padding(empty, padding8, 0.0F, padding16, 0.0F, 10), null, null, false, null,
                null, null, false, new UnsplashGridContent(photos, padding8, model, options), composer, 0, 508);
        // Each of these three lines closes one node in four steps: the content group, the node,
        // the layout group and its key group. They go innermost first: the list column, then the
        // outer column, then the background box.
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        // The indicator is added to the root box after the content, so it draws above the grid and
        // is aligned to the top centre.
        ComposeInterop.pullRefreshIndicator((Boolean) refreshing.getValue(), refreshState, boxScope.align(empty, Alignment.Companion.getTopCenter()), 0L, 0L, false, composer, 64, 56);
        // This closes the root box last, after the indicator has been placed in it.
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        String progressMessage = StringResources_androidKt.stringResource(R.string.progress_searching_unsplash, composer, 0);
        // The progress dialog is emitted after the root box is closed, so it isn't laid out inside
        // the sheet.
        TopBars.progressOverlay(model.getLoading(), progressMessage, composer, 8);
        // endRestartGroup returns null when nothing in this call can invalidate it; otherwise the
        // registered lambda reruns the sheet with the same options, the resolved modifier and the
        // same defaults mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved model, so a defaulted one isn't created again.
            endRestartGroup.updateScope((c, x) -> { UnsplashOptionsSheet(options, sheetModifier, model, c, $changed | 1, i); return Unit.INSTANCE; });
        }
    }}
