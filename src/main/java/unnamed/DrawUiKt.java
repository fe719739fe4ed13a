package unnamed;

import android.content.Context;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composables for drawing and drafts, plus two helpers: a downscale calculation and a WorkManager
 * database move. Each composable builds a change mask with one 3-bit slot per argument, may skip
 * when all slots read unchanged, and ends by registering a restart lambda with its own arguments.
 */
public abstract class DrawUiKt {
    /**
     * Draws one palette swatch. Defaults bit 0x1 covers swatch and bit 0x2 covers selected, which
     * is false when omitted.
     */
    public static final void ColourSwatch(Swatch swatch, boolean selected, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("colour", swatch);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(328488198);
        int dirty;
        // A defaulted swatch has its slot forced to 6 without asking the composer. The composer is
        // consulted only when the caller left the slot empty (changed & 0xe == 0).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(swatch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        // Each argument owns a 3-bit slot in the change mask: swatch in 0xe and selected in 0x70.
        // Within a slot, 2 means unchanged and 4 means changed. Masking with 0x5b and testing for
        // 18 (0x2 | 0x10) skips only when both slots read unchanged and bit 0 is clear. A
        // defaulted argument's slot holds both bits (6 or 0x30); its changed bit lies outside the
        // mask, so it still counts as unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default for selected is applied only after the skip test, so a skipped call
            // never touches it. The restart lambda receives this value together with the original
            // defaults mask.
            if (selectedDefault != 0) {
                selected = false;
            }
            CornerShape shape = Shapes.circle();
            String name = DbUtils.stringResource(swatch.nameRes, composer);
            long borderColour = ColourAlphas.border(((ThemeColors) composer.consume(ThemeLocal.COLORS)).getOutline());
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            long colour = swatch.colour;
            // Selected swatches nest an inner box sized with padding_32 inside an outer box sized
            // with padding_48. Unselected ones are a single padding_48 box.
            if (selected) {
                // The two branches use different group keys, so toggling selected replaces the
                // subtree rather than reusing slots laid out for the other shape.
                composer.startReplaceableGroup(-355278345);
                float borderWidth = 1;
                Modifier2 outer = androidx.compose.foundation.a.g(companion, borderWidth, borderColour, shape);
                composer.startReplaceableGroup(733328855);
                ComposeStateHolder policy = Boxes.boxMeasurePolicy(AppHelpers.TOP_START, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentCompositionLocalMap();
                ComposeRuntimeHolder.COMPANION.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef content = androidx.compose.ui.layout.a.n(outer);
                // Layout nodes may only be emitted into a NodeApplier. Otherwise invalidApplier is
                // called, and should it return, throw null still ends the call with a
                // NullPointerException.
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On the first composition a fresh node is created. On recomposition the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                // The measure policy, locals and key hash are pushed in this order on every pass.
                // The key hash is rewritten only while inserting or when the stored value differs.
                Checks.update(composer, policy, setPolicy);
                UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
                Checks.update(composer, locals, setLocals);
                UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
                Modifier2 swatchBorder = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.d.o(companion,
                        DimenResources.dimensionResource(R.dimen.padding_48, composer)), 4, colour, shape);
                // The semantics lambda is remembered under the localised name. It is rebuilt only
                // when that string changes or on first composition, while rememberedValue is still
                // EMPTY.
                composer.startReplaceableGroup(1157296644);
                boolean nameChanged = composer.changed(name);
                Object remembered = composer.rememberedValue();
                if (nameChanged || remembered == empty) {
                    remembered = new iq3(name, 1);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                Modifier2 described = Semantics.semantics(swatchBorder, false, (Function1) remembered);
                ComposeStateHolder innerPolicy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
                int innerKeyHash = composer.compoundKeyHash;
                LocalMap innerLocals = composer.currentCompositionLocalMap();
                NavigatorRef innerContent = androidx.compose.ui.layout.a.n(described);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, innerPolicy, setPolicy);
                Checks.update(composer, innerLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    CancellationHelper.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                CancellationHelper.startContent(0, innerContent, new SkippableUpdater(composer), composer, 2058660585);
                Boxes.box(androidx.compose.foundation.a.g(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.o(companion,
                        DimenResources.dimensionResource(R.dimen.padding_32, composer)), colour, shape), borderWidth, borderColour, shape), composer, 0);
                // These ends close, innermost first, the groups and nodes opened for the inner and
                // outer boxes. Their count and true/false flags must stay in step with the starts
                // above, or the composer's group structure no longer matches.
                composer.end(false);
                composer.end(true);
                composer.end(false);
                composer.end(false);
                composer.end(false);
                ComposeGroups.endGroups(composer, true, false, false);
            } else {
                composer.startReplaceableGroup(-355277577);
                Modifier2 swatchModifier = androidx.compose.foundation.a.g(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.o(companion,
                        DimenResources.dimensionResource(R.dimen.padding_48, composer)), colour, shape), 1, borderColour, shape);
                composer.startReplaceableGroup(1157296644);
                boolean nameChanged = composer.changed(name);
                Object remembered = composer.rememberedValue();
                if (nameChanged || remembered == empty) {
                    remembered = new iq3(name, 2);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                Boxes.box(Semantics.semantics(swatchModifier, false, (Function1) remembered), composer, 0);
            }
            composer.end(false);
        }
        // A null scope means there is nothing to re-run. Otherwise the lambda re-invokes this
        // function with the same arguments and masks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pfc(swatch, selected, changed, defaults));
        }
    }

    /**
     * Colour sheet: a header, a colour picker fed by colour, and a grid built from the model's
     * palette and colour state.
     */
    public static final void DrawSheet(long colour, DrawSheetModel model, Function0 close, Composer2 composer2, int changed) {
        Preconditions.checkNotNullParameter("model", model);
        Preconditions.checkNotNullParameter("close", close);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(207305657);
        int dirty;
        if ((changed & 0xe) == 0) {
            // colour is compared as a primitive long through changedLong.
            dirty = (composer.changedLong(colour) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // close is compared as an instance, so a freshly created lambda counts as changed.
            dirty |= composer.changedInstance(close) ? 256 : 128;
        }
        // Three slots here: colour in 0xe, model in 0x70 and close in 0x380. Masking with 0x2db
        // and testing for 146 (0x2 | 0x10 | 0x80) requires all three to read unchanged and bit 0
        // to be clear.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(companion,
                    ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()), 0.0F, 0.0F, 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_16, composer), 7), false, b12.w0, 6);
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder policy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(modifier);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            // model must be a DrawSheetModelImpl; any other DrawSheetModel fails here with a
            // ClassCastException.
            DrawSheetModelImpl sheetModel = (DrawSheetModelImpl) model;
            ActionState colourState = DbUtils.collectAsState(sheetModel.colourState, composer);
            ActionState paletteState = DbUtils.collectAsState(sheetModel.paletteState, composer);
            // close moves from slot 0x380 down to 0x70 (dirty >> 3) because it is the second
            // argument of sheetHeader. For example, a changed close (0x100) becomes 0x20.
            ComposeGroupHelper.sheetHeader(DbUtils.stringResource(R.string.label_draw_colour, composer), close, null, false, false,
                    ComposableLambdaFactory.composableLambda(composer, -889103930, new tx8(colourState, 0)), composer,
                    dirty >> 3 & 0x70 | 0x30000, 28);
            ComposeStateHolder boxPolicy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NavigatorRef boxContent = androidx.compose.ui.layout.a.n(companion);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, boxPolicy, setPolicy);
            Checks.update(composer, boxLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeContent.startContentAndGroup(0, boxContent, new SkippableUpdater(composer), composer, 2058660585, 1631745107);
            // The controller is remembered without a key, so the same instance lives as long as
            // this position stays in the composition, across colour changes.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ColourPickerController();
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            ColourPickerController controller = (ColourPickerController) remembered;
            composer.end(false);
            // The effect is keyed on the wrapped colour. A different colour cancels and relaunches
            // it, while the captured controller stays the same.
            LookupCoroutine.launchedEffect(new ColorUtils2(colour), new ux8(controller, colour, model, null), composer);
            ColourPickers.colourPicker(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.s(300,
                    450), 1.0F), 10), controller, null, null, false, new vx8(model, 0), null, composer, 6, 92);
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            Icon2.lazyGrid(new AdaptiveCells(64), null, null, null, false, null, null, null, false, new w26(model, paletteState, colourState, 1), composer, 0, 510);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fn(colour, model, close, changed, 6));
        }
    }

    /**
     * Delete button centred in a row across the bottom. Defaults are not supported: both arguments
     * are always required.
     */
    public static final void DeleteButton(Function0 onDelete, boolean enabled, Composer2 composer2, int changed) {
        int dirty;
        Preconditions.checkNotNullParameter("onDelete", onDelete);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1522134205);
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onDelete) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        // onDelete sits in 0xe and enabled in 0x70. The mask 91 is the same as 0x5b elsewhere, and
        // 18 means both are unchanged with bit 0 clear.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The disabled state is drawn at 0.2 alpha. This is the only place enabled is read.
            Modifier2 alpha = enabled ? companion : androidx.compose.ui.draw.a.a(companion, 0.2f);
            Modifier2 k = androidx.compose.foundation.a.k(companion, false, b12.v0, 6);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder policy = Boxes.boxMeasurePolicy(AppHelpers.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(k);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            Modifier2 h = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(companion,
                    ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()), 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer), 1));
            HorizontalArrangement arrangement = Alignments.CENTER;
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, AppHelpers.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            NavigatorRef rowContent = androidx.compose.ui.layout.a.n(h);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, rowPolicy, setPolicy);
            Checks.update(composer, rowLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeContent.startContentAndGroup(0, rowContent, new SkippableUpdater(composer), composer, 2058660585, 1157296644);
            // The click lambda wrapping onDelete is remembered and rebuilt only when onDelete
            // changes.
            boolean deleteChanged = composer.changed(onDelete);
            Object remembered = composer.rememberedValue();
            if (deleteChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new qn3(1, onDelete);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            CommonUi.textButton(R.string.button_delete, androidx.compose.foundation.a.k(alpha, false, (Function0) remembered, 7), r02.a, composer, 390, 0);
            // The first call closes the row and the second closes the outer box.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vd2(onDelete, enabled, changed, 2));
        }
    }

    /**
     * Context menu for one draft. It computes no change mask and never skips, so every
     * recomposition re-emits the box and dropdown.
     */
    public static final void DraftContextMenu(DraftListItem draft, boolean expanded, Function2 onContextOptionSelected, Function0 onClose, Composer2 composer2, int changed) {
        Preconditions.checkNotNullParameter("draft", draft);
        Preconditions.checkNotNullParameter("onContextOptionSelected", onContextOptionSelected);
        Preconditions.checkNotNullParameter("onClose", onClose);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1610166209);
        composer.startReplaceableGroup(733328855);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposeStateHolder policy = Boxes.boxMeasurePolicy(AppHelpers.TOP_START, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        LocalMap locals = composer.currentCompositionLocalMap();
        ComposeRuntimeHolder.COMPANION.getClass();
        CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef content = androidx.compose.ui.layout.a.n(companion);
        if (!(composer.applier instanceof NodeApplier)) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Checks.update(composer, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.update(composer, locals, ComposeNodeCompanion.SET_LOCALS);
        UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeContent.startContentAndGroup(0, content, new SkippableUpdater(composer), composer, 2058660585, 1157296644);
        // The dismiss lambda is remembered and rebuilt only when onClose changes.
        boolean closeChanged = composer.changed(onClose);
        Object remembered = composer.rememberedValue();
        if (closeChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new qn3(0, onClose);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        // expanded moves from slot 0x70 down to 0xe because it is the first argument of dropdown.
        // For example, a changed expanded (0x20) becomes 0x4; 0x30000 is added on top.
        Menus.dropdown(expanded, (Function0) remembered, androidx.compose.foundation.a.f(companion, ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()), 0L, null,
                ComposableLambdaFactory.composableLambda(composer, 580614073, new sn3(onContextOptionSelected, draft, onClose)), composer, changed >> 3 & 0xe | 0x30000, 24);
        RecomposeScope scope = ComposeScopes.endGroupsAndRestart(composer, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new tn3(draft, expanded, onContextOptionSelected, onClose, changed, 0));
        }
    }

    /**
     * Drafts screen: a top bar, a grid of drafts and, while loading reads true, a delete button
     * pinned to the bottom. Omitting model (defaults & 2) resolves a DraftsViewModel from the
     * current ViewModelStoreOwner.
     */
    public static final void DraftsPanel(Modifier2 modifier, DraftsViewModel model, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("modifier", modifier);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1581328471);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        DraftsViewModel viewModel;
        // Skipping is tried only when model was defaulted (defaults & 2). A caller-supplied view
        // model always runs the body. For the test the model slot is treated as unchanged (0x10),
        // so only modifier and bit 0 decide.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            // Bit 0 of changed together with valid defaults means the arguments already carry
            // resolved defaults. Only the defaults group is skipped here; the body below still
            // runs with model as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else if (modelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                StoreOwner owner = LocalStoreOwner.current(composer);
                // Without a ViewModelStoreOwner in scope, the default view model cannot be
                // resolved and composition fails with an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelFactory viewModelFactory = ViewModelFactories.createFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default CreationExtras pass them to the factory; all others
                // get the empty extras.
                CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                viewModel = (DraftsViewModel) ComposeSupport.viewModel(DraftsViewModel.class, owner, viewModelFactory, extras, composer, false, false);
            } else {
                viewModel = model;
            }
            composer.endDefaults();
            // This string state is remembered without a key, starts empty, survives recompositions
            // and is handed to the grid content.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            ActionState actionState = (ActionState) remembered;
            ActionState loading = DbUtils.collectAsState(viewModel.loading, composer);
            ActionState drafts = DbUtils.collectAsState(viewModel.drafts, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 p = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.f(companion), 0.0f,
                    DimenResources.dimensionResource(R.dimen.padding_8, composer), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder policy = Boxes.boxMeasurePolicy(AppHelpers.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(p);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Modifier2 f = androidx.compose.foundation.layout.d.f(modifier);
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            NavigatorRef columnContent = androidx.compose.ui.layout.a.n(f);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, columnPolicy, setPolicy);
            Checks.update(composer, columnLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // While loading reads true, the selection top bar replaces the titled bar. The same
            // flag decides whether the delete button is added below.
            if (readBoolean(loading)) {
                composer.startReplaceableGroup(-1781460740);
                SelectionBars.selectionTopBar(new un3(viewModel, 0), null, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1781460645);
                ComposeGroupHelper.topBar(DbUtils.stringResource(R.string.title_drafts, composer), new un3(viewModel, 1),
                        DbUtils.stringResource(R.string.button_select, composer), true, new un3(viewModel, 2), null, composer, 3072, 32);
                composer.end(false);
            }
            Icon2.lazyGrid(new SpacedCells(new AdaptiveCells(160), jt0.N0),
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(companion),
                    DimenResources.dimensionResource(R.dimen.padding_4, composer)), null, null, false, null, null, null, false,
                    new rq(viewModel, loading, drafts, actionState, 10), composer, 0, 508);
            CancellationHelper.endGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(1728152014);
            // The bottom box sits in its own group so adding or removing it does not shift the
            // slots of content after it.
            if (readBoolean(loading)) {
                Modifier2 f2 = androidx.compose.foundation.layout.d.f(companion);
                ComposeStateHolder bottomPolicy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.BOTTOM_CENTER, false, composer, -1323940314);
                int bottomKeyHash = composer.compoundKeyHash;
                LocalMap bottomLocals = composer.currentCompositionLocalMap();
                NavigatorRef bottomContent = androidx.compose.ui.layout.a.n(f2);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, bottomPolicy, setPolicy);
                Checks.update(composer, bottomLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                    CancellationHelper.applyKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
                }
                CancellationHelper.startContent(0, bottomContent, new SkippableUpdater(composer), composer, 2058660585);
                ComposeState showDeleteButton = DbUtils.collectAsState(viewModel.showDeleteButton, composer);
                // The Boolean from showDeleteButton is unboxed into the enabled parameter, so a
                // null value throws a NullPointerException.
                DeleteButton(new un3(viewModel, 3), (Boolean) showDeleteButton.getValue(), composer, 0);
                composer.end(false);
                composer.end(true);
                composer.end(false);
                composer.end(false);
            }
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model rather than the caller's
            // argument, together with the original changed and defaults.
            scope.updateScope(new r07(modifier, viewModel, changed, defaults, 9));
        }
    }

    /**
     * Unboxes the state's value. A null value throws a NullPointerException, and a non-Boolean
     * value throws a ClassCastException.
     */
    public static final boolean readBoolean(ComposeState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows the drawing editor or the drafts panel for one request. Defaults bits 0x4 and 0x8
     * resolve the draw and drafts view models from the current ViewModelStoreOwner.
     */
    public static final void DrawCollectionScreen(String collectionId, long requestKey, DrawViewModel drawViewModel, DraftsViewModel draftsViewModel, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("collectionId", collectionId);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1270509893);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(collectionId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(requestKey) ? 32 : 16;
        }
        int drawDefault = defaults & 4;
        if (drawDefault != 0) {
            dirty |= 0x80;
        }
        int draftsDefault = defaults & 8;
        int flags = draftsDefault != 0 ? dirty | 0x400 : dirty;
        DrawViewModel drawModel;
        DraftsViewModel draftsModel;
        // Four slots: collectionId 0xe, requestKey 0x70, drawViewModel 0x380 and draftsViewModel
        // 0x1c00. Skipping is tried only when both view models are defaulted. Their slots were
        // marked unchanged through 0x80 and 0x400, so the masked value must equal 1170 (0x2 | 0x10
        // | 0x80 | 0x400).
        if ((defaults & 0xc) == 12 && (flags & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            drawModel = drawViewModel;
            draftsModel = draftsViewModel;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (drawDefault != 0) {
                    // When already resolved view models are reused, their slots are cleared so
                    // flags no longer describe them as caller arguments.
                    flags &= ~0x380;
                }
                draftsModel = draftsViewModel;
                flags = draftsDefault != 0 ? flags & ~0x1c00 : flags;
                drawModel = drawViewModel;
            } else {
                if (drawDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    StoreOwner owner = LocalStoreOwner.current(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = ViewModelFactories.createFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    drawModel = (DrawViewModel) ComposeSupport.viewModel(DrawViewModel.class, owner, viewModelFactory, extras, composer, false, false);
                    // A freshly resolved view model is not a caller argument, so its slot is
                    // cleared from flags.
                    flags &= ~0x380;
                } else {
                    drawModel = drawViewModel;
                }
                if (draftsDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    StoreOwner owner = LocalStoreOwner.current(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = ViewModelFactories.createFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    draftsModel = (DraftsViewModel) ComposeSupport.viewModel(DraftsViewModel.class, owner, viewModelFactory, extras, composer, false, false);
                    flags &= ~0x1c00;
                } else {
                    draftsModel = draftsViewModel;
                }
            }
            composer.endDefaults();
            // The screen's state is collected from draftsModel. drawModel is used only for the
            // editor and its effect.
            ComposeState state = DbUtils.collectAsState(draftsModel.state, composer);
            ActionState drafts = DbUtils.collectAsState(draftsModel.drafts, composer);
            ComposeState editingDrafts = DbUtils.collectAsState(draftsModel.editingDrafts, composer);
            ComposeState anySelectedDrafts = DbUtils.collectAsState(draftsModel.anySelectedDrafts, composer);
            ComposeState drawState = DbUtils.collectAsState(draftsModel.drawState, composer);
            // Keyed on requestKey, so the effect relaunches whenever requestKey changes.
            LookupCoroutine.launchedEffect(requestKey, new bq3(draftsModel, requestKey, null), composer);
            // Nothing is emitted unless some draft is selected and editingDrafts equals this
            // screen's requestKey. anySelectedDrafts must hold a non-null Boolean and
            // editingDrafts a Number, or the casts and unboxing throw.
            if ((Boolean) anySelectedDrafts.getValue() && ((Number) editingDrafts.getValue()).longValue() == requestKey) {
                boolean drawing = ((DrawModeState) drawState.getValue()).active;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                if (drawing) {
                    composer.startReplaceableGroup(2026560129);
                    // Keyed on the draw state's key, so this effect relaunches only when that key
                    // changes, not on every recomposition.
                    LookupCoroutine.launchedEffect(((DrawModeState) drawState.getValue()).key, new cq3(drawModel, collectionId, state, drafts, null), composer);
                    DraftsState draftsState = (DraftsState) state.getValue();
                    // draftId is null while the drafts state is null. Only collectionId's slot
                    // (flags & 0xe) is forwarded, and the rest of the mask is fixed at 0x1180.
                    DrawEditor(collectionId, draftsState != null ? draftsState.draftId : null, androidx.compose.foundation.layout.d.f(companion), drawModel, composer,
                            flags & 0xe | 0x1180, 0);
                } else {
                    composer.startReplaceableGroup(2026560470);
                    // draftsModel is passed explicitly, so DraftsPanel does not resolve its own
                    // view model here.
                    DraftsPanel(androidx.compose.foundation.layout.d.f(companion), draftsModel, composer, 70, 0);
                }
                composer.end(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cr5(collectionId, requestKey, drawModel, draftsModel, changed, defaults));
        }
    }

    /**
     * Drawing editor: top bar, canvas, tool options, three confirmation dialogs, error messages
     * and a saving overlay. Defaults bit 0x4 gives the empty Modifier and 0x8 a DrawViewModel from
     * the current owner.
     */
    public static final void DrawEditor(String collectionId, String draftId, Modifier2 modifier, DrawViewModel drawViewModel, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("collectionId", collectionId);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-404186807);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(collectionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(draftId) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier2 outerModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked unchanged (0x180) here but is replaced by the empty
            // Modifier only after the skip test.
            dirty |= 0x180;
            outerModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            outerModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            outerModifier = modifier;
        }
        int modelDefault = defaults & 8;
        DrawViewModel viewModel;
        // Four slots: collectionId 0xe, draftId 0x70, modifier 0x380 and drawViewModel 0x1c00.
        // Skipping is tried only for a defaulted drawViewModel, whose slot is taken as unchanged
        // (0x400) for the test.
        if (modelDefault == 8 && ((modelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = drawViewModel;
        } else {
            composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = drawViewModel;
            } else {
                if (modifierDefault != 0) {
                    // The default modifier is applied only while defaults are being resolved now.
                    // In the already-resolved branch the caller's value is kept.
                    outerModifier = companion;
                }
                if (modelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    StoreOwner owner = LocalStoreOwner.current(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = ViewModelFactories.createFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    viewModel = (DrawViewModel) ComposeSupport.viewModel(DrawViewModel.class, owner, viewModelFactory, extras, composer, false, false);
                } else {
                    viewModel = drawViewModel;
                }
            }
            composer.endDefaults();
            ComposeState errorState = DbUtils.collectAsState(viewModel.errorState, composer);
            ComposeState drawState = DbUtils.collectAsState(viewModel.drawState, composer);
            ComposeState drawLoading = DbUtils.collectAsState(viewModel.drawLoading, composer);
            ValueFlow busyFlow = viewModel.busyFlow;
            ComposeState busy = DbUtils.collectAsState(busyFlow, composer);
            ComposeState tiles = DbUtils.collectAsState(viewModel.tiles, composer);
            ValueFlow viewportFlow = viewModel.viewportFlow;
            ComposeState viewport = DbUtils.collectAsState(viewportFlow, composer);
            ErrorHolder error = viewModel.error;
            ComposeState viewportState = DbUtils.collectAsState(error.state, composer);
            Modifier2 f = androidx.compose.foundation.layout.d.f(outerModifier);
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder policy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, AppHelpers.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(f);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            String title = DbUtils.stringResource(R.string.title_draw, composer);
            gq3 gq3Var = new gq3(viewModel, collectionId, 0);
            String saveLabel = DbUtils.stringResource(R.string.button_save, composer);
            DrawingState drawing = (DrawingState) busy.getValue();
            // Saving is enabled when there is a background or at least one stroke, so an empty
            // canvas with no background cannot be saved.
            boolean canSave = !(drawing.background == null && drawing.strokes.isEmpty());
            ComposeGroupHelper.topBar(title, gq3Var, saveLabel, canSave, new gq3(viewModel, collectionId, 1),
                    ComposableLambdaFactory.composableLambda(composer, -71103530, new u26(viewModel, 1)), composer, 196608, 0);
            Modifier2 f2 = androidx.compose.foundation.layout.d.f(outerModifier);
            ComposeStateHolder boxPolicy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.BOTTOM_CENTER, false, composer, -1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            NavigatorRef boxContent = androidx.compose.ui.layout.a.n(f2);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, boxPolicy, setPolicy);
            Checks.update(composer, boxLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Modifier2 p = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.f(companion), 0.0f,
                    DimenResources.dimensionResource(R.dimen.padding_16, composer), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder canvasPolicy = Boxes.boxMeasurePolicy(AppHelpers.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int canvasKeyHash = composer.compoundKeyHash;
            LocalMap canvasLocals = composer.currentCompositionLocalMap();
            NavigatorRef canvasContent = androidx.compose.ui.layout.a.n(p);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, canvasPolicy, setPolicy);
            Checks.update(composer, canvasLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), canvasKeyHash)) {
                CancellationHelper.applyKeyHash(canvasKeyHash, composer, canvasKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, canvasContent, new SkippableUpdater(composer), composer, 2058660585);
            DrawViewModelAction toolState = viewModel.toolState;
            ComposeState navState = DbUtils.collectAsState(toolState.toolType, composer);
            ComposeState viewportValue = DbUtils.collectAsState(viewportFlow, composer);
            composer.startReplaceableGroup(903246045);
            Modifier2 canvasSize;
            // A fixed-size viewport sizes the canvas in dp from its pixel size, truncated to whole
            // pixels first; for example, a width of 1080.7 is used as 1080. Otherwise the canvas
            // fills its parent.
            if (((ViewportTransform) viewportValue.getValue()).fixedSize) {
                Density density = (Density) composer.consume(CompositionLocals.DENSITY);
                canvasSize = androidx.compose.foundation.layout.d.p(companion, density.toDp((int) SizeSnapshot.width(((ViewportTransform) viewportValue.getValue()).size)),
                        density.toDp((int) SizeSnapshot.height(((ViewportTransform) viewportValue.getValue()).size)));
            } else {
                canvasSize = androidx.compose.foundation.layout.d.f(companion);
            }
            composer.end(false);
            // The current tool's drawsOnDrag decides which pointer input DrawerList installs.
            // interactive is always true here.
            DrawerList((List) tiles.getValue(), viewModel.drawSettings, androidx.compose.foundation.a.f(canvasSize, ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()),
                    (ViewportTransform) viewport.getValue(), true, ((Tool) navState.getValue()).drawsOnDrag, new yn3(viewModel, 1), composer, 24584, 0);
            CancellationHelper.endGroups(composer, false, true, false, false);
            DrawOptions(toolState, androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer)), composer, 0, 0);
            // This reads the flow's current value directly rather than through the collected busy
            // state used for canSave above.
            DrawingState drawingState = (DrawingState) busyFlow.getValue();
            List layers = drawingState.getLayers();
            // The last layer is read unconditionally, so layers must never be empty, or this line
            // or the isCommitted call below fails.
            Layer lastLayer = (Layer) ListUtils.last(layers);
            // An uncommitted last layer is left out of the saved layers. Its name is still
            // recorded in the snapshot either way.
            List layersToSave = !lastLayer.isCommitted() ? ListUtils.dropLast(layers, 1) : layers;
            Background background = drawingState.background;
            // A background yields a BackgroundRef built from its source. Without a background,
            // both are null.
            DraftSnapshot snapshot = new DraftSnapshot(layersToSave, lastLayer.getName(), background, background != null ? new BackgroundRef(background.source) : null);
            // A save is launched only when this snapshot differs from the one held in dirtyState.
            // Until dirtyState holds an equal snapshot, every pass through this body launches
            // another coroutine.
            if (!Preconditions.areEqual(snapshot, ((SavedState) viewModel.dirtyState.getValue()).snapshot)) {
                // Only committed layers are passed on, so uncommitted layers anywhere in the list
                // are excluded, not just a trailing one.
                ArrayList committed = new ArrayList<>();
                Iterator iterator = snapshot.layers.iterator();
                while (iterator.hasNext()) {
                    Object layer = iterator.next();
                    if (((Layer) layer).isCommitted()) {
                        committed.add(layer);
                    }
                }
                // The work runs in the view model's scope on the default dispatcher rather than in
                // the composition, so leaving this screen does not cancel it through the
                // composition.
                CoroutineUtils.launch(Checks.viewModelScope(viewModel), Dispatchers2.DEFAULT, 0, new yq3(viewModel, committed, snapshot, null), 2);
            }
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            DialogRequest closeRequest = (DialogRequest) errorState.getValue();
            // Each dialog sits in its own group, so showing or hiding one does not disturb the
            // slots of the next.
            composer.startReplaceableGroup(313249348);
            // A non-null request from errorState shows the close-drawing dialog with that
            // request's text.
            if (closeRequest != null) {
                Dialogs.confirmDialog(new un3(viewModel, 4), closeRequest.text, DialogKind.CloseDrawing, new gq3(viewModel, draftId, 2), new un3(viewModel, 5),
                        new gq3(viewModel, draftId, 3), composer, 384, 0);
            }
            composer.end(false);
            DialogRequest saveRequest = (DialogRequest) drawState.getValue();
            composer.startReplaceableGroup(313249745);
            // A non-null request from drawState shows the save dialog. Both of its callbacks
            // receive the request and draftId.
            if (saveRequest != null) {
                Dialogs.confirmDialog(new gq3(viewModel, draftId, 4), saveRequest.text, DialogKind.SaveDrawing, new jq3(viewModel, saveRequest, draftId, 0), null,
                        new jq3(viewModel, saveRequest, draftId, 1), composer, 384, 16);
            }
            composer.end(false);
            composer.startReplaceableGroup(313250085);
            // drawLoading reading true shows the background-selection dialog, whose text comes
            // from error.state.
            if ((Boolean) drawLoading.getValue()) {
                Dialogs.confirmDialog(new hq3(viewModel, 3), ((BackgroundPickerState) viewportState.getValue()).getText(), DialogKind.SelectDraftBackground, new hq3(viewModel, 4),
                        null, new hq3(viewModel, 5), composer, 384, 16);
            }
            composer.end(false);
            CommonUi.errorMessages(error, composer, 8);
            String savingLabel = DbUtils.stringResource(R.string.progress_saving, composer);
            // The saving overlay is driven by viewModel.loading.
            CommonUi.progressOverlay(viewModel.loading, savingLabel, composer, 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new uz6(collectionId, draftId, outerModifier, viewModel, changed, defaults, 9));
        }
    }

    /**
     * Bottom options area for the drawing tools. Which content it shows depends on the open panel.
     * Defaults bit 0x2 gives the empty Modifier.
     */
    public static final void DrawOptions(DrawViewModelAction model, Modifier2 modifier, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("model", model);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1632968262);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 outerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            outerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            outerModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            outerModifier = modifier;
        }
        // model sits in 0xe and modifier in 0x70. A defaulted modifier is marked 0x30, which still
        // passes the skip test as unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                outerModifier = companion;
            }
            Modifier2 k = androidx.compose.foundation.a.k(outerModifier, false, b12.x0, 6);
            ComposeStateHolder policy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.BOTTOM_CENTER, false, composer, -1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(k);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            ComposeState tool = DbUtils.collectAsState(model.panel, composer);
            ActionState toolState = DbUtils.collectAsState(model.lineModel, composer);
            // Panel ordinals choose the content: 0 the tool bar, 1 the colour sheet, 2 the size
            // slider and 3 the opacity slider.
            int ordinal = ((OptionsPanel) tool.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    HorizontalAlignment start = AppHelpers.START;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any other ordinal opens and closes an empty group, keeping the group
                            // structure balanced.
                            composer.startReplaceableGroup(-1075517051);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1075518222);
                            Modifier2 p = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(companion,
                                    ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()), 0.0f, 0.0f, 0.0f,
                                    DimenResources.dimensionResource(R.dimen.padding_16, composer), 7);
                            composer.startReplaceableGroup(-483455358);
                            ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, start, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.compoundKeyHash;
                            LocalMap columnLocals = composer.currentCompositionLocalMap();
                            NavigatorRef columnContent = androidx.compose.ui.layout.a.n(p);
                            if (!validApplier) {
                                DbUtils.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Checks.update(composer, columnPolicy, setPolicy);
                            Checks.update(composer, columnLocals, setLocals);
                            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            ActionState opacity = DbUtils.collectAsState(((ToolOptionsState) ComposeSupport.startContentAndRead(0, columnContent,
                                    new SkippableUpdater(composer), composer, 2058660585, toolState)).opacity, composer);
                            String label = DbUtils.stringResource(R.string.label_draw_opacity, composer);
                            un3 un3Var = new un3(model, 10);
                            NavigatorRef icon = ComposableLambdaFactory.composableLambda(composer, -2110450040, new tx8(opacity, 2));
                            ComposeGroupHelper.sheetHeader(label, un3Var, null, false, false, icon, composer, 196608, 28);
                            // The slider's value and range are both taken from the same
                            // SliderState read.
                            float value = ((SliderState) opacity.getValue()).value;
                            zx8 onChange = new zx8((ToolOptionsState) toolState.getValue(), 2);
                            FloatRange range = ((SliderState) opacity.getValue()).range;
                            Sliders.slider(value, onChange, androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_16, composer)),
                                    false, range, 0, null, null, null, composer, 0, 488);
                            CancellationHelper.endGroups(composer, false, true, false, false);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-1075519427);
                        Modifier2 p = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(companion,
                                ((ThemeColors) composer.consume(ThemeLocal.COLORS)).getBackground()), 0.0f, 0.0f, 0.0f,
                                DimenResources.dimensionResource(R.dimen.padding_16, composer), 7);
                        composer.startReplaceableGroup(-483455358);
                        ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, start, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocals = composer.currentCompositionLocalMap();
                        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(p);
                        if (!validApplier) {
                            DbUtils.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, columnPolicy, setPolicy);
                        Checks.update(composer, columnLocals, setLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ActionState size = DbUtils.collectAsState(((ToolOptionsState) ComposeSupport.startContentAndRead(0, columnContent,
                                new SkippableUpdater(composer), composer, 2058660585, toolState)).size, composer);
                        ComposeGroupHelper.sheetHeader(DbUtils.stringResource(R.string.label_draw_size, composer), new un3(model, 9), null, false, false,
                                ComposableLambdaFactory.composableLambda(composer, -176243641, new tx8(size, 1)), composer, 196608, 28);
                        float value = ((SliderState) size.getValue()).value;
                        zx8 onChange = new zx8((ToolOptionsState) toolState.getValue(), 1);
                        FloatRange range = ((SliderState) size.getValue()).range;
                        Sliders.slider(value, onChange, androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_16, composer)), false,
                                range, 0, null, null, null, composer, 0, 488);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceableGroup(-1075519661);
                    // The colour sheet receives the colour collected from the tool options and the
                    // options' own colourSheet model.
                    DrawSheet(((ColorUtils2) DbUtils.collectAsState(((ToolOptionsState) toolState.getValue()).colour, composer).getValue()).value,
                            ((ToolOptionsState) toolState.getValue()).colourSheet, new un3(model, 8), composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(-1075519997);
                ComposeState toolType = DbUtils.collectAsState(model.toolType, composer);
                // The selected tool's expanded flag chooses between its options row and the tool
                // picker.
                if (((Tool) toolType.getValue()).expanded) {
                    composer.startReplaceableGroup(-1075519875);
                    // model moves from slot 0xe up to 0x70 because it is the second argument of
                    // ToolOptions. For example, an unchanged model (0x2) becomes 0x10.
                    ToolOptions((Tool) toolType.getValue(), model, (ToolOptionsState) toolState.getValue(), composer, dirty << 3 & 0x70);
                } else {
                    composer.startReplaceableGroup(-1075519784);
                    ToolSelector(new zx8(model, 0), composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures outerModifier, which already holds the empty Modifier
            // once it has been defaulted.
            scope.updateScope(new r07(model, outerModifier, changed, defaults, 10));
        }
    }

    /**
     * Canvas wrapper that adds pointer input when interactive. It computes no change mask and
     * never skips. Defaults bits 0x4 to 0x40 stand for modifier, viewportTransform, interactive,
     * drawOnDrag and onTransform, in that order.
     */
    public static final void DrawerList(List drawers, DrawSettings dragTracker, Modifier2 modifier, ViewportTransform viewportTransform, boolean interactive, boolean drawOnDrag, Function2 onTransform, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("drawers", drawers);
        Preconditions.checkNotNullParameter("dragTracker", dragTracker);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-65963615);
        Modifier2 outerModifier;
        if ((defaults & 4) != 0) {
            outerModifier = ModifierCompanion.INSTANCE;
        } else {
            outerModifier = modifier;
        }
        ViewportTransform transform;
        if ((defaults & 8) != 0) {
            transform = ViewportTransform.DEFAULT;
        } else {
            transform = viewportTransform;
        }
        if ((defaults & 0x10) != 0) {
            interactive = false;
        }
        if ((defaults & 0x20) != 0) {
            drawOnDrag = false;
        }
        Function2 transformHandler;
        if ((defaults & 0x40) != 0) {
            transformHandler = o26.g;
        } else {
            transformHandler = onTransform;
        }
        Modifier2 clipped = androidx.compose.ui.draw.a.c(outerModifier);
        if (interactive) {
            composer.startReplaceableGroup(2087400290);
            Unit unit = Unit.INSTANCE;
            Function2 gesture;
            // With drawOnDrag, only one pointer input built with dragTracker is added. Otherwise a
            // remembered one built from transformHandler comes first and a second one built with
            // dragTracker follows it.
            if (drawOnDrag) {
                composer.startReplaceableGroup(2087400319);
                gesture = new q26(dragTracker, null);
            } else {
                composer.startReplaceableGroup(2087400747);
                // The transform lambda is remembered and rebuilt only when transformHandler
                // changes.
                composer.startReplaceableGroup(1157296644);
                boolean handlerChanged = composer.changed(transformHandler);
                Object remembered = composer.rememberedValue();
                if (handlerChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new r26(transformHandler, null);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                clipped = PointerInput.pointerInput(clipped, unit, (Function2) remembered);
                gesture = new v26(dragTracker, null);
            }
            // The dragTracker slot (0x70) and the viewportTransform slot (0x1c00) are forwarded as
            // they are, since both arguments sit at the same positions in DrawerListContent; 8 is
            // set in the first slot.
            DrawerListContent(drawers, dragTracker, PointerInput.pointerInput(clipped, unit, gesture), transform, composer, changed & 0x70 | 8 | changed & 0x1c00, 0);
            // This closes the drawOnDrag or transform branch group. The shared end below closes
            // the interactive or non-interactive group.
            composer.end(false);
        } else {
            composer.startReplaceableGroup(2087401827);
            DrawerListContent(drawers, dragTracker, clipped, transform, composer, changed & 0x70 | 8 | changed & 0x1c00, 0);
        }
        composer.end(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new m4c(drawers, dragTracker, outerModifier, transform, interactive, drawOnDrag, transformHandler, changed, defaults));
        }
    }

    /**
     * Drawing surface for the tiles. Defaults mirror DrawerList: bit 0x4 gives the empty Modifier
     * and bit 0x8 gives ViewportTransform.DEFAULT. No change mask is computed.
     */
    public static final void DrawerListContent(List drawers, DrawSettings dragTracker, Modifier2 modifier, ViewportTransform viewportTransform, Composer2 composer2, int changed, int defaults) {
        Preconditions.checkNotNullParameter("drawers", drawers);
        Preconditions.checkNotNullParameter("dragTracker", dragTracker);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-533561053);
        Modifier2 outerModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        ViewportTransform transform = (defaults & 8) != 0 ? ViewportTransform.DEFAULT : viewportTransform;
        androidx.compose.foundation.a.a(androidx.compose.foundation.a.f(outerModifier, ColorUtils2.WHITE), new w26(dragTracker, drawers, transform, 0), composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new uz6(drawers, dragTracker, outerModifier, transform, changed, defaults, 10));
        }
    }

    /**
     * Options row for an expanded tool: a back box, the tool's icon, a divider, then the colour,
     * size and opacity buttons as the tool allows.
     */
    public static final void ToolOptions(Tool toolType, DrawViewModelAction model, ToolOptionsState lineModel, Composer2 composer2, int changed) {
        Preconditions.checkNotNullParameter("toolType", toolType);
        Preconditions.checkNotNullParameter("model", model);
        Preconditions.checkNotNullParameter("lineModel", lineModel);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-2014532221);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(toolType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(lineModel) ? 256 : 128;
        }
        // toolType sits in 0xe, model in 0x70 and lineModel in 0x380. Masking with 731 (0x2db) and
        // testing for 146 needs all three unchanged and bit 0 clear.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = Shapes.rounded(DimenResources.dimensionResource(R.dimen.corner_radius, composer));
            float optionStart = DimenResources.dimensionResource(R.dimen.padding_32, composer);
            float optionVertical = DimenResources.dimensionResource(R.dimen.padding_12, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 l = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.h(companion),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer));
            ProvidableLocal colorsLocal = ThemeLocal.COLORS;
            Modifier2 filled = androidx.compose.foundation.a.e(l, ((ThemeColors) composer.consume(colorsLocal)).getBackground(), shape);
            float borderWidth = 1;
            Modifier2 bordered = androidx.compose.foundation.a.g(filled, borderWidth, ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).getOutline()), shape);
            VerticalAlignment centerVertically = AppHelpers.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef rowContent = androidx.compose.ui.layout.a.n(bordered);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, rowPolicy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, rowLocals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Modifier2 k = androidx.compose.foundation.a.k(companion, false, new ay8(model, 0), 7);
            composer.startReplaceableGroup(733328855);
            BoxAlignment topStart = AppHelpers.TOP_START;
            ComposeStateHolder backPolicy = Boxes.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int backKeyHash = composer.compoundKeyHash;
            LocalMap backLocals = composer.currentCompositionLocalMap();
            NavigatorRef backContent = androidx.compose.ui.layout.a.n(k);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, backPolicy, setPolicy);
            Checks.update(composer, backLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), backKeyHash)) {
                CancellationHelper.applyKeyHash(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, backContent, new SkippableUpdater(composer), composer, 2058660585);
            Modifier2 iconPadding = androidx.compose.foundation.layout.a.o(companion, DimenResources.dimensionResource(R.dimen.padding_16, composer),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer), DimenResources.dimensionResource(R.dimen.padding_8, composer),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer));
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder iconPolicy = Boxes.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int iconKeyHash = composer.compoundKeyHash;
            LocalMap iconLocals = composer.currentCompositionLocalMap();
            NavigatorRef iconContent = androidx.compose.ui.layout.a.n(iconPadding);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, iconPolicy, setPolicy);
            Checks.update(composer, iconLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iconKeyHash)) {
                CancellationHelper.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, iconContent, new SkippableUpdater(composer), composer, 2058660585);
            NavIcons.backIcon(null, composer, 0, 1);
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            composer.end(false);
            ComposeGroups.endGroups(composer, true, false, false);
            Modifier2 p = androidx.compose.foundation.layout.a.p(companion, 0.0f, 0.0f, DimenResources.dimensionResource(R.dimen.padding_8, composer), 0.0f, 11);
            ComposeStateHolder toolPolicy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
            int toolKeyHash = composer.compoundKeyHash;
            LocalMap toolLocals = composer.currentCompositionLocalMap();
            NavigatorRef toolContent = androidx.compose.ui.layout.a.n(p);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, toolPolicy, setPolicy);
            Checks.update(composer, toolLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), toolKeyHash)) {
                CancellationHelper.applyKeyHash(toolKeyHash, composer, toolKeyHash, setKeyHash);
            }
            toolContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // Tool ordinals 1, 2 and 3 pick the brush, line and erase icons. Any other ordinal
            // leaves the box empty but still opens a group, so the ends below balance.
            int ordinal = toolType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceableGroup(-1650011949);
                    } else {
                        composer.startReplaceableGroup(-1650011985);
                        EraseIcons.eraseIcon(0, 3, composer, null, false);
                    }
                } else {
                    composer.startReplaceableGroup(-1650012030);
                    ComposeGroupHelper.lineIcon(0, 3, composer, null, false);
                }
            } else {
                composer.startReplaceableGroup(-1650012075);
                BrushIcons.brushIcon(0, 3, composer, null, false);
            }
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
            Boxes.box(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.p(companion, DimenResources.dimensionResource(R.dimen.padding_2, composer),
                    DimenResources.dimensionResource(R.dimen.icon_height, composer)), ColourAlphas.divider(((ThemeColors) composer.consume(colorsLocal)).getOutline())), composer, 0);
            composer.startReplaceableGroup(-107835611);
            HorizontalAlignment centerHorizontally = AppHelpers.CENTER_HORIZONTALLY;
            // The colour button appears only for tools with hasColour. It is wrapped in its own
            // group so its presence does not shift later slots.
            if (toolType.hasColour) {
                ActionState colour = DbUtils.collectAsState(lineModel.colour, composer);
                Modifier2 colourButton = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                        false, new ay8(model, 1), 7);
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder colourPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.TOP, centerHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int colourKeyHash = composer.compoundKeyHash;
                LocalMap colourLocals = composer.currentCompositionLocalMap();
                NavigatorRef colourContent = androidx.compose.ui.layout.a.n(colourButton);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, colourPolicy, setPolicy);
                Checks.update(composer, colourLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), colourKeyHash)) {
                    CancellationHelper.applyKeyHash(colourKeyHash, composer, colourKeyHash, setKeyHash);
                }
                Boxes.box(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.a.g(androidx.compose.foundation.a.e(companion,
                        ((ColorUtils2) ComposeSupport.startContentAndRead(0, colourContent, new SkippableUpdater(composer), composer, 2058660585, colour)).value, Shapes.circle()), borderWidth,
                        ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).getOutline()), Shapes.circle()), DimenResources.dimensionResource(R.dimen.icon_height, composer)), composer, 0);
                Texts.text(DbUtils.stringResource(R.string.label_draw_colour, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                CancellationHelper.endGroups(composer, false, true, false, false);
            }
            composer.end(false);
            // The size button is always present, whatever the tool.
            Modifier2 sizeButton = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                    false, new ay8(model, 2), 7);
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Alignments.TOP;
            ComposeStateHolder sizePolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int sizeKeyHash = composer.compoundKeyHash;
            LocalMap sizeLocals = composer.currentCompositionLocalMap();
            NavigatorRef sizeContent = androidx.compose.ui.layout.a.n(sizeButton);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, sizePolicy, setPolicy);
            Checks.update(composer, sizeLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), sizeKeyHash)) {
                CancellationHelper.applyKeyHash(sizeKeyHash, composer, sizeKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, sizeContent, new SkippableUpdater(composer), composer, 2058660585);
            SizeIcons.sizeIcon(0, 3, composer, null, false);
            Texts.text(DbUtils.stringResource(R.string.label_draw_size, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(-1132238633);
            // The opacity button appears only for tools with hasOpacity and is likewise grouped.
            if (toolType.hasOpacity) {
                Modifier2 opacityButton = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                        false, new ay8(model, 3), 7);
                composer.startReplaceableGroup(-483455358);
                ComposeStateHolder opacityPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int opacityKeyHash = composer.compoundKeyHash;
                LocalMap opacityLocals = composer.currentCompositionLocalMap();
                NavigatorRef opacityContent = androidx.compose.ui.layout.a.n(opacityButton);
                if (!validApplier) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, opacityPolicy, setPolicy);
                Checks.update(composer, opacityLocals, setLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), opacityKeyHash)) {
                    CancellationHelper.applyKeyHash(opacityKeyHash, composer, opacityKeyHash, setKeyHash);
                }
                CancellationHelper.startContent(0, opacityContent, new SkippableUpdater(composer), composer, 2058660585);
                ColourPickers.opacityIcon(0, 3, composer, null, false);
                Texts.text(DbUtils.stringResource(R.string.label_draw_opacity, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                CancellationHelper.endGroups(composer, false, true, false, false);
            }
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e07(toolType, model, lineModel, changed, 12));
        }
    }

    /**
     * Tool picker with brush, line and erase buttons, each calling selectTool through its own
     * remembered lambda.
     */
    public static final void ToolSelector(Function1 selectTool, Composer2 composer2, int changed) {
        Preconditions.checkNotNullParameter("selectTool", selectTool);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1419361960);
        // The single slot for selectTool is folded in and tested inline. Masking with 0xb and
        // testing for 2 skips only when it reads unchanged and bit 0 is clear.
        if ((((changed & 0xe) == 0 ? (composer.changedInstance(selectTool) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CornerShape shape = Shapes.rounded(DimenResources.dimensionResource(R.dimen.corner_radius, composer));
            float horizontalPadding = DimenResources.dimensionResource(R.dimen.padding_20, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 l = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.h(companion),
                    DimenResources.dimensionResource(R.dimen.padding_8, composer));
            ProvidableLocal colorsLocal = ThemeLocal.COLORS;
            Modifier2 bordered = androidx.compose.foundation.a.g(androidx.compose.foundation.a.e(l, ((ThemeColors) composer.consume(colorsLocal)).getBackground(), shape), 1,
                    ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).getOutline()), shape);
            ComposeStateHolder policy = CancellationHelper.boxPolicy(composer, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(bordered);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, content, new SkippableUpdater(composer), composer, 2058660585);
            Modifier2 l2 = androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer));
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.START, AppHelpers.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            NavigatorRef rowContent = androidx.compose.ui.layout.a.n(l2);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, rowPolicy, setPolicy);
            Checks.update(composer, rowLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            Modifier2 brushPadding = androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 2);
            // Each button's click lambda is remembered under its own group and keyed on
            // selectTool. yx8 receives 0, 1 and 2 for the brush, line and erase buttons.
            composer.startReplaceableGroup(1157296644);
            boolean brushChanged = composer.changed(selectTool);
            Object brushClick = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (brushChanged || brushClick == empty) {
                brushClick = new yx8(0, selectTool);
                composer.updateRememberedValue(brushClick);
            }
            composer.end(false);
            Modifier2 brushButton = androidx.compose.foundation.a.k(brushPadding, false, (Function0) brushClick, 7);
            HorizontalAlignment centerHorizontally = AppHelpers.CENTER_HORIZONTALLY;
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Alignments.TOP;
            ComposeStateHolder brushPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int brushKeyHash = composer.compoundKeyHash;
            LocalMap brushLocals = composer.currentCompositionLocalMap();
            NavigatorRef brushContent = androidx.compose.ui.layout.a.n(brushButton);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, brushPolicy, setPolicy);
            Checks.update(composer, brushLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), brushKeyHash)) {
                CancellationHelper.applyKeyHash(brushKeyHash, composer, brushKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, brushContent, new SkippableUpdater(composer), composer, 2058660585);
            BrushIcons.brushIcon(0, 3, composer, null, false);
            String brushLabel = DbUtils.stringResource(R.string.button_shape_option_brush, composer);
            Texts.text(brushLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            Modifier2 linePadding = androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 2);
            composer.startReplaceableGroup(1157296644);
            boolean lineChanged = composer.changed(selectTool);
            Object lineClick = composer.rememberedValue();
            if (lineChanged || lineClick == empty) {
                lineClick = new yx8(1, selectTool);
                composer.updateRememberedValue(lineClick);
            }
            composer.end(false);
            Modifier2 lineButton = androidx.compose.foundation.a.k(linePadding, false, (Function0) lineClick, 7);
            ComposeStateHolder linePolicy = ComposeSupport.columnPolicy(composer, -483455358, top, centerHorizontally, composer, -1323940314);
            int lineKeyHash = composer.compoundKeyHash;
            LocalMap lineLocals = composer.currentCompositionLocalMap();
            NavigatorRef lineContent = androidx.compose.ui.layout.a.n(lineButton);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, linePolicy, setPolicy);
            Checks.update(composer, lineLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), lineKeyHash)) {
                CancellationHelper.applyKeyHash(lineKeyHash, composer, lineKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, lineContent, new SkippableUpdater(composer), composer, 2058660585);
            ComposeGroupHelper.lineIcon(0, 3, composer, null, false);
            String lineLabel = DbUtils.stringResource(R.string.button_shape_option_line, composer);
            Texts.text(lineLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            Modifier2 erasePadding = androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 2);
            composer.startReplaceableGroup(1157296644);
            boolean eraseChanged = composer.changed(selectTool);
            Object eraseClick = composer.rememberedValue();
            if (eraseChanged || eraseClick == empty) {
                eraseClick = new yx8(2, selectTool);
                composer.updateRememberedValue(eraseClick);
            }
            composer.end(false);
            Modifier2 eraseButton = androidx.compose.foundation.a.k(erasePadding, false, (Function0) eraseClick, 7);
            ComposeStateHolder erasePolicy = ComposeSupport.columnPolicy(composer, -483455358, top, centerHorizontally, composer, -1323940314);
            int eraseKeyHash = composer.compoundKeyHash;
            LocalMap eraseLocals = composer.currentCompositionLocalMap();
            NavigatorRef eraseContent = androidx.compose.ui.layout.a.n(eraseButton);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, erasePolicy, setPolicy);
            Checks.update(composer, eraseLocals, setLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), eraseKeyHash)) {
                CancellationHelper.applyKeyHash(eraseKeyHash, composer, eraseKeyHash, setKeyHash);
            }
            CancellationHelper.startContent(0, eraseContent, new SkippableUpdater(composer), composer, 2058660585);
            EraseIcons.eraseIcon(0, 3, composer, null, false);
            String eraseLabel = DbUtils.stringResource(R.string.button_shape_option_erase, composer);
            Texts.text(eraseLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p0b(changed, 1, selectTool));
        }
    }

    // Divides width and height by a factor of at least 1 so that the pixel count fits the budget
    // of 4194304 pixels divided by the given ratio.
    public static final ScaledSize downscale(float width, float height, float ratio) {
        // Worked example: 4000 × 3000 with ratio 1 gives scale = 12,000,000 / 4,194,304 ≈ 2.861,
        // and the result is about 1398 × 1049. Each side is divided by scale, so the pixel count
        // falls by scale squared, here to about 1.47 million.
        float scale = width * height / 4.194304E06F / ratio;
        // Written as !(scale > 1) so that NaN, for example 0 × 0 with ratio 0, also falls back to
        // 1, as does any negative result. Sizes already within the budget come back unchanged. A
        // ratio of 0 with a non-zero area gives an infinite scale and a 0 × 0 size.
        if (!(scale > 1.0F)) {
            scale = 1.0F;
        }
        // The scale actually applied is returned alongside the packed size. It is never below 1.
        return new ScaledSize(scale, Checks.packSize(width / scale, height / scale));
    }

    // Moves the WorkManager database and its side files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        Preconditions.checkNotNullParameter("context", context);
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Preconditions.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath);
        // Nothing is moved unless the main database file exists. Side files present without it
        // stay where they are.
        if (databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            // This is the same path as databasePath, fetched again.
            File sourcePath = context.getDatabasePath("androidx.work.workdb");
            Preconditions.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", sourcePath);
            File targetPath = new File(NoBackupDirs.INSTANCE.noBackupDirectory(context), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePaths.DATABASE_EXTRA_FILES;
            int capacity = MapSizing.mapCapacity(suffixes.length);
            // The initial capacity never goes below 16, however few suffixes there are.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // LinkedHashMap keeps the side-file entries in the order of DATABASE_EXTRA_FILES.
            Map map = new LinkedHashMap<>(initialCapacity);
            for (String suffix : suffixes) {
                // Each side file is the database path with its suffix appended, at both the source
                // and the target location.
                map.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
            }
            // The main database pair is added to the side-file entries, and each entry is moved on
            // its own.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.plus(map, new PairValue(sourcePath, targetPath)).entrySet()) {
                File source = (File) entry.getKey();
                File destination = (File) entry.getValue();
                // Sources that do not exist are skipped without any log entry.
                if (source.exists()) {
                    if (destination.exists()) {
                        // An existing destination only produces a warning. Whether renameTo then
                        // replaces it or fails depends on the platform's file system.
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + destination);
                    }
                    StringBuilder builder;
                    // File.renameTo reports failure only by returning false. A failed rename is
                    // logged at debug level and the loop carries on with the remaining files;
                    // nothing is thrown.
                    if (source.renameTo(destination)) {
                        builder = new StringBuilder("Migrated ");
                        builder.append(source);
                        builder.append(" to ");
                        builder.append(destination);
                    } else {
                        builder = new StringBuilder("Renaming ");
                        builder.append(source);
                        builder.append(" to ");
                        builder.append(destination);
                        builder.append(" failed");
                    }
                    String message = builder.toString();
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }
}
