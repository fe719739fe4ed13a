/*
 * Emits two screens as expanded Compose calls, plus a helper that fills a lazy list. Home resolves
 * omitted arguments from a defaults bitmask, fetches a HomeViewModel from the nearest
 * ViewModelStoreOwner when none is given and starts a load keyed on requestId. Inside two nested
 * boxes it shows the student home, the error state, an empty state or nothing, depending on the
 * role and screen-state flows. HomeSpaces wraps a LazyColumn of spaces in a pull-to-refresh box
 * with a side-menu opener and an indicator. Group and node start calls are closed by end calls in
 * reverse order, and both composables register a restart lambda holding their arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Set;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableIntState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/**
 * The signed-in home (the router's HOME and FEED): HomeScreenContent's Home and HomeSpaces, moved out and mended.
 */
public abstract class HomeScreen {
    /**
     * Picks the student home or one of the error and empty states, based on account type and
     * screen state.
     */
    public static final void Home(Modifier modifierParam, HomeViewModel viewModelParam, long requestId,
            Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        // Opened on both paths and closed by endRestartGroup at the end; the key must stay the
        // same between runs so that remembered state lines up.
        composer.startRestartGroup(-1742645510);
        // Defaults bits: 1 means the modifier was omitted, 2 the view model and 4 the requestId.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets 6 in slot 0 (bits 1-3), which keeps bit 1 set and bit 3
            // clear, as the skip test wants.
            dirty = changed | 6;
            modifier = modifierParam;
        } else if ((changed & 0xe) == 0) {
            modifier = modifierParam;
            // 4 when composer.changed reports a new modifier, 2 when it does not; only the 2
            // passes the skip test.
            dirty = (composer.changed(modifierParam) ? 4 : 2) | changed;
        } else {
            modifier = modifierParam;
            // The caller already filled slot 0, so its bits are used as given and composer.changed
            // is not asked.
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            // A defaulted view model is marked 0x10 (pattern 2 in slot 1) so it cannot block the
            // skip test below.
            dirty |= 0x10;
        }
        int requestDefault = defaults & 4;
        if (requestDefault != 0) {
            // 0x180 sets bits 7 and 8, so an omitted requestId also passes the skip test.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Example for the skip test: an unchanged modifier gives 2, the view model's mark
            // gives 0x10 and an unchanged requestId gives 128, summing to 146, so the test passes;
            // a changed requestId gives 256, bit 7 is clear, and the body runs.
            dirty |= composer.changed(requestId) ? 256 : 128;
        }
        HomeViewModel viewModel;
        // Skipping needs a defaulted view model and 0x2db/146: all three slots unchanged and bit 0
        // clear.
        if (viewModelDefault == 2 && (dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Skipped: viewModel keeps the passed argument, so the restart lambda below records
            // exactly what the caller gave.
            viewModel = viewModelParam;
        } else {
            // Everything from here to endDefaults only resolves arguments; the UI starts after
            // endDefaults.
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Bit 0 of changed is set while the stored defaults are still valid: the defaults
            // group is skipped and the arguments are taken as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    // Clear the view-model slot (bits 4-6) so its flags do not describe the
                    // resolved instance.
                    dirty &= ~0x70;
                }
                viewModel = viewModelParam;
            } else {
                if (modifierDefault != 0) {
                    // An omitted modifier becomes the bare Modifier.Companion, which fillMaxSize
                    // below extends.
                    modifier = companion;
                }
                if (viewModelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    // Without an owner there is no store to hold the view model, so this path
                    // throws rather than building one.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // An owner without a default factory gives null here and CreationExtras.Empty
                    // below, and viewModel resolves with those.
                    ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // The instance comes from the owner's store, so repeated runs on the same
                    // owner get the same HomeViewModel; the two end calls close the inner and then
                    // the outer replaceable group.
                    viewModel = ViewModelKt.viewModel(HomeViewModel.class, owner, null, factory, extras,
                            composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    dirty &= ~0x70;
                } else {
                    viewModel = viewModelParam;
                }
                if (requestDefault != 0) {
                    requestId = 0L;
                }
            }
            composer.endDefaults();
            // Collected on every run of the body, in every branch, though only the error state
            // reads its value.
            State errorMessage = SnapshotStateKt.collectAsState(viewModel.getErrorMessage(), null, composer, 8, 1);
            // Home data is loaded again on each new requestId; an omitted requestId becomes 0, so
            // the load runs once on entry.
            EffectsKt.LaunchedEffect(requestId, new HomeLoadEffect(viewModel), composer, 0);
            // A fraction of 1.0 makes the outer box take the full incoming size.
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Top-start alignment without propagated minimum constraints; the inner box below uses
            // the same alignment.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            // The key hash and composition locals are read before startNode and written into the
            // node after it.
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(fillModifier);
            // Checked once and reused for the inner box, which runs on the same composer.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                // A new node on first composition; later runs reuse the one already in the tree.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // one, so steady recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            // The materializer applies fillModifier to the outer node; the two groups opened after
            // it are content groups, closed in the final end sequence.
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585); composer.startReplaceableGroup(733328855);
            MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            // The inner box gets the bare Modifier.Companion, with no size or padding of its own.
            Function3 innerContent = LayoutKt.modifierMaterializerOf(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, innerPolicy, setPolicy);
            ComposeInterop.set(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
            }
            innerContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // Collected inside the inner box and read only when the user is not a student.
            State screenState = SnapshotStateKt.collectAsState(viewModel.getScreenState(), null, composer, 8, 1);
            // Student accounts get the student home regardless of screenState.
            if (SnapshotStateKt.collectAsState(viewModel.getUserRoleState(), null, composer, 8, 1).getValue() == RefreshStatus.STUDENT) {
                composer.startReplaceableGroup(1887708346);
                // openCollection goes to studentHome's second position and openSideMenu to its
                // first.
                Function0 onSecondary = () -> { viewModel.openCollection(); return Unit.INSTANCE; };
                // `dirty << 6 & 0xe000` moves Home's requestId slot (bits 7-9) to slot 4 (bits
                // 13-15), its index in studentHome. Defaults 12 (bits 2 and 3) cover the two
                // nulls.
                HomeScreenStates.studentHome(() -> { viewModel.openSideMenu(); return Unit.INSTANCE; }, onSecondary, null, null, requestId,
                        composer, dirty << 6 & 0xe000, 12);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1887708559);
                // Screen-state ordinals: 0 shows the error state, 1 the plain empty state, 2 the
                // highlighted empty state, and any higher ordinal shows nothing. Every branch must
                // open exactly one group, because the two endReplaceableGroup calls below close it
                // and the outer group.
                int ordinal = ((HomeScreenState) screenState.getValue()).ordinal();
                if (ordinal != 0) {
                    Function0 firstAction;
                    Function0 secondAction;
                    boolean highlighted;
                    int flags;
                    int defaultMask;
                    // An ordinal above 2 still opens a group with nothing in it, so the group
                    // count stays balanced with the closing calls below.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceableGroup(1887709561);
                        } else {
                            composer.startReplaceableGroup(1887709276);
                            // openPage is built first but passed second, and openSideMenu is built
                            // second but passed first, in both empty states.
                            firstAction = () -> { viewModel.openPage(); return Unit.INSTANCE; };
                            secondAction = () -> { viewModel.openSideMenu(); return Unit.INSTANCE; };
                            highlighted = true;
                            // `dirty << 9 & 0x70000` moves Home's requestId slot (bits 7-9) to
                            // slot 5 (bits 16-18), its index in emptyState. 0xc00 puts 6 in slot 3
                            // for the fixed `true`. A defaultMask of 20 (bits 2 and 4) defaults
                            // the two null arguments.
                            flags = dirty << 9 & 0x70000 | 0xc00;
                            defaultMask = 20;
                            // Same call shape as the plain empty state; only highlighted, the
                            // 0xc00 flag and the defaultMask differ.
                            HomeScreenStates.emptyState(secondAction, firstAction, null, highlighted, null, requestId, composer,
                                    flags, defaultMask);
                        }
                    } else {
                        composer.startReplaceableGroup(1887708970);
                        firstAction = () -> { viewModel.openPage(); return Unit.INSTANCE; };
                        secondAction = () -> { viewModel.openSideMenu(); return Unit.INSTANCE; };
                        highlighted = false;
                        // A defaultMask of 28 sets bits 2, 3 and 4, so emptyState resolves
                        // highlighted from its own default along with the two null arguments.
                        flags = dirty << 9 & 0x70000;
                        defaultMask = 28;
                        HomeScreenStates.emptyState(secondAction, firstAction, null, highlighted, null, requestId, composer,
                                flags, defaultMask);
                    }
                } else {
                    // The current value of errorMessage is cast to String and passed first, with
                    // openSideMenu as the one action passed.
                    composer.startReplaceableGroup(1887708667);
                    // 12582912 is 0xC00000, which puts 6 in slot 7 (bits 22-24) for the fixed
                    // `true`. 318 sets bits 1-5 and 8, so the five nulls and the 0L take
                    // errorState's defaults.
                    HomeScreenStates.errorState((String) errorMessage.getValue(), null, null, null, null, null,
                            () -> { viewModel.openSideMenu(); return Unit.INSTANCE; }, true, 0L, composer, 12582912, 318);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the inner box: its content group, its node, then its two layout groups, the
            // reverse of the order they were opened in.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            // The same four closes for the outer box, leaving only the restart group open.
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        // endRestartGroup can return null, and then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda holds the resolved modifier, viewModel and requestId with the caller's
            // original changed and defaults.
            scope.updateScope(new TimedRestartLambda(modifier, viewModel, requestId, changed, defaults, 5));
        }
    }

    /**
     * No skip test here: the body always runs. Defaults bit 2 is the modifier and bit 4 the view
     * model; bit 1 (menuState) is never consulted.
     */
    public static final void HomeSpaces(MenuState menuState, Modifier modifierParam, HomeViewModel viewModelParam,
            Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        // The restart group opened here is the one endRestartGroup closes after the box.
        composer.startRestartGroup(-1286004010);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier;
        if ((defaults & 2) != 0) {
            // An omitted modifier becomes the bare Modifier.Companion, which pullRefresh below
            // wraps.
            modifier = companion;
        } else {
            modifier = modifierParam;
        }
        HomeViewModel viewModel;
        if ((defaults & 4) != 0) {
            composer.startReplaceableGroup(1890788296);
            // Same owner lookup as in Home: a missing owner throws, and an owner without a default
            // factory falls back to a null factory and empty extras.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(HomeViewModel.class, owner, null, factory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        } else {
            viewModel = viewModelParam;
        }
        // Row background: the theme's surface colour, with corners from button_corner_radius; only
        // SpacesListContent uses it.
        Modifier cardModifier = ComposeInterop.background(companion,
                composer.consume(ThemeLocal.colors).surface(),
                ComposeInterop.roundedCorners(PrimitiveResources_androidKt.dimensionResource(R.dimen.button_corner_radius, composer, 0)));
        // itemSpacing and listPadding both read padding_8, so changing that resource moves item
        // spacing and list padding together.
        float itemSpacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0);
        float listPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0);
        // Example: with resources of 24 and 8, edgePadding is 16, so the list's own 8 plus 16
        // keeps the edge at 24.
        float edgePadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composer, 0) - listPadding;
        // sectionPadding and bottomSpace are read here only to be passed into SpacesListContent.
        float sectionPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0);
        float bottomSpace = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0);
        // spaces reads as EmptyItems until the flow emits, so the list starts with no space rows
        // rather than null.
        State spaces = SnapshotStateKt.collectAsState(viewModel.getSpaceItemsState(), kotlin.collections.CollectionsKt.emptyList(), null, composer, 56, 2);
        State recent = SnapshotStateKt.collectAsState(viewModel.getRecentCollections(), null, composer, 8, 1);
        State shared = SnapshotStateKt.collectAsState(viewModel.getSharedCollections(), null, composer, 8, 1);
        // The profile load state drives both the refresh flag and the indicator below.
        State loadState = SnapshotStateKt.collectAsState(viewModel.getProfileState(), null, composer, 8, 1);
        LoadState currentLoadState = (LoadState) loadState.getValue();
        LoadState refreshing = LoadState.REFRESHING;
        // Refreshing is true only while the profile state equals LoadState.REFRESHING; a pull
        // calls viewModel.refresh.
        PullRefreshState refreshState = ComposeInterop.rememberPullRefreshState(currentLoadState == refreshing,
                () -> { viewModel.refresh(); return Unit.INSTANCE; }, composer);
        // pullRefresh goes on the caller's modifier, so the whole box takes the pull gesture; true
        // enables it.
        Modifier refreshModifier = PullRefreshKt.pullRefresh(modifier, refreshState, true);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(refreshModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // As in Home, the key hash is written only when inserting or when it has changed.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
        // BoxScopeInstance gives access to align for the indicator further down.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The list pads by listPadding, and its clickable runs an empty lambda. 254 sets bits 1 to
        // 7, so the seven placeholder values between the modifier and the content take
        // LazyColumn's defaults; only the modifier and SpacesListContent are used as passed.
        LazyDslKt.LazyColumn(ComposeInterop.clickable(ComposeInterop.padding(companion, listPadding),
                false, () -> Unit.INSTANCE, 6), null,
                null, false, null, null, null, false, new SpacesListContent(menuState, itemSpacing, listPadding, edgePadding,
                        sectionPadding, bottomSpace, viewModel, recent, shared, cardModifier, spaces), composer, 0, 254);
        // The second read of padding_24 in this method; the first one only fed edgePadding.
        float fabPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composer, 0);
        // Example: with resources of 48 and 24, the value passed here is 72.
        HomeScreenStates.sideMenuOpener(ComposeInterop.clickable(ComposeInterop.size(companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0) + fabPadding), false, () -> { viewModel.showSpaceDialog(); return Unit.INSTANCE; }, 7),
                composer, 0);
        // Shown while the profile state is REFRESHING, at the box's top centre; it shares
        // refreshState with pullRefresh, so the gesture and the indicator stay in step.
        ComposeInterop.pullRefreshIndicator((LoadState) loadState.getValue() == refreshing, refreshState,
                boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, false, composer, 64, 56);
        // endLayoutAndRestart closes the box and ends the restart group in one call, so there is
        // no separate endRestartGroup.
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda carries menuState and the resolved modifier and viewModel with the
            // caller's original changed and defaults.
            scope.updateScope(new MenuRestartLambda(menuState, modifier, viewModel, changed, defaults, 0));
        }
    }

    /**
     * Adds a title item, then a create item only when header.createAction is non-null, then one
     * item per space. An empty spaces list leaves just the title and, if present, the create item.
     */
    public static final void spacesListingSection(androidx.compose.foundation.lazy.LazyListScope scope, SpacesHeader header, List spaces,
            MenuState menuState, SpaceActions actions, float itemSpacing, float horizontalPadding, float verticalPadding,
            float titlePadding) {
        // The title comes first, with a null key and content type; its size input is titlePadding.
        scope.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1481339667, true, new SectionTitleItem(header, titlePadding, 3)));
        if (header.getCreateAction() != null) {
            scope.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    1327523528, true, new CreateSpaceItem(horizontalPadding, verticalPadding, menuState, header, itemSpacing)));
        }
        // The item count comes from spaces.size() now, so the list must not change size between
        // this call and item rendering.
        scope.items(spaces.size(), null, index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1820671306, true, new SpaceItems(spaces, menuState, horizontalPadding, actions, verticalPadding, itemSpacing)));
    }
}
