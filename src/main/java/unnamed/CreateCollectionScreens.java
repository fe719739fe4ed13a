/*
 * Builds the create-collection screen and the sheet it hosts, both as Compose functions driven
 * through a Composer, a per-argument `changed` mask and a `defaults` mask. CreateCollectionScreen
 * resolves its defaults, including the view model looked up from the current ViewModelStoreOwner,
 * launches CreateScreenEffect to seed the model's pending collection, then lays out the sheet with
 * the save progress and load status over it. CreateCollectionSheet reads the name and validity
 * flows, launches CreateSheetEffect to call startCreate, and reacts to the two dialog flows by
 * focusing the name field (and showing the keyboard) before calling hideDialogs. The typed name
 * goes back through updateName, and the create action calls createCollectionFrom. Both functions
 * register a restart lambda so Compose can recompose them with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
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
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The create-collection screen (router 40, CREATE_COLLECTION) and its sheet, moved out of UiUtils and mended onto
 * Compose. Same conventions as EditItemScreens: a Composer, a `changed` mask and a `defaults` mask (bit n: argument n
 * takes its default). The sheet's model is the view model's CollectionCreateActions (UiUtils' CreateCollectionModel).
 */
public final class CreateCollectionScreens {
    /**
     * Sheet body: a full-size column on the surface colour, with a weighted inner column holding a
     * top bar with close and create actions and a form with a title label and a name field.
     * Argument slots in `dirty` are close, argument, model, modifier and key, three bits each,
     * starting at bit 1.
     */
    public static final void CreateCollectionSheet(Function0 close, String argument, CollectionCreateActions model, Modifier modifier, long key, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(model, "model");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1220313460);
        Integer zero = 0;
        int dirty;
        // Each argument uses the same three-way rule: a defaulted argument gets a fixed slot value
        // (6 here), a slot the caller left at zero is compared now (4 if it changed, 2 if not),
        // and otherwise the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(argument) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(model) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int keyDefault = defaults & 0x10;
        if (keyDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(key) ? 16384 : 8192;
        }
        // 0xb6db keeps the low two bits of each of the five slots plus bit 0, and 9362 (0x2492)
        // means bits 1, 4, 7, 10 and 13 are set, so every slot reads "same" and bit 0, which the
        // restart lambda sets through changed | 1, is clear. Only then, and only while the
        // composer is skipping, is the whole body skipped.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            // Defaults are resolved only on the composing path; a skipped call keeps the values it
            // was given, which the restart lambda reuses.
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (keyDefault != 0) {
                key = 0L;
            }
            // Both paddings come from dimension resources, so they are already density-aware
            // floats.
            float padding16 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0);
            float padding2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0);
            ProvidableCompositionLocal<ThemeColors> colorsLocal = ThemeLocal.colors;
            // The label's colour: the content colour of the surface the form sits on.
            long labelColor = composerImpl.consume(colorsLocal).onSurface();
            // Drives whether the top bar's create button is enabled.
            State canCreate = SnapshotStateKt.collectAsState(model.nameValidFlow(), null, composerImpl, 8, 1);
            // The field displays this value and writes edits back through updateName, so the flow
            // is the single source for the typed name.
            State name = SnapshotStateKt.collectAsState(model.getName(), null, composerImpl, 8, 1);
            // The Empty sentinel marks the first composition; the FocusRequester made then is
            // stored and handed back on every later recomposition, so the focusRequester modifier
            // and both side effects share one instance.
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new FocusRequester();
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            FocusRequester focusTarget = (FocusRequester) remembered;
            // Keyed on key, so startCreate runs when the sheet first enters composition and again
            // whenever key changes, never on plain recompositions.
            EffectsKt.LaunchedEffect(key, new CreateSheetEffect(model), composerImpl, 64);

            // SideEffect runs after this composition is applied, so by the time requestFocus is
            // called the name field below already carries the focusRequester modifier.
            State focusRequested = SnapshotStateKt.collectAsState(model.createDialogFlow(), null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(2058833574);
            if ((Boolean) focusRequested.getValue()) {
                EffectsKt.SideEffect(() -> { focusTarget.requestFocus(); model.hideDialogs(); return Unit.INSTANCE; }, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();

            State keyboardRequested = SnapshotStateKt.collectAsState(model.nameDialogFlow(), null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(2058833762);
            // The keyboard controller local may be null, so show is only called when one is
            // present; focus is requested in either case.
            if ((Boolean) keyboardRequested.getValue()) {
                SoftwareKeyboardController overlay = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
                EffectsKt.SideEffect(() -> {
                    focusTarget.requestFocus();
                    if (overlay != null) overlay.show();
                    model.hideDialogs();
                    return Unit.INSTANCE;
                }, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();

            // Background is applied before fillMaxSize, on whatever modifier the caller passed or
            // the empty default.
            Modifier rootModifier = SizeKt.fillMaxSize(ComposeInterop.background(modifier1, composerImpl.consume(colorsLocal).surface()), 1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, composerImpl, 0);
            // Node emission pattern used for every layout here: a new node is created while
            // inserting and reused otherwise, then the measure policy and locals are set, and the
            // key hash is written only when inserting or when it differs from the remembered one.
            composerImpl.startReplaceableGroup(-1323940314);
            int rootHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            // Checked once and reused by every nested layout below.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, rootLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootHash)) {
                composerImpl.updateRememberedValue(rootHash); composerImpl.apply(rootHash, setHash);
            }
            rootContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
            // Guards the weight against zero or negative values before building the element.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1.0 with fill set makes this column take all height the root column has left.
            Modifier element = new LayoutWeightElement(1.0F, true);
            empty.then(element);
            composerImpl.startReplaceableGroup(-483455358);
            // The weighted column reuses the root's top arrangement and start alignment.
            MeasurePolicy weightPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int weightHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap weightLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 weightContent = LayoutKt.modifierMaterializerOf(element);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, weightPolicy, setPolicy);
            ComposeInterop.set(composerImpl, weightLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), weightHash)) {
                composerImpl.updateRememberedValue(weightHash); composerImpl.apply(weightHash, setHash);
            }
            weightContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
            // Captured by the create action so createCollectionFrom receives the composition's
            // Context.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(733328855);
            // The header box stacks its child at top-start without propagating minimum
            // constraints.
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(empty);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, headerPolicy, setPolicy);
            ComposeInterop.set(composerImpl, headerLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerHash)) {
                composerImpl.updateRememberedValue(headerHash); composerImpl.apply(headerHash, setHash);
            }
            headerContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
            // The create action captures model, context and argument: the collection is created under
            // the argument when the route gives one, else under the title typed. dirty << 3 & 0x70 moves
            // close's slot (0xe) into the header's second slot.
            TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_create_collection, composerImpl, 0), close, StringResources_androidKt.stringResource(R.string.button_create, composerImpl, 0),
                    (Boolean) canCreate.getValue(), () -> { model.createCollectionFrom(context, argument != null ? argument : model.getName().getValue()); return Unit.INSTANCE; }, null, composerImpl, dirty << 3 & 0x70, 32);
            // Closes the header box: its content group, its node, and the two groups opened around
            // it.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            // Wraps the title label and name field; the trailing 2 is the defaults mask for the
            // padding call.
            Modifier formModifier = ComposeInterop.padding(empty, padding16, 0.0F, 2);
            composerImpl.startReplaceableGroup(-483455358); MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int formHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap formLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 formContent = LayoutKt.modifierMaterializerOf(formModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, formPolicy, setPolicy);
            ComposeInterop.set(composerImpl, formLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), formHash)) {
                composerImpl.updateRememberedValue(formHash); composerImpl.apply(formHash, setHash);
            }
            formContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
            // The label above the name field uses the body-large style and the surface's content
            // colour.
            String titleLabel = StringResources_androidKt.stringResource(R.string.label_collection_title, composerImpl, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
            ComposeInterop.text(titleLabel, ComposeInterop.padding(empty, 0.0F, padding16, 0.0F, padding2, 5), labelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65528);
            // The field is bound to the collected name and to the remembered FocusRequester, which
            // is what lets the dialog effects above move focus into it.
            TopBars.textField((String) name.getValue(), StringResources_androidKt.stringResource(R.string.hint_give_collection_title, composerImpl, 0), text -> { model.updateName(text); return Unit.INSTANCE; },
                    FocusRequesterModifierKt.focusRequester(empty, focusTarget), 0, false, false, false, false,
                    composerImpl, 0, 496);
            // These three groups close the form column, the weighted column and the root
            // column, in that order.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }

        // A null scope means this call cannot be restarted, so nothing is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and key are captured so a restart reuses them; changed | 1
            // marks the restart as forced.
            final Modifier modifierF = modifier1;
            final long keyF = key;
            scope.updateScope((c, i) -> {
                CreateCollectionSheet(close, argument, model, modifierF, keyF, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Screen entry: resolves defaults (no parent, no argument, MAIN flow, a no-op callback, a
     * store-scoped view model, key 0), seeds the model through CreateScreenEffect, and draws the
     * sheet with progress and status over it in a top-start box. Slots in `dirty` follow the
     * argument order, eight of them from bit 1; parent and model are not compared, only marked
     * when defaulted.
     */
    public static final void CreateCollectionScreen(Function0 close, Modifier modifier, SaveCriteria parent, String argument, Workflow mode, Function2 onCreated, CreateCollectionViewModel createCollectionViewModel, long key, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(close, "close");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1056902881);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int parentDefault = defaults & 4;
        if (parentDefault != 0) {
            dirty |= 0x80;
        }
        int argumentDefault = defaults & 8;
        if (argumentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(argument) ? 2048 : 1024;
        }
        int modeDefault = defaults & 0x10;
        Workflow mode1 = mode;
        if (modeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(mode) ? 16384 : 8192;
        }
        int callbackDefault = defaults & 0x20;
        Function2 onCreated1 = onCreated;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCreated) ? 131072 : 65536;
        }
        int modelDefault = defaults & 0x40;
        if (modelDefault != 0) {
            dirty |= 0x80000;
        }
        int keyDefault = defaults & 0x80;
        if (keyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(key) ? 8388608 : 4194304;
        }
        SaveCriteria parent1;
        String argument1;
        CreateCollectionViewModel model1;
        // 0x44 requires parent and model both defaulted, since neither is compared; 4793490
        // (0x492492) is "same" in all eight slots under the mask 0x16db6db. Only when both hold,
        // and the composer is skipping, is the body skipped.
        if ((defaults & 0x44) == 68 && (dirty & 0x16db6db) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            parent1 = parent;
            argument1 = argument;
            model1 = createCollectionViewModel;
        } else {
            composerImpl.startDefaults();
            Modifier.Companion empty = Modifier.Companion;
            // A forced restart whose defaults are still valid skips the defaults group and keeps
            // the values passed in, instead of resolving them again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (modelDefault != 0) {
                    // The model's slot bits are cleared because a defaulted model is resolved
                    // here, not supplied by the caller.
                    dirty &= ~0x380000;
                }
                parent1 = parent;
                argument1 = argument;
                model1 = createCollectionViewModel;
            } else {
                modifier1 = modifierDefault != 0 ? empty : modifier1;
                parent1 = parentDefault != 0 ? null : parent;
                argument1 = argumentDefault != 0 ? null : argument;
                if (modeDefault != 0) {
                    mode1 = Workflow.MAIN;
                }
                if (callbackDefault != 0) {
                    // Nothing else is done once the collection is made (CreateScreenEffect hands it to the model).
                    onCreated1 = (a, b) -> Unit.INSTANCE;
                }
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    // Throws when no ViewModelStoreOwner is in scope; otherwise the owner's
                    // default factory and creation extras are used when it provides them, else a
                    // null factory and empty extras.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // viewModel returns the instance kept in the owner's store, so recompositions
                    // get the same model and its flows survive them.
                    model1 = ViewModelKt.viewModel(CreateCollectionViewModel.class, owner, null, viewModelFactory, extras, composerImpl, 4168, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    dirty &= ~0x380000;
                } else {
                    model1 = createCollectionViewModel;
                }
                key = keyDefault != 0 ? 0L : key;
            }
            composerImpl.endDefaults();
            // Keyed on key: the save flow and pending collection are set on the first composition
            // and again when key changes. The pending collection reads its title from model.name,
            // so it follows what is typed.
            EffectsKt.LaunchedEffect(key, (Function2) (Object) new CreateScreenEffect(model1, parent1, mode1, onCreated1, null), composerImpl, 64);
            composerImpl.startReplaceableGroup(733328855);
            // The box lets the progress and load status draw over the sheet.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(empty);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);

            // Remaps the screen's mask into the sheet's slots: close keeps 0xe, argument moves
            // from 0x1c00 down by 6 to 0x70, modifier moves from 0x70 up by 6 to 0x1c00, key moves
            // from 0x1c00000 down by 9 to 0xe000, and 0x200 fills the model's slot with fixed
            // bits.
            CreateCollectionSheet(close, argument1, model1, modifier1, key, composerImpl, dirty & 0xe | 0x200 | dirty >> 6 & 0x70 | dirty << 6 & 0x1c00 | dirty >> 9 & 0xe000, 0);
            // The save runner's progress and its error dialog (a failed create is reported through it).
            model1.getCollectionSyncRef().showProgress(composerImpl, 0);
            // The status is bound to createStateFlow, with the saving text shown while it reports
            // progress.
            String progressText = StringResources_androidKt.stringResource(R.string.progress_saving_collection, composerImpl, 0);
            SaveProgressKt.SimpleLoadStatus(model1.getCreateStateFlow(), progressText, composerImpl, 8);
            // pendingActionsRef's upload rows: media's UploadProgressTracker is not in the build (the model holds null).
            composerImpl.endReplaceableGroup();
            // Closes the box: its node and the two groups opened around it.
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart hands CreateCollectionScreenContent the resolved values, including the
            // model, so a restart does not look the model up again.
            scope.updateScope(new CreateCollectionScreenContent(close, modifier1, parent1, argument1, mode1, onCreated1, model1, key, changed, defaults));
        }
    }
}

/** The sheet's launched effect: the name field is asked for (startCreate shows it after a moment). */
final class CreateSheetEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The sheet's model; held only to call startCreate.
     */
    private final CollectionCreateActions model;

    CreateSheetEffect(CollectionCreateActions model) {
        this.model = model;
    }

    /**
     * Runs to completion without suspending, so the continuation is not used and Unit is returned
     * at once.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        model.startCreate();
        return Unit.INSTANCE;
    }
}
