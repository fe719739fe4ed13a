/*
 * Builds the edit-collection screen by driving the Compose composer directly. EditCollectionScreen
 * resolves its parameters from a changed mask and a defaults mask and may skip its body; otherwise
 * it collects the model's flows and emits nested boxes and columns for the toolbar, a
 * pull-to-refresh area and the scrolling sections. isSectionVisible decides each section from the
 * model's section set and canEdit. EditCollectionEffect runs as the launched effect that loads the
 * collection unless the same request is already loaded. Every group and node opened on the
 * composer must be closed in reverse order before endRestartGroup, whose scope calls the screen
 * again with the forced bit set.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The edit-collection screen (router 38 EDIT_COLLECTION, 39 EDIT_COLLECTION_SETTINGS), moved out of BookmarksScreenKt
 * and mended onto Compose. Same conventions as EditItemScreens: a Composer, a `changed` mask and a `defaults` mask.
 */
public final class EditCollectionScreens {
    /**
     * Holds the composable that builds the edit-collection screen from an EditCollectionViewModel.
     */
    // Edit-collection screen: toolbar with the save action, pull-to-refresh and the editable collection sections.
    public static final void EditCollectionScreen(String collectionId, Modifier modifier, EditCollectionViewModel viewModel,
            boolean canEdit, long refreshKey, Composer composer, int changedFlags, int defaultFlags) {
        // core stands for the composer throughout the body. Every start call below is paired with
        // an end call on this same object. When the restart lambda runs, its own composer c takes
        // this place.
        Composer core = composer;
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
            // changed() compares the argument with the value stored at the current slot and then
            // stores the new one. Each parameter's check must therefore run in the same fixed
            // order on every pass. Moving or dropping one of these calls would make later
            // parameters compare against the wrong stored values.
            dirty = (core.changed(collectionId) ? 4 : 2) | changedFlags;
        } else {
            // A non-zero slot in changedFlags already carries the caller's verdict on
            // collectionId, so it is kept as given and changed() is not consulted.
            dirty = changedFlags;
        }
        // defaultFlags bits: 1 collectionId, 2 modifier, 4 viewModel, 8 canEdit, 0x10 refreshKey.
        // A set bit means the caller omitted that argument.
        int modifierDefaulted = defaultFlags & 2;
        // actualModifier equals modifier after every branch here. Only the defaults block further
        // down may replace it with the empty modifier.
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            // 0x30 sets both the 16 and the 32 bit of modifier's slot. That is the same defaulted
            // pattern as 6 for collectionId, shifted up by three bits.
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changedFlags & 0x70) == 0) {
            actualModifier = modifier;
            // For example, a caller that passes an equal modifier and an unchanged id gets 2 from
            // the id check and 16 here, so dirty so far is 18 plus whatever changedFlags already
            // held.
            dirty |= core.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // modelDefaulted keeps the raw bit value, 4 or 0, rather than a boolean. That is why the
        // skip test below compares it with 4.
        int modelDefaulted = defaultFlags & 4;
        if (modelDefaulted != 0) {
            // viewModel's slot is never compared with changed(). A defaulted one is only marked
            // with 0x80, its unchanged value.
            dirty |= 0x80;
        }
        // When this bit is set, canEdit is forced to false later in the defaults block. The
        // caller's argument is then ignored, not merged.
        int canEditDefaulted = defaultFlags & 8;
        if (canEditDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            // A defaulted canEdit slot is set to 0xc00, that is 1024 plus 2048. Otherwise it is
            // compared as a boolean: 2048 if changed, 1024 if not.
            dirty |= core.changed(canEdit) ? 2048 : 1024;
        }
        // refreshKeyDefaulted also decides, in the defaults block, whether refreshKey is replaced
        // by 0. A defaulted key therefore gives the launched effect the key 0.
        int refreshKeyDefaulted = defaultFlags & 0x10;
        if (refreshKeyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            // refreshKey works the same way with a long comparison. 16384 means changed, 8192
            // unchanged, and 0x6000 marks a defaulted value.
            dirty |= core.changed(refreshKey) ? 16384 : 8192;
        }
        // actualModel is assigned on every path before it is read. The skip and forced paths take
        // the passed viewModel, and the defaults path either looks one up or takes the passed one.
        EditCollectionViewModel actualModel;
        // The body is skipped only when viewModel was defaulted and every slot reads "unchanged".
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" value of collectionId, modifier,
        // viewModel, canEdit and refreshKey in turn. The mask also requires bit 0 (the forced
        // flag) and each slot's top bit to be clear. It ignores each slot's "changed" bit, so a
        // defaulted slot (the 6-style pattern) still passes, while a "changed" slot (4, 32, 2048,
        // 16384) fails. An explicitly passed viewModel is never compared, so its caller always
        // gets a full recomposition.
        if (modelDefaulted == 4 && (dirty & 0xb6db) == 9362 && core.getSkipping()) {
            // skipToGroupEnd keeps the nodes and remembered values of the previous pass as they
            // are. After it only endRestartGroup and the restart-scope setup run, and the lambda
            // then captures the passed viewModel.
            core.skipToGroupEnd();
            actualModel = viewModel;
        } else {
            // startDefaults opens the group in which default values are chosen. On later forced
            // passes, getDefaultsInvalid tells whether the choices made here can be kept.
            core.startDefaults();
            // Modifier.Companion is the empty modifier. Every inner container builds on it, so the
            // caller's modifier affects only the root box.
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Bit 0 of changedFlags forces a recomposition. If the defaults are still valid, the
            // defaults group is skipped and the passed-in values are used as they are, including
            // the passed viewModel, canEdit and refreshKey. The body below still runs.
            if ((changedFlags & 1) != 0 && !core.getDefaultsInvalid()) {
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
                    // The viewModel lookup sits in its own replaceable group, so the composable
                    // reads it makes occupy one fixed place in the slot table. Their presence then
                    // does not shift the slots used after it.
                    core.startReplaceableGroup(1890788296);
                    // The store owner is read from the surrounding composition's
                    // LocalViewModelStoreOwner. A null owner only happens when no ancestor
                    // provides one.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(core, 6);
                    // Obtaining the viewModel needs a store owner in the composition. Without one
                    // the screen cannot build and throws instead of continuing with a null model.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // A factory is taken only from owners that offer a default one. For any other
                    // owner null is handed to ViewModelKt.viewModel, which then chooses a factory
                    // itself.
                    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    core.startReplaceableGroup(1729797275);
                    // Owners that supply their own creation params pass them to the factory. All
                    // others get EmptyCreationParams.
                    CreationExtras params = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The model is looked up by class in the owner's store with a null key. The
                    // same owner therefore hands back the same EditCollectionViewModel on later
                    // passes instead of building a fresh one.
                    Object created = ViewModelKt.viewModel(EditCollectionViewModel.class, owner, null, factory, params, core, 4168, 0);
                    // The two ends close the inner lookup group first and then the outer one,
                    // matching the two starts above in reverse.
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    actualModel = (EditCollectionViewModel) created;
                } else {
                    actualModel = viewModel;
                }
                if (canEditDefaulted != 0) {
                    // Reassigning the parameters themselves means every later read sees the
                    // default value. This includes the copies captured for the restart lambda.
                    canEdit = false;
                }
                if (refreshKeyDefaulted != 0) {
                    refreshKey = 0L;
                }
            }
            // The defaults group closes before any state is read, so the defaults chosen above are
            // what the whole body uses.
            core.endDefaults();
            // The loaded id is compared further down with collectionId. Until the two are equal,
            // no section is composed at all and only the toolbar, the empty scroll area and the
            // spacer show.
            State collectionState = SnapshotStateKt.collectAsState(actualModel.loadedCollectionId, null, core, 8, 1);
            // refreshKey is the only key handed to the effect. collectionId reaches it only
            // through the effect object, so changing refreshKey is how a caller tells this effect
            // apart from the previous one.
            final EditCollectionViewModel model = actualModel;
            // model, the final copy of actualModel, is what the lambdas below capture.
            // LaunchedEffect cancels the previous coroutine and starts this one only when
            // refreshKey differs from the key of the last pass. A new effect object built on an
            // unchanged key is discarded.
            EffectsKt.LaunchedEffect(refreshKey, new EditCollectionEffect(actualModel, collectionId, refreshKey), core, 64);
            // Every one of these flows is collected on each pass whose body runs, whatever
            // sections later show. Their subscriptions stay active for as long as this screen is
            // composed.
            State sectionsState = SnapshotStateKt.collectAsState(actualModel.sectionsFlow, null, core, 8, 1);
            State coverImageState = SnapshotStateKt.collectAsState(actualModel.coverFlow, null, core, 8, 1);
            State coverBitmapState = SnapshotStateKt.collectAsState(actualModel.coverImageFlow, null, core, 8, 1);
            State saveEnabledState = SnapshotStateKt.collectAsState(actualModel.saveEnabledFlow, null, core, 8, 1);
            State titleState = SnapshotStateKt.collectAsState(actualModel.titleInputFlow, null, core, 8, 1);
            State descriptionState = SnapshotStateKt.collectAsState(actualModel.descriptionFlow, null, core, 8, 1);
            State layoutState = SnapshotStateKt.collectAsState(actualModel.layoutFlow, null, core, 8, 1);
            // One label colour is derived from the content colour and shared by the cover, title,
            // description and layout labels.
            long labelColor = ComposeInterop.muted(core.consume(ThemeLocal.colors).onBackground());
            // An 8dp padding between a switch and the text beside it.
            float smallPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, core, 0);
            // The room the text beside a switch leaves for it (the first commit measured the switch's position for it).
            float switchRoom = PrimitiveResources_androidKt.dimensionResource(R.dimen.button_min_size, core, 0) + smallPadding;
            // The caller's modifier is applied only at the root. The padded box and the inner column
            // below start from the plain modifier.
            Modifier rootModifier = ComposeInterop.clickable(SizeKt.fillMaxSize(ComposeInterop.background(actualModifier,
                    core.consume(ThemeLocal.colors).background()), 1.0F), false, () -> Unit.INSTANCE, 6);
            // Root box. Each container below follows the same five steps: open a layout group,
            // open a node-data group, check the applier, create or reuse the node, and then set
            // policy, locals and key hash before running the modifier materializer.
            core.startReplaceableGroup(733328855);
            // topStart is looked up once and shared by the root, padded and refresh boxes, all of
            // which place their children at the top start.
            Alignment topStart = Alignment.Companion.getTopStart();
            // With propagateMinConstraints false, the root box does not force its own minimum size
            // onto its children.
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, core, 0);
            core.startReplaceableGroup(-1323940314);
            // The compound key hash identifies this position in the composition. It is written to
            // the node further down.
            int rootKeyHash = core.getCompoundKeyHash();
            CompositionLocalMap rootLocals = core.getCurrentCompositionLocalMap();
            // The constructor is only called by createNode, which runs on inserting passes alone.
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            // The materializer resolves the root modifier, with its background, fill and click
            // handling, against this composition. It is invoked once the node's policy and locals
            // are in place.
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // Nodes can only be emitted through a NodeApplier. Otherwise invalidApplier is called
            // and the throw null that follows makes sure control never reaches node creation.
            if (!(core.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(rootFactory);
            } else {
                core.useNode();
            }
            // The layout policy and the composition locals are applied to the node on every pass.
            // The key hash is written only when the node is new or the stored hash differs.
            ComposeInterop.set(core, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 rootSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), rootKeyHash)) {
                // The hash is remembered in the slot and also applied to the node. The next pass
                // can then compare against the slot without reading the node.
                core.updateRememberedValue(rootKeyHash); core.apply(rootKeyHash, rootSetter);
            }
            // The content group opened after the materializer is the first of the groups closed at
            // the very end, in the root box's group, node and two-group run.
            rootContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
            // The padded box uses the padding_16 dimension on the plain modifier. The caller's
            // modifier is not applied a second time here.
            Modifier paddedModifier = ComposeInterop.padding(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, core, 0), 0.0F, 2);
            core.startReplaceableGroup(733328855);
            // The padded box repeats the root's five steps with its own policy and hash. Both
            // top-start boxes share the group keys, since only their positions in the slot table
            // tell them apart.
            MeasurePolicy paddedPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, core, 0);
            core.startReplaceableGroup(-1323940314);
            int paddedKeyHash = core.getCompoundKeyHash();
            CompositionLocalMap paddedLocals = core.getCurrentCompositionLocalMap();
            Function0 paddedFactory = ComposeUiNode.Companion.getConstructor();
            Function3 paddedContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(core.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(paddedFactory);
            } else {
                core.useNode();
            }
            ComposeInterop.set(core, paddedPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, paddedLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 paddedSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), paddedKeyHash)) {
                core.updateRememberedValue(paddedKeyHash); core.apply(paddedKeyHash, paddedSetter);
            }
            paddedContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
            core.startReplaceableGroup(2058660585);
            // The outer column fills the padded box. It stacks the toolbar and then the refresh
            // box top to bottom, aligned to the start.
            Modifier columnModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            core.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // columnMeasurePolicy is built from the shared top arrangement and start alignment.
            // The scroll column and the sections column reuse the same two values.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
            core.startReplaceableGroup(-1323940314);
            int columnKeyHash = core.getCompoundKeyHash();
            CompositionLocalMap columnLocals = core.getCurrentCompositionLocalMap();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(core.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(columnFactory);
            } else {
                core.useNode();
            }
            ComposeInterop.set(core, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 columnSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), columnKeyHash)) {
                core.updateRememberedValue(columnKeyHash); core.apply(columnKeyHash, columnSetter);
            }
            // The column's content group opens here. The toolbar is its first child and the
            // refresh box its second.
            columnContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
            // The toolbar's save action is enabled from the model's save-enabled flow. canEdit is
            // passed into the toolbar's second action.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_edit_collection, core, 0), () -> { model.getNavigator().navigateBack(1, true, null, false); return Unit.INSTANCE; },
                    StringResources_androidKt.stringResource(R.string.button_save, core, 0), (Boolean) saveEnabledState.getValue(),
                    () -> { model.save(); return Unit.INSTANCE; }, null, core, 0, 32);
            // The same refreshing value drives both the refresh state and the indicator drawn at
            // the end of the box, so the two cannot disagree within one pass.
            State refreshingState = SnapshotStateKt.collectAsState(actualModel.isLoading, null, core, 8, 1);
            // The loading value is read fresh on every pass. A pull calls model.load with
            // collectionId and true, whereas the launched effect loads the same id with false as
            // the second argument.
            PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState((Boolean) refreshingState.getValue(),
                    () -> { model.load(collectionId, true); return Unit.INSTANCE; }, core);
            // The refreshable modifier sits on a fresh box around the scroll column, not on the
            // caller's modifier.
            Modifier refreshModifier = PullRefreshKt.pullRefresh(emptyModifier, refreshState, true);
            // The third container is a box whose only modifier is the pull-refresh one. The
            // gesture therefore covers the whole scroll area and the indicator drawn at its end.
            core.startReplaceableGroup(733328855); MeasurePolicy refreshPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, core, 0); core.startReplaceableGroup(-1323940314);
            int refreshKeyHash = core.getCompoundKeyHash();
            CompositionLocalMap refreshLocals = core.getCurrentCompositionLocalMap();
            Function0 refreshFactory = ComposeUiNode.Companion.getConstructor();
            Function3 refreshContent = LayoutKt.modifierMaterializerOf(refreshModifier);
            if (!(core.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(refreshFactory);
            } else {
                core.useNode();
            }
            ComposeInterop.set(core, refreshPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, refreshLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 refreshSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), refreshKeyHash)) {
                core.updateRememberedValue(refreshKeyHash); core.apply(refreshKeyHash, refreshSetter);
            }
            refreshContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
            // boxScope provides align for the refresh indicator. That indicator is the only child
            // in this file positioned through a box scope.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The scroll column starts from the plain modifier rather than the caller's, so caller
            // settings do not reach the scrolling area.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(emptyModifier, 1.0F),
                    ScrollKt.rememberScrollState(0, core, 0, 1), true, null, false);
            // The scroll column uses the verticalScroll modifier built above. Its scroll state is
            // remembered in this position, so the scroll offset survives recomposition.
            core.startReplaceableGroup(-483455358);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
            core.startReplaceableGroup(-1323940314);
            int scrollKeyHash = core.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = core.getCurrentCompositionLocalMap();
            Function0 scrollFactory = ComposeUiNode.Companion.getConstructor();
            Function3 scrollContent = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!(core.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(scrollFactory);
            } else {
                core.useNode();
            }
            ComposeInterop.set(core, scrollPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, scrollLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 scrollSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), scrollKeyHash)) {
                core.updateRememberedValue(scrollKeyHash); core.apply(scrollKeyHash, scrollSetter);
            }
            // Group 1273885226 wraps the whole id check. Whether or not the sections column is
            // composed, the spacer after it keeps the same slot position.
            scrollContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585); core.startReplaceableGroup(1273885226);
            // Sections are only shown once the loaded collection matches the requested one.
            if (Intrinsics.areEqual(collectionId, collectionState.getValue())) {
                // The sections column has no modifier of its own and takes the same top
                // arrangement and start alignment as the columns around it.
                core.startReplaceableGroup(-483455358); MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0); core.startReplaceableGroup(-1323940314);
                int sectionsKeyHash = core.getCompoundKeyHash();
                CompositionLocalMap sectionsLocals = core.getCurrentCompositionLocalMap();
                Function0 sectionsFactory = ComposeUiNode.Companion.getConstructor();
                Function3 sectionsContent = LayoutKt.modifierMaterializerOf(emptyModifier);
                if (!(core.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                core.startReusableNode();
                if (core.getInserting()) {
                    core.createNode(sectionsFactory);
                } else {
                    core.useNode();
                }
                ComposeInterop.set(core, sectionsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, sectionsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 sectionsSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), sectionsKeyHash)) {
                    core.updateRememberedValue(sectionsKeyHash); core.apply(sectionsKeyHash, sectionsSetter);
                }
                // Group 2080910907 belongs to the cover section. It is closed right after the
                // cover block, whether or not the cover was shown.
                sectionsContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585); core.startReplaceableGroup(2080910907);
                // Visibility of each section is decided from canEdit together with the current
                // sections value, checked once per section per pass.
                boolean coverVisible = isSectionVisible(canEdit, sectionsState, EditSection.COVER_IMAGE);
                // center is shared by the cover box, the placeholder and each switch box further
                // down.
                Alignment center = Alignment.Companion.getCenter();
                if (coverVisible) {
                    String coverLabel = StringResources_androidKt.stringResource(R.string.label_cover_image, core, 0);
                    TextStyle coverLabelStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getLabelLarge();
                    // The cover label takes labelColor and the labelLarge style, with padding_16
                    // above it and padding_4 below it.
                    ComposeInterop.text(coverLabel,
                            ComposeInterop.padding(emptyModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, core, 0), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, core, 0), 5), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, coverLabelStyle, core, 0, 0, 65528);
                    // The saved cover and the picked bitmap are read together. Either one being
                    // present selects the image branch, and the placeholder shows only when both
                    // are null.
                    ImageRef coverImage = (ImageRef) coverImageState.getValue();
                    android.graphics.Bitmap coverBitmap = (android.graphics.Bitmap) coverBitmapState.getValue();
                    // Both branches open differently keyed groups, so switching between the cover
                    // image and the placeholder replaces the subtree rather than reusing nodes.
                    // Each branch leaves the composer at the same depth, so the shared closing
                    // calls below work for either.
                    if (coverImage != null || coverBitmap != null) {
                        core.startReplaceableGroup(2080911748);
                        // The image branch's box is half the width and clickable as a whole. A tap
                        // anywhere on the image or the edit icon opens the image menu with the
                        // resolved model.
                        Modifier coverModifier = ComposeInterop.clickable(SizeKt.fillMaxWidth(emptyModifier, 0.5F),
                                false, () -> { CoverImageRequests.openImageMenu(actualModel); return Unit.INSTANCE; }, 7);
                        core.startReplaceableGroup(733328855);
                        MeasurePolicy coverPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int coverKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap coverLocals = core.getCurrentCompositionLocalMap();
                        Function0 coverFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 coverContent = LayoutKt.modifierMaterializerOf(coverModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(coverFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, coverPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, coverLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 coverSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), coverKeyHash)) {
                            core.updateRememberedValue(coverKeyHash); core.apply(coverKeyHash, coverSetter);
                        }
                        coverContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                        // When coverBitmap is null, the enclosing test guarantees coverImage is
                        // non-null. The network image is therefore reached only with a saved cover
                        // to read the URL from.
                        core.startReplaceableGroup(2058660585);
                        // Both cover clicks open the image menu for the cover (CoverImageRequests).
                        // A cover picked here shows until it is saved; else the collection's own.
                        if (coverBitmap != null) EditCollectionParts.coverBitmap(coverBitmap, SizeKt.fillMaxWidth(emptyModifier, 1.0F), core);
                        else TopBars.networkImage(0, 0, core, SizeKt.fillMaxWidth(emptyModifier, 1.0F), coverImage.getUrl());
                        // The edit icon is the box's second child. It is centred and drawn after
                        // the image, so it sits on top of the cover. Its size comes from the
                        // icon_width dimension.
                        ButtonComponentsKtKt.EditIconButton(ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_width, core, 0)), false, false,
                                true, core, 3072, 6);
                    } else {
                        core.startReplaceableGroup(2080912938);
                        // Unlike the image branch, this outer half-width box has no click handler.
                        // The square inside it carries the click instead.
                        Modifier coverModifier = SizeKt.fillMaxWidth(emptyModifier, 0.5F);
                        core.startReplaceableGroup(733328855);
                        MeasurePolicy coverPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int coverKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap coverLocals = core.getCurrentCompositionLocalMap();
                        Function0 coverFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 coverContent = LayoutKt.modifierMaterializerOf(coverModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(coverFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, coverPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, coverLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 coverSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), coverKeyHash)) {
                            core.updateRememberedValue(coverKeyHash); core.apply(coverKeyHash, coverSetter);
                        }
                        // The square is built from the plain modifier with aspect ratio 1. Its
                        // background is onBackground at 10 percent alpha.
                        coverContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                        // The placeholder is a square with 8dp rounded corners.
                        Modifier placeholderModifier = ComposeInterop.clickable(ComposeInterop.background(AspectRatioKt.aspectRatio(emptyModifier,
                                1.0F, false), ComposeInterop.withAlpha(core.consume(ThemeLocal.colors).onBackground(), 0.1F), ComposeInterop.roundedCorners(8)), false,
                                () -> { CoverImageRequests.openImageMenu(actualModel); return Unit.INSTANCE; }, 7);
                        // The square centres its content, so the plus icon sits in its middle.
                        core.startReplaceableGroup(733328855);
                        MeasurePolicy placeholderPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int placeholderKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap placeholderLocals = core.getCurrentCompositionLocalMap();
                        Function0 placeholderFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 placeholderContent = LayoutKt.modifierMaterializerOf(placeholderModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(placeholderFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, placeholderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, placeholderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 placeholderSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), placeholderKeyHash)) {
                            core.updateRememberedValue(placeholderKeyHash); core.apply(placeholderKeyHash, placeholderSetter);
                        }
                        placeholderContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                        // After the plus icon, the four ends that follow close only the square:
                        // its content group, its node and its two layout groups. The outer box is
                        // left to the shared close after the branches.
                        EditCollectionParts.addIcon(core);
                        core.endReplaceableGroup();
                        core.endNode();
                        core.endReplaceableGroup();
                        core.endReplaceableGroup();
                    }
                    // Shared close for both cover branches: the content group, the cover node, its
                    // two layout groups and the branch group opened at its start. Whatever either
                    // branch adds must be closed inside that branch.
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                }
                // Every section sits in its own group, opened whether or not the section is shown,
                // so hiding one section does not move the group positions of those after it.
                core.endReplaceableGroup();
                // Group 2080914639 belongs to the title and opens straight after the cover's group
                // closes. Each later section repeats this pattern of opening a group, composing
                // only when visible, and closing it.
                core.startReplaceableGroup(2080914639);
                if (isSectionVisible(canEdit, sectionsState, EditSection.TITLE)) {
                    String titleLabel = StringResources_androidKt.stringResource(R.string.label_title, core, 0);
                    TextStyle titleLabelStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getLabelLarge();
                    // The title field shows the text of the model's TextFieldValue. Each edit
                    // calls updateTitle with true, so what the field shows always comes back from
                    // the model's title flow.
                    ComposeInterop.text(titleLabel,
                            ComposeInterop.padding(emptyModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, core, 0), 0.0F, 0.0F,
                            13), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLabelStyle, core, 0, 0,
                            65528);
                    // The title field shows the model's text; neither field shows an error.
                    TopBars.textField(((TextFieldValue) titleState.getValue()).getText(), StringResources_androidKt.stringResource(R.string.hint_set_title, core, 0),
                            text -> { model.updateTitle(text, true); return Unit.INSTANCE; }, null, 1,
                            false, false, false, false, core, 100687872, 168);
                }
                core.endReplaceableGroup();
                core.startReplaceableGroup(2080915692);
                if (isSectionVisible(canEdit, sectionsState, EditSection.DESCRIPTION)) {
                    String descriptionLabel = StringResources_androidKt.stringResource(R.string.label_description, core, 0);
                    TextStyle descriptionLabelStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getLabelLarge();
                    // The description label is styled and padded the same way as the title label,
                    // reusing labelColor and labelLarge.
                    ComposeInterop.text(descriptionLabel,
                            ComposeInterop.padding(emptyModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, core, 0), 0.0F, 0.0F,
                            13), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionLabelStyle, core, 0, 0,
                            65528);
                    // The description field passes 100 where the title field passes 1, in the same
                    // argument position. It reports through updateDescription, which takes no
                    // second flag.
                    TopBars.textField((String) descriptionState.getValue(), StringResources_androidKt.stringResource(R.string.hint_set_description, core, 0),
                            text -> { model.updateDescription(text); return Unit.INSTANCE; }, null, 100, false, false,
                            false, false, core, 100687872, 232);
                }
                core.endReplaceableGroup();
                core.startReplaceableGroup(2080916704);
                // centerEnd aligns the layout row and, later, the content of each switch row
                // toward the end.
                boolean layoutVisible = isSectionVisible(canEdit, sectionsState, EditSection.LAYOUT);
                Alignment centerEnd = Alignment.Companion.getCenterEnd();
                if (layoutVisible) {
                    // The layout block is a full-width column padded by padding_32 above. It holds
                    // the label and then a full-width box with the current layout name and the
                    // arrow.
                    Modifier layoutModifier = ComposeInterop.clickable(ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                            0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 0.0F, 13), false, () -> Unit.INSTANCE, 7);
                    core.startReplaceableGroup(-483455358);
                    MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int layoutKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap layoutLocals = core.getCurrentCompositionLocalMap();
                    Function0 layoutFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 layoutContent = LayoutKt.modifierMaterializerOf(layoutModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(layoutFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, layoutLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 layoutSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), layoutKeyHash)) {
                        core.updateRememberedValue(layoutKeyHash); core.apply(layoutKeyHash, layoutSetter);
                    }
                    layoutContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                    // The layout label has no modifier of its own. Its spacing comes from the
                    // padding on the column around it.
                    ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_layout, core, 0), null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getLabelLarge(), core, 0, 0, 65530);
                    Modifier layoutRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // The name box aligns its children to centre end, which pushes the arrow to
                    // the right edge beside the name.
                    core.startReplaceableGroup(733328855); MeasurePolicy layoutRowPolicy = BoxKt.rememberBoxMeasurePolicy(centerEnd, false, core, 0); core.startReplaceableGroup(-1323940314);
                    int layoutRowKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap layoutRowLocals = core.getCurrentCompositionLocalMap();
                    Function0 layoutRowFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 layoutRowContent = LayoutKt.modifierMaterializerOf(layoutRowModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(layoutRowFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, layoutRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, layoutRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 layoutRowSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), layoutRowKeyHash)) {
                        core.updateRememberedValue(layoutRowKeyHash); core.apply(layoutRowKeyHash, layoutRowSetter);
                    }
                    layoutRowContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    int layoutName;
                    // The label is chosen by ordinal, so it depends on the declaration order of
                    // the layout enum: 0 media, 1 grid, 2 compact, 3 mood board, 4 column.
                    // Reordering or inserting a constant changes which label appears.
                    switch (((CollectionSort) layoutState.getValue()).ordinal()) {
                        case 0:
                            core.startReplaceableGroup(-834485101);
                            layoutName = R.string.label_layout_media_view;
                            break;
                        case 1:
                            core.startReplaceableGroup(-834484704);
                            layoutName = R.string.label_layout_grid_view;
                            break;
                        case 2:
                            core.startReplaceableGroup(-834484902);
                            layoutName = R.string.label_layout_compact_view;
                            break;
                        case 3:
                            core.startReplaceableGroup(-834484506);
                            layoutName = R.string.label_layout_mood_board;
                            break;
                        case 4:
                            core.startReplaceableGroup(-834484308);
                            layoutName = R.string.label_layout_column_view;
                            break;
                        // Any other ordinal closes the group it just opened before throwing, so
                        // the composer is left balanced when the exception propagates.
                        default:
                            core.startReplaceableGroup(-834497311);
                            core.endReplaceableGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // The string lookup runs inside the case group, so it is recorded under that
                    // case's key.
                    String layoutText = StringResources_androidKt.stringResource(layoutName, core, 0);
                    // Closes whichever case group the switch opened, after the string lookup that
                    // belongs inside it.
                    core.endReplaceableGroup();
                    FontWeight layoutWeight = FontWeight.Companion.getMedium();
                    // The layout name is drawn in medium weight across the full width. Its end
                    // padding of padding_32 keeps it clear of the arrow that follows.
                    ComposeInterop.text(layoutText,
                            ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 11), 0L, 0L, null, layoutWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, core, 196608, 0, 131036);
                    // After the arrow, eight closing calls follow. The first four close the name
                    // box (content group, node, two layout groups), and the next four close the
                    // layout column the same way.
                    EditCollectionParts.trailingIcon(core);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                }
                // Closes the layout section's group 2080916704, whether or not its row was
                // composed.
                core.endReplaceableGroup();
                core.startReplaceableGroup(2080919451);
                // The remembered lookup of ComposeValues.EMPTY below marks a slot that has never
                // been filled, as opposed to one holding a value.
                boolean shareVisible = isSectionVisible(canEdit, sectionsState, EditSection.ALLOW_SHARE);
                Object empty = Composer.Companion.getEmpty();
                if (shareVisible) {
                    // The share row is a full-width box padded by padding_32 above. It holds a
                    // text column and a switch box, both aligned toward the end.
                    Modifier shareModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 0.0F, 13);
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy sharePolicy = BoxKt.rememberBoxMeasurePolicy(centerEnd, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int shareKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap shareLocals = core.getCurrentCompositionLocalMap();
                    Function0 shareFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 shareContent = LayoutKt.modifierMaterializerOf(shareModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(shareFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, sharePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, shareLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 shareSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), shareKeyHash)) {
                        core.updateRememberedValue(shareKeyHash); core.apply(shareKeyHash, shareSetter);
                    }
                    shareContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    // Group -492369756 wraps the remembered slot, so the read and any write happen
                    // at the same slot on every pass.
                    core.startReplaceableGroup(-492369756);
                    // Each switch row remembers its own padding state, created once per slot: the
                    // room its text column leaves for the switch.
                    Object rememberedPadding = core.rememberedValue();
                    // The state is created only while the slot is still empty. Later passes keep
                    // the first value, so a later change in switchRoom does not reach a row that
                    // is already composed.
                    if (rememberedPadding == empty) {
                        // Structural equality means that writing an equal Float would not cause
                        // recomposition of its readers.
                        rememberedPadding = SnapshotStateKt.mutableStateOf(Float.valueOf(switchRoom), SnapshotStateKt.structuralEqualityPolicy());
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endReplaceableGroup();
                    // Only the state's value is read. It becomes the end padding of the text
                    // column.
                    State sharePadding = (State) rememberedPadding;
                    State allowSharingState = SnapshotStateKt.collectAsState(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE) /* the model holds no sharing setting; the section stays hidden */, null, core, 8, 1);
                    // The share texts take onBackground directly. The publish, portfolio and copy
                    // texts pass 0L in that argument position instead.
                    long shareTextColor = core.consume(ThemeLocal.colors).onBackground();
                    Modifier shareTextModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            0.0F, (Float) sharePadding.getValue(), 0.0F, 11);
                    core.startReplaceableGroup(-483455358);
                    MeasurePolicy shareTextPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int shareTextKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap shareTextLocals = core.getCurrentCompositionLocalMap();
                    Function0 shareTextFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 shareTextContent = LayoutKt.modifierMaterializerOf(shareTextModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(shareTextFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, shareTextPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, shareTextLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 shareTextSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), shareTextKeyHash)) {
                        core.updateRememberedValue(shareTextKeyHash); core.apply(shareTextKeyHash, shareTextSetter);
                    }
                    shareTextContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                    String shareTitle = StringResources_androidKt.stringResource(R.string.title_allow_sharing, core, 0);
                    TextStyle shareTitleStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getTitleMedium();
                    ComposeInterop.text(shareTitle, null, shareTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            shareTitleStyle, core, 0, 3120, 55290);
                    ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_allow_sharing, core, 0), null, shareTextColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, core, 0, 0, 131066);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    // The switch box is sized to button_min_size, the same value switchRoom
                    // reserves. The text's end padding is therefore this box plus smallPadding.
                    // For example, with 48dp and 8dp the text stops 56dp from the end.
                    Modifier shareSwitchModifier = ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_min_size, core, 0));
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy shareSwitchPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int shareSwitchKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap shareSwitchLocals = core.getCurrentCompositionLocalMap();
                    Function0 shareSwitchFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 shareSwitchContent = LayoutKt.modifierMaterializerOf(shareSwitchModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(shareSwitchFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, shareSwitchPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, shareSwitchLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 shareSwitchSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), shareSwitchKeyHash)) {
                        core.updateRememberedValue(shareSwitchKeyHash); core.apply(shareSwitchKeyHash, shareSwitchSetter);
                    }
                    shareSwitchContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    boolean allowSharing = (Boolean) allowSharingState.getValue();
                    Function1 onShareChange = checked -> Unit.INSTANCE;
                    // The switch reads its checked value from the model's flow and reports changes
                    // to the model.
                    TopBars.toggle(allowSharing, onShareChange, core, 0);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                }
                // Closes the share section's group 2080919451. Like the other section groups, it
                // opens and closes whether or not the row was shown.
                core.endReplaceableGroup();
                // PUBLISH and PUBLISH_TO_PORTFOLIO are mutually exclusive on screen. The portfolio
                // row is only considered when the publish row is hidden, even if both sections are
                // reported visible.
                if (isSectionVisible(canEdit, sectionsState, EditSection.PUBLISH)) {
                    // The publish branch opens its keyed group 2080922659 inside the visibility
                    // test, unlike the earlier sections whose groups sit outside their test.
                    core.startReplaceableGroup(2080922659);
                    // The publish row has the same layout as the share row: a padded full-width
                    // box, a text column with remembered end room, and a sized switch box.
                    Modifier publishModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 0.0F, 13);
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy publishPolicy = BoxKt.rememberBoxMeasurePolicy(centerEnd, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int publishKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap publishLocals = core.getCurrentCompositionLocalMap();
                    Function0 publishFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 publishContent = LayoutKt.modifierMaterializerOf(publishModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(publishFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, publishPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, publishLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 publishSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), publishKeyHash)) {
                        core.updateRememberedValue(publishKeyHash); core.apply(publishKeyHash, publishSetter);
                    }
                    publishContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    core.startReplaceableGroup(-492369756);
                    Object rememberedPadding = core.rememberedValue();
                    if (rememberedPadding == empty) {
                        rememberedPadding = SnapshotStateKt.mutableStateOf(Float.valueOf(switchRoom), SnapshotStateKt.structuralEqualityPolicy());
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endReplaceableGroup();
                    // Every switch row keeps its own remembered padding state at its own slot. The
                    // states of different rows are never shared.
                    State publishPadding = (State) rememberedPadding;
                    Modifier publishTextModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            0.0F, (Float) publishPadding.getValue(), 0.0F, 11);
                    core.startReplaceableGroup(-483455358);
                    MeasurePolicy publishTextPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int publishTextKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap publishTextLocals = core.getCurrentCompositionLocalMap();
                    Function0 publishTextFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 publishTextContent = LayoutKt.modifierMaterializerOf(publishTextModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(publishTextFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, publishTextPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, publishTextLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 publishTextSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), publishTextKeyHash)) {
                        core.updateRememberedValue(publishTextKeyHash); core.apply(publishTextKeyHash, publishTextSetter);
                    }
                    publishTextContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                    String publishTitle = StringResources_androidKt.stringResource(R.string.title_publish_collection, core, 0);
                    TextStyle publishTitleStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getTitleMedium();
                    ComposeInterop.text(publishTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            publishTitleStyle, core, 0, 3120, 55294);
                    ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_publish_collection, core, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    // The publish flow is collected only while the publish row is composed.
                    State publishState = SnapshotStateKt.collectAsState(actualModel.privacyFlow, null, core, 8, 1);
                    Modifier publishSwitchModifier = ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_min_size, core, 0));
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy publishSwitchPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int publishSwitchKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap publishSwitchLocals = core.getCurrentCompositionLocalMap();
                    Function0 publishSwitchFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 publishSwitchContent = LayoutKt.modifierMaterializerOf(publishSwitchModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(publishSwitchFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, publishSwitchPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, publishSwitchLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 publishSwitchSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), publishSwitchKeyHash)) {
                        core.updateRememberedValue(publishSwitchKeyHash); core.apply(publishSwitchKeyHash, publishSwitchSetter);
                    }
                    publishSwitchContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    // The switch is on only for PUBLIC. Any other visibility shows it off.
                    boolean publishEnabled = publishState.getValue() == CollectionVisibility.PUBLIC;
                    // Turning the switch off always selects PRIVATE, whatever visibility the
                    // collection had before the switch was turned on.
                    Function1 onPublishChange = checked -> { model.selectVisibility((Boolean) checked ? CollectionVisibility.PUBLIC : CollectionVisibility.PRIVATE); return Unit.INSTANCE; };
                    TopBars.toggle(publishEnabled, onPublishChange, core, 0);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    // This extra endGroup closes the publish branch's own group. The portfolio
                    // branch closes its group through the shared endGroup that follows its
                    // if/else.
                    core.endReplaceableGroup();
                } else {
                    if (isSectionVisible(canEdit, sectionsState, EditSection.PUBLISH_TO_PORTFOLIO)) {
                        core.startReplaceableGroup(2080925573);
                        // The portfolio row repeats the publish row's layout under its own key
                        // 2080925573, with the profile title and label.
                        Modifier portfolioModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 0.0F, 13);
                        core.startReplaceableGroup(733328855);
                        MeasurePolicy portfolioPolicy = BoxKt.rememberBoxMeasurePolicy(centerEnd, false, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int portfolioKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap portfolioLocals = core.getCurrentCompositionLocalMap();
                        Function0 portfolioFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 portfolioContent = LayoutKt.modifierMaterializerOf(portfolioModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(portfolioFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, portfolioPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, portfolioLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 portfolioSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), portfolioKeyHash)) {
                            core.updateRememberedValue(portfolioKeyHash); core.apply(portfolioKeyHash, portfolioSetter);
                        }
                        portfolioContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                        core.startReplaceableGroup(2058660585);
                        core.startReplaceableGroup(-492369756);
                        Object rememberedPadding = core.rememberedValue();
                        if (rememberedPadding == empty) {
                            rememberedPadding = SnapshotStateKt.mutableStateOf(Float.valueOf(switchRoom), SnapshotStateKt.structuralEqualityPolicy());
                            core.updateRememberedValue(rememberedPadding);
                        }
                        core.endReplaceableGroup();
                        State portfolioPadding = (State) rememberedPadding;
                        Modifier portfolioTextModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                0.0F, 0.0F, (Float) portfolioPadding.getValue(), 0.0F, 11);
                        core.startReplaceableGroup(-483455358);
                        MeasurePolicy portfolioTextPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int portfolioTextKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap portfolioTextLocals = core.getCurrentCompositionLocalMap();
                        Function0 portfolioTextFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 portfolioTextContent = LayoutKt.modifierMaterializerOf(portfolioTextModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(portfolioTextFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, portfolioTextPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, portfolioTextLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 portfolioTextSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), portfolioTextKeyHash)) {
                            core.updateRememberedValue(portfolioTextKeyHash); core.apply(portfolioTextKeyHash, portfolioTextSetter);
                        }
                        portfolioTextContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                        String portfolioTitle = StringResources_androidKt.stringResource(R.string.title_add_to_profile, core, 0);
                        TextStyle portfolioTitleStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getTitleMedium();
                        ComposeInterop.text(portfolioTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                portfolioTitleStyle, core, 0, 3120, 55294);
                        ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_add_to_profile, core, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                        core.endReplaceableGroup();
                        core.endNode();
                        core.endReplaceableGroup();
                        core.endReplaceableGroup();
                        // The portfolio flow is collected only while the portfolio row is
                        // composed.
                        State portfolioState = SnapshotStateKt.collectAsState(actualModel.busyFlow, null, core, 8, 1);
                        Modifier portfolioSwitchModifier = ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_min_size, core, 0));
                        core.startReplaceableGroup(733328855);
                        MeasurePolicy portfolioSwitchPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                        core.startReplaceableGroup(-1323940314);
                        int portfolioSwitchKeyHash = core.getCompoundKeyHash();
                        CompositionLocalMap portfolioSwitchLocals = core.getCurrentCompositionLocalMap();
                        Function0 portfolioSwitchFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 portfolioSwitchContent = LayoutKt.modifierMaterializerOf(portfolioSwitchModifier);
                        if (!(core.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        core.startReusableNode();
                        if (core.getInserting()) {
                            core.createNode(portfolioSwitchFactory);
                        } else {
                            core.useNode();
                        }
                        ComposeInterop.set(core, portfolioSwitchPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, portfolioSwitchLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 portfolioSwitchSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), portfolioSwitchKeyHash)) {
                            core.updateRememberedValue(portfolioSwitchKeyHash); core.apply(portfolioSwitchKeyHash, portfolioSwitchSetter);
                        }
                        portfolioSwitchContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                        core.startReplaceableGroup(2058660585);
                        // busyFlow holds the portfolio choice. saveCollection compares it with
                        // pendingSave to decide whether to publish to the portfolio or to
                        // unpublish.
                        boolean portfolioEnabled = (Boolean) portfolioState.getValue();
                        // The change writes busyFlow directly and only then calls updateDirty, so
                        // the new value is already in place when updateDirty runs.
                        Function1 onPortfolioChange = checked -> { model.busyFlow.setValue((Boolean) checked); model.updateDirty(); return Unit.INSTANCE; };
                        TopBars.toggle(portfolioEnabled, onPortfolioChange, core, 0);
                        core.endReplaceableGroup();
                        core.endNode();
                        core.endReplaceableGroup();
                        core.endReplaceableGroup();
                        core.endReplaceableGroup();
                        core.endNode();
                        core.endReplaceableGroup();
                        core.endReplaceableGroup();
                    } else {
                        // An empty group is opened when neither row is shown, so the endGroup
                        // after this if/else always has a partner.
                        core.startReplaceableGroup(2080928441);
                    }
                    // This shared end closes either the portfolio group or the empty group opened
                    // in the else.
                    core.endReplaceableGroup();
                }
                // Group 1273902905 belongs to the allow-copy section and follows the publish or
                // portfolio group, whichever was used.
                core.startReplaceableGroup(1273902905);
                if (isSectionVisible(canEdit, sectionsState, EditSection.ALLOW_COPY)) {
                    // The copy row has the same padded, end-aligned box layout as the other switch
                    // rows.
                    Modifier copyModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, core, 0), 0.0F, 0.0F, 13);
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy copyPolicy = BoxKt.rememberBoxMeasurePolicy(centerEnd, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int copyKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap copyLocals = core.getCurrentCompositionLocalMap();
                    Function0 copyFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 copyContent = LayoutKt.modifierMaterializerOf(copyModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(copyFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, copyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, copyLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 copySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), copyKeyHash)) {
                        core.updateRememberedValue(copyKeyHash); core.apply(copyKeyHash, copySetter);
                    }
                    copyContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    core.startReplaceableGroup(-492369756);
                    Object rememberedPadding = core.rememberedValue();
                    if (rememberedPadding == empty) {
                        rememberedPadding = SnapshotStateKt.mutableStateOf(Float.valueOf(switchRoom), SnapshotStateKt.structuralEqualityPolicy());
                        core.updateRememberedValue(rememberedPadding);
                    }
                    core.endReplaceableGroup();
                    State copyPadding = (State) rememberedPadding;
                    Modifier copyTextModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                            0.0F, (Float) copyPadding.getValue(), 0.0F, 11);
                    core.startReplaceableGroup(-483455358);
                    MeasurePolicy copyTextPolicy = ColumnKt.columnMeasurePolicy(top, start, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int copyTextKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap copyTextLocals = core.getCurrentCompositionLocalMap();
                    Function0 copyTextFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 copyTextContent = LayoutKt.modifierMaterializerOf(copyTextModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(copyTextFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, copyTextPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, copyTextLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 copyTextSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), copyTextKeyHash)) {
                        core.updateRememberedValue(copyTextKeyHash); core.apply(copyTextKeyHash, copyTextSetter);
                    }
                    copyTextContent.invoke(ComposeInterop.skippableUpdater(core), core, 0); core.startReplaceableGroup(2058660585);
                    String copyTitle = StringResources_androidKt.stringResource(R.string.title_allow_copy_collection, core, 0);
                    TextStyle copyTitleStyle = MaterialTheme.INSTANCE.getTypography(core, MaterialTheme.$stable).getTitleMedium();
                    ComposeInterop.text(copyTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            copyTitleStyle, core, 0, 3120, 55294);
                    ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_allow_copy_collection, core, 0), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, core, 0, 0, 131070);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    // The allow-copy flow is collected only while its row is composed.
                    State allowCopyState = SnapshotStateKt.collectAsState(actualModel.isFeaturedFlow, null, core, 8, 1);
                    Modifier copySwitchModifier = ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_min_size, core, 0));
                    core.startReplaceableGroup(733328855);
                    MeasurePolicy copySwitchPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, core, 0);
                    core.startReplaceableGroup(-1323940314);
                    int copySwitchKeyHash = core.getCompoundKeyHash();
                    CompositionLocalMap copySwitchLocals = core.getCurrentCompositionLocalMap();
                    Function0 copySwitchFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 copySwitchContent = LayoutKt.modifierMaterializerOf(copySwitchModifier);
                    if (!(core.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(copySwitchFactory);
                    } else {
                        core.useNode();
                    }
                    ComposeInterop.set(core, copySwitchPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); ComposeInterop.set(core, copySwitchLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); Function2 copySwitchSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (core.getInserting() || !Intrinsics.areEqual(core.rememberedValue(), copySwitchKeyHash)) {
                        core.updateRememberedValue(copySwitchKeyHash); core.apply(copySwitchKeyHash, copySwitchSetter);
                    }
                    copySwitchContent.invoke(ComposeInterop.skippableUpdater(core), core, 0);
                    core.startReplaceableGroup(2058660585);
                    // isFeaturedFlow drives the copy switch. saveCollection writes its value into
                    // copyAllowed when the collection is saved.
                    boolean copyEnabled = (Boolean) allowCopyState.getValue();
                    // Each change goes through model.allowCopy with the new checked value.
                    Function1 onCopyChange = checked -> { model.allowCopy((Boolean) checked); return Unit.INSTANCE; };
                    TopBars.toggle(copyEnabled, onCopyChange, core, 0);
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                    core.endNode();
                    core.endReplaceableGroup();
                    core.endReplaceableGroup();
                }
                // Closes the allow-copy section's group, whether or not its row was composed.
                core.endReplaceableGroup();
                // Closes the sections column opened just inside the id check. This must stay
                // inside that if, since the column only exists when the ids match.
                core.endReplaceableGroup();
                // Together with the end just above, this undoes the sections column's content
                // group, node and two layout groups.
                core.endNode();
                core.endReplaceableGroup();
                core.endReplaceableGroup();
            }
            // Closes the group opened by the scroll column's content call. It runs whether or not
            // the sections were composed.
            core.endReplaceableGroup();
            // The bottom spacer is always added after the sections, even when they are hidden, so
            // the column keeps the same trailing space.
            EditCollectionParts.spacer(ComposeInterop.size(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.bottom_scroll_small_padding, core, 0)), core, 0);
            // Closes the scroll column's content group. Its node and two layout groups follow.
            core.endReplaceableGroup();
            core.endNode();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            // Drawn after the scroll column inside the same box, so the indicator sits above the
            // content, aligned to the top centre.
            ComposeInterop.pullRefreshIndicator((Boolean) refreshingState.getValue(), refreshState, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, false, core, 64, 56);
            // Closes, innermost first, the refresh box, the column, the padded box and the root
            // box. Each group/node/group triple undoes one startGroup(733328855 or -483455358),
            // startGroup(-1323940314) and startReusableNode. Any container added or removed above
            // must change this run to match.
            core.endReplaceableGroup();
            core.endNode();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endNode();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endNode();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            core.endNode();
            core.endReplaceableGroup();
            core.endReplaceableGroup();
            // The saving dialog is composed after every layout node is closed, outside the layout
            // tree. It is still only composed on passes where the body is not skipped.
            TopBars.progressOverlay(actualModel.statusFlow, StringResources_androidKt.stringResource(R.string.progress_saving_collection, core, 0), core, 8);
        }
        // The restart scope is null when nothing in this body read state that can invalidate it.
        // In that case no recompose lambda is registered.
        ScopeUpdateScope restartScope = core.endRestartGroup();
        if (restartScope != null) {
            // The lambda receives the resolved modifier, model, canEdit and refreshKey together
            // with the original changedFlags and defaultFlags, so a restart follows the same
            // default rules.
            final Modifier modifierF = actualModifier;
            // actualModel is captured rather than viewModel. On a restart the forced bit fails the
            // skip test, and while the defaults are still valid the defaults group is skipped, so
            // this model is used without a new lookup.
            final EditCollectionViewModel modelF = actualModel;
            final boolean canEditF = canEdit;
            final long refreshKeyF = refreshKey;
            // updateScope stores the lambda. Compose calls it with a new composer when state read
            // in this body changes.
            restartScope.updateScope((c, i) -> {
                // The OR with 1 sets the forced bit before the flags go through
                // updateChangedFlags. defaultFlags is passed unchanged.
                EditCollectionScreen(collectionId, modifierF, modelF, canEditF, refreshKeyF, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }


    /** Whether [section] shows: the model edits it, and the cover, title and description only where details may be edited. */
    private static boolean isSectionVisible(boolean canEdit, State sectionsState, EditSection section) {
        // Example: with canEdit false and sections {TITLE, LAYOUT}, TITLE gives false because it
        // is a detail, LAYOUT gives true, and PUBLISH gives false because it is not in the set.
        boolean details = section == EditSection.COVER_IMAGE || section == EditSection.TITLE || section == EditSection.DESCRIPTION;
        // A section absent from the set stays hidden whatever canEdit says. canEdit can only hide
        // the three detail sections, never show one.
        return ((Set) sectionsState.getValue()).contains(section) && (canEdit || !details);
    }
}

/** The screen's launched effect: the collection is loaded into the model. */
final class EditCollectionEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The model, id and key are fixed when the effect is built on a pass. The coroutine that runs
     * uses these copies, not later parameter values.
     */
    private final EditCollectionViewModel model;
    private final String collectionId;
    /**
     * refreshKey is also stored in model.loadedRequest. An equal key together with an equal loaded
     * id counts as the same request.
     */
    private final long refreshKey;

    EditCollectionEffect(EditCollectionViewModel model, String collectionId, long refreshKey) {
        this.model = model;
        this.collectionId = collectionId;
        this.refreshKey = refreshKey;
    }

    /**
     * invoke is the block LaunchedEffect runs. It calls nothing that suspends, so it finishes in
     * one step and never uses the continuation.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The screen coming back (from the cover's crop screen) for the same opening keeps its edits.
        if (Long.valueOf(refreshKey).equals(model.loadedRequest) && collectionId.equals(model.loadedCollectionId.getValue())) {
            // Example: with loadedRequest 5 and loaded id "a", key 5 with id "a" returns here. Key
            // 6, or id "b" under key 5, falls through to a load.
            return Unit.INSTANCE;
        }
        // The key is recorded before load is called. A later run with the same key then takes the
        // early return once loadedCollectionId also equals collectionId.
        model.loadedRequest = refreshKey;
        // The second argument here is false, whereas the pull-to-refresh handler passes true for
        // the same id.
        model.load(collectionId, false);
        return Unit.INSTANCE;
    }
}
