/*
 * Builds the add-section screen in Compose's compiled calling form. AddProfileSectionScreen
 * resolves its defaults, fetching the view model from the current ViewModelStoreOwner when none is
 * passed. It then hands the profile id to setProfile and hosts AddProfileSection in a box,
 * followed by a saving overlay. AddProfileSection draws a scrolling column holding an action top
 * bar, whose button calls save and whose close callback comes from the screen, and a title field
 * bound to the model's name flow through setName. Both functions share one bit convention: bit 0
 * of changed forces recomposition, each parameter owns three bits in parameter order, and each
 * function re-registers itself through endRestartGroup with its resolved arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-section screen (router 31, ADD_SECTION) and its sheet, moved out of BookmarksScreenKt and mended onto Compose (the
 * same conventions as ContentScreens.EditSectionContent, the edit form of a section).
 */
public final class AddSectionScreens {
    /**
     * Screen entry point. Only profileId is required; defaultsMask bits 2, 4 and 8 mark modifier,
     * model and key as omitted, and the method fills them in itself.
     */
    public static final void AddProfileSectionScreen(String str, Modifier modifier, AddProfileSectionViewModel addProfileSectionViewModel, long key, Composer composer, int changed, int defaultsMask) {
        Intrinsics.checkNotNullParameter(str, "profileId");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-394326234);
        int dirty;
        // Three state bits per parameter: profileId uses mask 14, modifier 112, model 896 and key
        // 7168. Within a slot 2 means same, 4 means different and 6 means static, so an omitted
        // argument is treated as static.
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is a Modifier, so its slot is shifted by four bits: 16 for same, 32 for
        // changed and 48 for static.
        int modifierDefault = defaultsMask & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // An omitted model is recorded as 128 (same) because it is resolved below rather than
        // compared. A model passed in by the caller is never compared at all.
        int modelDefault = defaultsMask & 4;
        if (modelDefault != 0) {
            dirty |= 128;
        }
        // The key is compared as a long; an omitted key is marked static (3072) and becomes 0
        // further down.
        int keyDefault = defaultsMask & 8;
        if (keyDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(key) ? 2048 : 1024;
        }
        AddProfileSectionViewModel objValueOf;
        // Skipping requires the model to be defaulted. Each masked slot must also read same or
        // static, with the force bit clear. Example: first call with changed 0, defaultsMask 14
        // and a changed profileId gives dirty 4|48|128|3072 = 3252. Masked with 5851 that is 1168,
        // not 1170, so the body runs. With an unchanged profileId the slot holds 2, giving exactly
        // 1170, and the function skips while the composer is skipping.
        if (modelDefault == 4 && (dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            objValueOf = addProfileSectionViewModel;
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // A forced restart, shown by bit 0 of changed, finds defaults already resolved while
            // defaults are still valid. The arguments captured by the restart lambda are then
            // reused instead of being resolved again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (modelDefault != 0) {
                    // -897 is ~896: clearing the model's state bits so the resolved instance is
                    // not reported as compared.
                    dirty &= -897;
                }
                objValueOf = addProfileSectionViewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    // The owner comes from the composition; without one the screen cannot build
                    // its model and throws IllegalStateException.
                    ViewModelStoreOwner viewModelStoreOwnerB = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (viewModelStoreOwnerB == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // Owners that expose a default factory supply it; otherwise null is passed and
                    // the viewModel helper falls back to its own factory.
                    ViewModelProvider.Factory creationExtrasN = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    // Creation extras follow the same rule, with CreationExtras.Empty for owners
                    // without defaults.
                    CreationExtras decoder = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    objValueOf = ViewModelKt.viewModel(AddProfileSectionViewModel.class, viewModelStoreOwnerB, null, creationExtrasN, decoder, composerImpl,
                            0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    dirty &= -897;
                } else {
                    objValueOf = addProfileSectionViewModel;
                }
                if (keyDefault != 0) {
                    key = 0L;
                }
            }
            composerImpl.endDefaults();
            // Loading is keyed on key and profileId: a new profileId or a new key reloads the
            // section.
            AddProfileSectionViewModel model = objValueOf;
            // The effect body only forwards the profile id to setProfile. Changing either key
            // cancels the running effect and starts a new one.
            EffectsKt.LaunchedEffect(key, str, (Function2) (scope, continuation) -> { model.setProfile(str); return Unit.INSTANCE; }, composerImpl, 0);
            composerImpl.startReplaceableGroup(733328855);
            // The host box is built with the bare Modifier, not modifier2; the caller's modifier
            // goes to AddProfileSection instead.
            MeasurePolicy h = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v = composerImpl.getCurrentCompositionLocalMap();
            Function0 p = ComposeUiNode.Companion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(companion);
            // Layout nodes can only be emitted into a UI applier; any other applier is rejected
            // before a node is started.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created only on first insertion; later compositions reuse the existing
            // node and just update its properties.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, h, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, v, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 i4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored in a slot and pushed to the node only when it
            // differs, which avoids redundant node updates.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, i4);
            }
            modifierMaterialized.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The close callback navigates back one step through the model's navigator. The flags
            // remap the screen's bits into the inner function's slots. (dirty << 3) & 896 moves
            // the modifier's state from bits 4–6 to bits 7–9. 64 fills the model slot with a fixed
            // value, and dirty & 7168 passes the key's state through unchanged. The close lambda's
            // slot is 0, so the inner function checks it with changedInstance.
            AddProfileSection(() -> { model.navigator.navigateBack(1, true, null, false); return Unit.INSTANCE; }, objValueOf, modifier2, key, composerImpl, (dirty << 3) & 896 | 64 | (dirty & 7168), 0);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            String progressLabel = StringResources_androidKt.stringResource(R.string.progress_saving_section, composerImpl, 0);
            // The overlay is emitted after the box closes, as a sibling in the parent layout
            // rather than a child of the box, and is driven by the model's state.
            TopBars.progressOverlay(objValueOf.state, progressLabel, composerImpl, 8);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2; AddProfileSectionViewModel restartModel = objValueOf; long restartKey = key;
            // The restart lambda captures the resolved modifier, model and key, and sets bit 0 of
            // changed. That bit makes the defaults step reuse these values, and it also blocks the
            // skip test, since 1170 needs bit 0 clear.
            endRestartGroup.updateScope((c, i) -> { AddProfileSectionScreen(str, restartModifier, restartModel, restartKey, c, changed | 1, defaultsMask); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the form. Four parameter slots follow the same layout as the screen, in the order
     * close, model, modifier, key.
     */
    public static final void AddProfileSection(Function0 close, AddProfileSectionBase addProfileSectionBase, Modifier modifier, long key, Composer composer, int changed, int defaultsMask) {
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(addProfileSectionBase, "model");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-289552371);
        // Record which arguments changed since the last composition
        int dirty;
        // The close lambda is compared by instance rather than by equality.
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(addProfileSectionBase) ? 32 : 16;
        }
        int modifierDefault = defaultsMask & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int keyDefault = defaultsMask & 8;
        if (keyDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(key) ? 2048 : 1024;
        }
        // Unlike the screen, this skip needs no default model: an unchanged model instance counts
        // as same.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (keyDefault != 0) {
                key = 0L;
            }
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0);
            float labelBottomPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0);
            androidx.compose.runtime.CompositionLocal colorsLocal = ThemeLocal.colors;
            long k = ComposeInterop.muted(((ThemeColors) composerImpl.consume(colorsLocal)).secondary());
            // Only AddProfileSectionViewModel works here; any other AddProfileSectionBase throws
            // ClassCastException at this cast.
            AddProfileSectionViewModel addProfileSectionViewModel = (AddProfileSectionViewModel) addProfileSectionBase;
            // Both flows are read as Compose State, so a new value on saving or name recomposes
            // this function.
            State canSaveState = SnapshotStateKt.collectAsState(addProfileSectionViewModel.saving, null, composerImpl, 8, 1);
            State nameState = SnapshotStateKt.collectAsState(addProfileSectionViewModel.name, null, composerImpl, 8, 1);
            // The FocusRequester is created once, when its slot is empty, and survives
            // recompositions.
            composerImpl.startReplaceableGroup(-492369756);
            Object nextSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nextSlot == empty) {
                nextSlot = new FocusRequester();
                composerImpl.updateRememberedValue(nextSlot);
            }
            composerImpl.endReplaceableGroup();
            FocusRequester focusHandle = (FocusRequester) nextSlot;
            Long seedBox = key;
            // The effect object is rebuilt only if the focus requester changes, which after the
            // first composition does not happen.
            composerImpl.startReplaceableGroup(1157296644);
            boolean focusChanged = composerImpl.changed(focusHandle);
            Object it = composerImpl.rememberedValue();
            if (focusChanged || it == empty) {
                it = new FocusRequestEffect(focusHandle, null);
                composerImpl.updateRememberedValue(it);
            }
            composerImpl.endReplaceableGroup();
            // Keyed on the key value, so a new key starts FocusRequestEffect again against the
            // same requester.
            EffectsKt.LaunchedEffect(seedBox, (Function2) it, composerImpl, 0);
            // Outer box: the caller's modifier with the theme background, filling the whole
            // screen.
            Modifier boxModifier = SizeKt.fillMaxSize(ComposeInterop.background(modifier2, ((ThemeColors) composerImpl.consume(colorsLocal)).background()), 1.0F);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy as = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v = composerImpl.getCurrentCompositionLocalMap();
            Function0 p = ComposeUiNode.Companion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(boxModifier);
            // The applier check is evaluated once and reused for all three nested layouts, since
            // they share this composer.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, as, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, v, setLocals);
            Function2 i6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, i6);
            }
            modifierMaterialized.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The column scrolls vertically from a remembered scroll state starting at offset 0,
            // so the offset survives recomposition.
            Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1.0F),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy h = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 materializeModifier = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, h, setMeasurePolicy);
            ComposeInterop.set(composerImpl, v2, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                composerImpl.updateRememberedValue(compoundKeyHash2); composerImpl.apply(compoundKeyHash2, i6);
            }
            materializeModifier.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Top bar arguments: the title, the close callback, the add label, the current value
            // of saving, and a lambda that calls save. (dirty << 3) & 112 moves close's state into
            // the bar's second slot. Default mask 32 marks the sixth argument, passed as null, as
            // omitted.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_add_section, composerImpl, 0), close, StringResources_androidKt.stringResource(R.string.button_add, composerImpl, 0), (Boolean) canSaveState.getValue(),
                    () -> { addProfileSectionViewModel.save(); return Unit.INSTANCE; }, null, composerImpl, (dirty << 3) & 112, 32);
            Modifier n = ComposeInterop.padding(companion, horizontalPadding, 0.0f, 2);
            composerImpl.startReplaceableGroup(-483455358); MeasurePolicy h2 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v3 = composerImpl.getCurrentCompositionLocalMap();
            Function3 materializeModifier2 = LayoutKt.modifierMaterializerOf(n);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, h2, setMeasurePolicy);
            ComposeInterop.set(composerImpl, v3, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
                composerImpl.updateRememberedValue(compoundKeyHash3); composerImpl.apply(compoundKeyHash3, i6);
            }
            materializeModifier2.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // A small section-title label in the muted secondary colour k, with horizontalPadding
            // and labelBottomPadding applied around it.
            String label = StringResources_androidKt.stringResource(R.string.label_section_title, composerImpl, 0);
            androidx.compose.ui.text.TextStyle l2 = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodySmall();
            ComposeInterop.text(label, ComposeInterop.padding(companion, 0.0f, horizontalPadding, 0.0f, labelBottomPadding, 5), k, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, l2, composerImpl, 0, 0, 65528);
            // The field shows the current name and writes each edit back through setName. Its
            // focusRequester modifier attaches focusHandle, so the focus effect above targets this
            // field.
            TopBars.textField((String) nameState.getValue(), StringResources_androidKt.stringResource(R.string.hint_give_section_title, composerImpl, 0), (Function1) text -> { addProfileSectionViewModel.setName((String) text); return Unit.INSTANCE; },
                    FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusHandle), 0, false, false, false, false,
                    composerImpl, 0, 496);
            // The closing calls mirror the openings in reverse: inner column, then outer column,
            // then box. Each closes its content group, its node, its node group and its layout
            // group. The composer requires this order, so every start must keep its matching end.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing read during composition can invalidate this
        // scope; otherwise the lambda re-runs the function with its resolved arguments and the
        // force bit set.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2; long restartKey = key;
            endRestartGroup.updateScope((c, i) -> { AddProfileSection(close, addProfileSectionBase, restartModifier, restartKey, c, changed | 1, defaultsMask); return Unit.INSTANCE; });
        }
    }
}
