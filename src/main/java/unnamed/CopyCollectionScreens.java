/*
 * Draws the screen for copying a collection under a new title: a full-size themed box holding a
 * column with an action top bar and a form column with a label and a title text field, plus a
 * progress overlay for saving. The one composable resolves its defaults, then obtains a
 * CopyCollectionViewModel from the current ViewModelStoreOwner unless one is passed. The field's
 * text comes from the model's title flow, collected as state. Two launched effects run against the
 * same model and a remembered FocusRequester. A restart scope is registered last so the composer
 * can recompose the screen with the arguments it was given.
 */
package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The copy screen of a collection, moved out of BookmarksScreenKt and mended onto Compose; the home list's
 * dropdown opens it in place under the collection's row.
 */
public abstract class CopyCollectionScreens {
    /**
     * The default bits select which arguments were left out: 1 id, 2 title, 4 modifier, 8
     * viewModel, 16 collectionId. For each passed argument whose changed bits carry no
     * information, the composer is asked and the bits are set to "changed" (4, 32, 256, 16384) or
     * "same" (2, 16, 128, 8192).
     */
    public static final void copyCollectionScreen(String id, String title, Modifier modifier, CopyCollectionViewModel viewModel,
            long collectionId, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("title", title);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(580712110);
        int dirty;
        if (($default & 1) != 0) {
            // A defaulted id is marked as known and unchanging, so it never forces recomposition.
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier screenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            screenModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            screenModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            screenModifier = modifier;
        }
        int viewModelDefault = $default & 8;
        if (viewModelDefault != 0) {
            // The view model has no comparison branch: it is either defaulted (marked 0x400) or
            // left to the caller's changed bits.
            dirty |= 0x400;
        }
        int collectionIdDefault = $default & 0x10;
        if (collectionIdDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composerImpl.changed(collectionId) ? 16384 : 8192;
        }
        CopyCollectionViewModel screenViewModel;
        // Skipping needs id, title, modifier and collectionId all "same" and the view model
        // defaulted: 2 + 16 + 128 + 1024 + 8192 = 9362 under the mask. Any changed argument or a
        // passed view model recomposes the body.
        if (viewModelDefault == 8 && (dirty & 0xb6db) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            screenViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // With bit 0 of $changed set and the defaults still valid, the defaults group is
            // skipped and the passed values are used as they are.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    screenModifier = companion;
                }
                if (viewModelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    // The view model comes from the nearest LocalViewModelStoreOwner, so screens
                    // under the same owner share one instance.
                    ViewModelStoreOwner viewModelStoreOwnerHolder = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (viewModelStoreOwnerHolder == null) {
                        // Without an owner no model can be created, so composition fails here.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners with a default factory and creation extras supply them; others get a
                    // null factory and empty extras.
                    ViewModelProvider.Factory factory = viewModelStoreOwnerHolder instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerHolder).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras environment = viewModelStoreOwnerHolder instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerHolder).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    screenViewModel = ViewModelKt.viewModel(CopyCollectionViewModel.class,
                            viewModelStoreOwnerHolder, null, factory, environment, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                } else {
                    screenViewModel = viewModel;
                }
                if (collectionIdDefault != 0) {
                    // A left-out collection id is 0, which still keys the focus effect below.
                    collectionId = 0L;
                }
            }
            composerImpl.endDefaults();
            // Keyed by title, this effect is cancelled and relaunched each time a different title
            // is passed in; repeated compositions with the same title leave it running.
            EffectsKt.LaunchedEffect(title, new TitleEffect(screenViewModel, title, null), composerImpl, 0);
            float paddingStart = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0);
            CompositionLocal localColors = ThemeLocal.colors;
            long titleColor = ((ThemeColors) composerImpl.consume(localColors)).primary();
            // The field's text follows the model's title flow, so each emission recomposes the
            // text field.
            State titleState = SnapshotStateKt.collectAsState(screenViewModel.getTitle(), null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(-492369756);
            // The requester is created on first composition and remembered, so the text field's
            // focusRequester modifier and the focus effect refer to one instance across
            // recompositions.
            Object focusValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }
            composerImpl.endReplaceableGroup();
            FocusRequester focusRequest = (FocusRequester) focusValue;
            Long focusKey = collectionId;
            composerImpl.startReplaceableGroup(1157296644);
            // The effect lambda is rebuilt only when the requester changes or nothing is
            // remembered yet, keeping the same lambda object between compositions.
            boolean focusChanged = composerImpl.changed(focusRequest);
            Object effectValue = composerImpl.rememberedValue();
            if (focusChanged || effectValue == empty) {
                effectValue = new FocusEffect(focusRequest, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            composerImpl.endReplaceableGroup();
            // Keyed by collectionId, the focus effect runs again when the screen is shown for a
            // different collection.
            EffectsKt.LaunchedEffect(focusKey, (Function2) effectValue, composerImpl, 0);
            // The background comes from the theme colors read through ThemeLocal.colors, the same
            // local that supplies the label's primary color.
            Modifier rootModifier = SizeKt.fillMaxSize(ComposeInterop.background(screenModifier,
                    ((ThemeColors) composerImpl.consume(localColors)).background()), 1.0F);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rootKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // The same applier check gates each of the three layout nodes emitted below.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, rootLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
                CancellationHelper.updateKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            rootContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The page column fills the root box and stacks top to bottom from the start edge; the
            // form column below reuses the same arrangement and alignment.
            Modifier pageModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int pageKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap pageLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 pageContent = LayoutKt.modifierMaterializerOf(pageModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, pagePolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, pageLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), pageKeyHash)) {
                CancellationHelper.updateKeyHash(pageKeyHash, composerImpl, pageKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composerImpl, pageContent, composerImpl, 0, 2058660585);
            // The top bar shows the copy-to title and an enabled create button; its actions are
            // lambdas built on the view model, and the create action also receives the collection
            // id.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.button_copy_to, composerImpl, 0),
                    new StateLambdas(screenViewModel, 6), StringResources_androidKt.stringResource(R.string.button_create, composerImpl, 0),
                    true, new CopyCollectionAction(screenViewModel, 4, id), null, composerImpl, 3072, 32);
            // The form is indented from the start by the 16 dp padding dimension.
            Modifier formModifier = ComposeInterop.padding(SizeKt.fillMaxSize(companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0F, 0.0F, 0.0F, 14);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int formKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap formLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 formContent = LayoutKt.modifierMaterializerOf(formModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, formPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, formLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), formKeyHash)) {
                CancellationHelper.updateKeyHash(formKeyHash, composerImpl, formKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composerImpl, formContent, composerImpl, 0, 2058660585);
            // The label sits above the field, with the 16 dp dimension above it and 4 dp below,
            // drawn in the theme's primary color and the large label style.
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_collection_title, composerImpl, 0),
                    ComposeInterop.padding(companion, 0.0F, paddingStart, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 5), titleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge(), composerImpl, 0, 0, 65528);
            // The field shows the collected title, and the remembered requester is attached
            // through its modifier so the focus effect can target it.
            TopBars.textField((String) titleState.getValue(), StringResources_androidKt.stringResource(R.string.hint_set_title, composerImpl, 0),
                    new ViewModelLambdas(screenViewModel, 6),
                    FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequest), 0, false, false, false, false,
                    composerImpl, 0, 496);
            // Each of these three calls matches one of the three layouts opened above; the order
            // closes the form before the page and the page before the root box.
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            String savingMessage = StringResources_androidKt.stringResource(R.string.progress_saving_collection, composerImpl, 0);
            // Emitted after the root box closes, the overlay is drawn above the whole screen while
            // the model's saving state holds it.
            TopBars.progressOverlay(screenViewModel.getSavingState(), savingMessage, composerImpl, 8);
        }
        // A null scope means nothing in the body read state that could invalidate it, so no
        // restart is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and view model, so recomposition reuses
            // them rather than creating new ones.
            scope.updateScope(new CopyCollectionBlock(id, title, screenModifier, screenViewModel, collectionId, $changed,
                    $default, 1));
        }
    }
}
