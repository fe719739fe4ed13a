/*
 * Renders the draw route from draft and drawing state held in two view models.
 * DrawCollectionScreen starts loading for a request key, then shows either DrawEditor or
 * DraftsPanel. DrawEditor stacks a title bar, a transformable canvas (DrawerList, then
 * DrawerListContent), a bottom tool panel (DrawOptions, which picks ToolSelector, ToolOptions,
 * DrawSheet or a slider) and up to three confirm dialogs. View-model StateFlows are collected into
 * Compose State, and user actions go back as small objects holding a view model and an action
 * index. Every composable opens a restart group and closes every group and node it starts, in
 * reverse order, before endRestartGroup.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.material3.SliderKt;
import com.telsavia.telsavia.ui.component.draw.ToolType;

/**
 * The drawing editor's and the drafts' composables (moved out of DrawUiKt, whose other members are a size helper and a
 * copy of WorkManager's database move): the draw route's screen, the editor with its canvas and tools, and the drafts
 * panel. Each composable builds a change mask with one 3-bit slot per argument, may skip when all slots read unchanged,
 * and ends by registering a restart lambda with its own arguments.
 */
public abstract class DrawScreens {
    /**
     * Draws one round palette cell from swatch.colour. Unselected, it is a single padding_48
     * filled circle with a thin outline border. Selected, it is an outer box with the thin outline
     * ring holding a padding_48 box with a 4-wide ring in the swatch colour, which centres a
     * smaller padding_32 filled dot. Both forms carry semantics built from the swatch's name
     * string.
     */
    public static final void ColourSwatch(Swatch swatch, boolean selected, Composer composer2, int changed, int defaults) {
        // The failure message names the parameter "colour", not "swatch", so a null swatch from
        // Java is reported under that name.
        Intrinsics.checkNotNullParameter(swatch, "colour");
        Composer composer = composer2;
        // This key pairs with endRestartGroup below, and every exit from the body has to reach
        // that call.
        composer.startRestartGroup(328488198);
        int dirty;
        // Bit 0 of defaults means the swatch takes its default, so slot 0 is marked static (6) and
        // the composer is never asked about it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(swatch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults stands for selected; 0x30 marks slot 1 static, and otherwise 32 means
        // different and 16 means same.
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the "same" and stability bits of both slots, and 18 is 2|16. If
        // both arguments compare equal, 2|16 gives 18 and the body is skipped; if the swatch
        // changed, slot 0 holds 4, the masked value is 16 and the body runs.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default for selected is applied only on the path that composes, so a defaulted
            // call draws the unselected form.
            if (selectedDefault != 0) {
                selected = false;
            }
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            // The name is resolved on every composition, so a locale change updates the semantics
            // key checked below.
            String name = StringResources_androidKt.stringResource(swatch.nameRes, composer, 0);
            long borderColour = ColourAlphas.border(composer.consume(ThemeLocal.COLORS).getOutline());
            // Sentinel for a remembered slot that has never been written; it is compared by
            // identity against rememberedValue.
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion companion = Modifier.Companion;
            long colour = swatch.colour;
            // Each branch opens a replaceable group with its own key, so toggling selection
            // discards the other branch's nodes and remembered semantics instead of reusing them
            // in the wrong shape.
            if (selected) {
                composer.startReplaceableGroup(-355278345);
                // One width is shared by the outer ring here and the inner dot's border further
                // down.
                float borderWidth = 1;
                Modifier outer = ComposeInterop.border(companion, borderWidth, borderColour, shape);
                composer.startReplaceableGroup(733328855);
                // Top-start alignment with no propagation of minimum constraints, as a plain Box
                // uses.
                MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The compound key hash identifies this position in the composition and is stored
                // on the node further down.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(outer);
                // Computed once and reused for every nested node below, because all of them go to
                // the same applier.
                boolean validApplier = composer.getApplier() instanceof Applier;
                if (!validApplier) {
                    // invalidApplier throws, and the throw only ends the branch for Java's flow
                    // analysis.
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition the node is created from the factory; on recomposition the
                // existing node at this slot is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                // The measure policy and composition locals are pushed onto the node, whether it
                // is new or reused.
                Checks.update(composer, policy, setPolicy);
                UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
                Checks.update(composer, locals, setLocals);
                UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                // The key hash is written only when the node is new or the stored hash differs,
                // which avoids a write on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
                // The middle box gets the 4-wide ring in the swatch's own colour, which shows as
                // the selection ring around the smaller dot.
                Modifier swatchBorder = ComposeInterop.border(ComposeInterop.size(companion,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0)), 4, colour, shape);
                // Group 1157296644 wraps a remember keyed on one value. The semantics block is
                // rebuilt only when name changes, so the semantics modifier sees the same instance
                // across recompositions.
                composer.startReplaceableGroup(1157296644);
                boolean nameChanged = composer.changed(name);
                Object remembered = composer.rememberedValue();
                if (nameChanged || remembered == empty) {
                    // Variant 1 here and variant 2 in the unselected branch give the two forms
                    // their own semantics blocks.
                    remembered = new iq3(name, 1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Modifier described = SemanticsModifierKt.semantics(swatchBorder, false, (Function1) remembered);
                // The helper takes the same two group keys the outer box opened by hand, and
                // returns a centred policy so the dot sits in the middle of the ring.
                MeasurePolicy innerPolicy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Function3 innerContent = LayoutKt.modifierMaterializerOf(described);
                // The same applier check as the outer node, repeated before the nested node is
                // started.
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, innerPolicy, setPolicy);
                Checks.update(composer, innerLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    CancellationHelper.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                CancellationHelper.materialize(composer, innerContent, composer, 0, 2058660585);
                // The inner dot is padding_32 wide, filled with the swatch colour and edged with
                // the same thin outline as the outer ring.
                BoxKt.Box(ComposeInterop.border(ComposeInterop.background(ComposeInterop.size(companion,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0)), colour, shape), borderWidth, borderColour, shape), composer, 0);
                // Closes, innermost first, the content group, the middle node and the groups
                // opened around it, then the outer node's groups. Removing any one call leaves the
                // slot table unbalanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-355277577);
                // The unselected form is a single padding_48 circle filled with the colour, with a
                // 1-wide outline border and no inner dot.
                Modifier swatchModifier = ComposeInterop.border(ComposeInterop.background(ComposeInterop.size(companion,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0)), colour, shape), 1, borderColour, shape);
                composer.startReplaceableGroup(1157296644);
                boolean nameChanged = composer.changed(name);
                Object remembered = composer.rememberedValue();
                if (nameChanged || remembered == empty) {
                    remembered = new iq3(name, 2);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                BoxKt.Box(SemanticsModifierKt.semantics(swatchModifier, false, (Function1) remembered), composer, 0);
            }
            // Closes whichever branch group was opened, -355278345 or -355277577.
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing read during this pass can cause a
        // recomposition, so a restart lambda is registered only when one is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original changed and defaults, so the defaults are applied
            // again when the scope recomposes alone.
            scope.updateScope(new ComposeWrapper(swatch, selected, changed, defaults));
        }
    }

    /**
     * Shows the colour sheet: a header with a close action and trailing content built from the
     * sheet's colour state, a centred colour picker, and an adaptive grid of palette cells built
     * from the palette and colour states. The picker's controller is remembered at this position
     * and kept in line with the colour argument by an effect keyed on that colour. Picks go back
     * through a handler built over the model.
     */
    public static final void DrawSheet(long colour, DrawSheetModel model, Function0 close, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(close, "close");
        Composer composer = composer2;
        composer.startRestartGroup(207305657);
        int dirty;
        // Three slots are checked: colour by value, model by equality, and close by instance,
        // since a lambda has no useful equals.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(colour) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(close) ? 256 : 128;
        }
        // 0x2db keeps the "same" and stability bits of the three slots, and 146 is 2|16|128, so
        // the body is skipped only when colour, model and close all compare equal.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The column gets the theme background, a padding_16 inset, and a click handler that
            // does nothing, so a tap on the sheet runs no action of its own.
            Modifier modifier = ComposeInterop.clickable(ComposeInterop.padding(ComposeInterop.background(companion,
                    composer.consume(ThemeLocal.COLORS).getBackground()), 0.0F, 0.0F, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 7), false, () -> Unit.INSTANCE, 6);
            // Group -483455358 with a top/start column policy is the by-hand start of a Column.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
            // The cast requires model to be a DrawSheetModelImpl; any other DrawSheetModel fails
            // here with a ClassCastException.
            DrawSheetModelImpl sheetModel = (DrawSheetModelImpl) model;
            // Both flows are collected into Compose state, so a new colour or palette recomposes
            // this sheet.
            State colourState = SnapshotStateKt.collectAsState(sheetModel.colourState, null, composer, 8, 1);
            State paletteState = SnapshotStateKt.collectAsState(sheetModel.paletteState, null, composer, 8, 1);
            // dirty >> 3 & 0x70 moves close's slot (bits 7–9) into sheetHeader's slot 1, its close
            // parameter. 0x30000 marks slot 5, the trailing lambda, as static. Defaults 28 sets
            // bits 2–4, so the header's given(defaults, 5) check passes and the trailing content
            // is drawn.
            ComposeGroupHelper.sheetHeader(StringResources_androidKt.stringResource(R.string.label_draw_colour, composer, 0), close, null, false, false,
                    ComposableLambdaKt.composableLambda(composer, -889103930, true, new tx8(colourState, 0)), composer,
                    dirty >> 3 & 0x70 | 0x30000, 28);
            // A centred box holds the picker, so the picker stays in the middle of the sheet's
            // width.
            MeasurePolicy boxPolicy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, boxPolicy, setPolicy);
            Checks.update(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, boxContent, composer, 0, 2058660585); composer.startReplaceableGroup(1631745107);
            // Group -492369756 is a remember with no keys: one ColourPickerController is created
            // the first time and kept for as long as this position stays in the composition.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ColourPickerController();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            ColourPickerController controller = (ColourPickerController) remembered;
            composer.endReplaceableGroup();
            // The effect is keyed on colour, so it is cancelled and relaunched whenever the colour
            // argument changes, and it gets the controller and model to work with.
            EffectsKt.LaunchedEffect(Long.valueOf(colour), new ux8(controller, colour, model, null), composer, 64);
            // Flags 6 mark the modifier static. Defaults 92 sets bits 2, 3, 4 and 6, so parameters
            // a, b, c and d take their defaults, while modifier, controller and onChange are
            // given.
            ColourPickers.colourPicker(ComposeInterop.padding(AspectRatioKt.aspectRatio(ComposeInterop.size(Modifier.Companion, 300,
                    450), 1.0F, false), 10), controller, null, null, false, new vx8(model, 0), null, composer, 6, 92);
            // Closes, in reverse, the remember wrapper group 1631745107, the box node and its two
            // groups, before the grid is emitted below the picker.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Adaptive cells of at least 64 per column. Default mask 510 sets bits 1–8, so only
            // the cell spec and the content lambda (bit 9) are given and every other grid
            // parameter takes its default.
            LazyGridDslKt.LazyVerticalGrid(ComposeInterop.adaptiveCells(64), null, null, null, false, null, null, null, false, new w26(model, paletteState, colourState, 1), composer, 0, 510);
            // Closes the column node and its groups opened at the top of the body.
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original changed flags, so the three slots are checked again
            // on a standalone recomposition.
            scope.updateScope(new fn(colour, model, close, changed, 6));
        }
    }

    /**
     * A full-width, centred bottom row with a single delete text button. When enabled is false,
     * the button is drawn at 0.2 alpha but keeps its click handler.
     */
    public static final void DeleteButton(Function0 onDelete, boolean enabled, Composer composer2, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Composer composer = composer2;
        composer.startRestartGroup(-1522134205);
        // Slot 0 (onDelete) is compared by instance and slot 1 (enabled) by value.
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onDelete) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // Skipped only when both slots compare same (2|16 = 18) and bit 0 is clear.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // When disabled, only the alpha changes; the button stays clickable, so the callback
            // decides what a click does.
            Modifier alpha = enabled ? companion : AlphaKt.alpha(companion, 0.2f);
            // The outer box's click handler does nothing, so a tap on the row outside the button
            // runs no action.
            Modifier k = ComposeInterop.clickable(companion, false, () -> Unit.INSTANCE, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(k);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
            // The row gets the theme background, a padding_16 inset on its vertical sides, and the
            // full width.
            Modifier h = SizeKt.fillMaxWidth(ComposeInterop.padding(ComposeInterop.background(companion,
                    composer.consume(ThemeLocal.colors).background()), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 1), 1.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(h);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, rowPolicy, setPolicy);
            Checks.update(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // Group 1157296644 remembers the click wrapper keyed on onDelete, so a new callback
            // instance rebuilds it and the same instance keeps it.
            CancellationHelper.materialize(composer, rowContent, composer, 0, 2058660585); composer.startReplaceableGroup(1157296644);
            boolean deleteChanged = composer.changed(onDelete);
            Object remembered = composer.rememberedValue();
            if (deleteChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new qn3(1, onDelete);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // Flags 390 are 0x180|6: the string id in slot 0 and the null style in slot 2 are
            // static. The remembered click is added after the alpha modifier.
            CommonUi.textButton(R.string.button_delete, ComposeInterop.clickable(alpha, false, (Function0) remembered, 7), null, composer, 390, 0);
            // The first call closes the row node and its groups, the second the outer box's.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vd2(onDelete, enabled, changed, 2));
        }
    }

    /**
     * A dropdown anchored in a plain box. Its rows come from a composable lambda holding the draft
     * and both callbacks, and its dismissal runs a wrapper around onClose. No skip check is made,
     * so the menu is emitted on every call.
     */
    public static final void DraftContextMenu(DraftListItem draft, boolean expanded, Function2 onContextOptionSelected, Function0 onClose, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(onContextOptionSelected, "onContextOptionSelected");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer composer = composer2;
        composer.startRestartGroup(1610166209);
        composer.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeInterop.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // The dismiss wrapper is remembered and keyed on onClose, so it is rebuilt only when the
        // close callback instance changes.
        CancellationHelper.materialize(composer, content, composer, 0, 2058660585); composer.startReplaceableGroup(1157296644);
        boolean closeChanged = composer.changed(onClose);
        Object remembered = composer.rememberedValue();
        if (closeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new qn3(0, onClose);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // changed >> 3 & 0xe moves expanded's slot (bits 4–6) into dropdown's slot 0. 0x30000
        // marks the content lambda static. Defaults 24 sets bits 3 and 4, so offset and properties
        // are defaulted.
        Menus.dropdown(expanded, (Function0) remembered, ComposeInterop.background(companion, composer.consume(ThemeLocal.colors).background()), 0L, null,
                ComposableLambdaKt.composableLambda(composer, 580614073, true, new sn3(onContextOptionSelected, draft, onClose)), composer, changed >> 3 & 0xe | 0x30000, 24);
        // Closes the anchor box and its groups before the restart group ends.
        CancellationHelper.endGroups(composer, false, true, false, false); ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 0 of the restart holds all four arguments and the original changed flags.
            scope.updateScope(new tn3(draft, expanded, onContextOptionSelected, onClose, changed, 0));
        }
    }

    /**
     * Lists the drafts in a grid under a bar that depends on the state collected as loading. When
     * that state is true, it shows the selection bar and a bottom delete button enabled by the
     * any-selected flow; otherwise it shows the drafts title bar with a select action. The view
     * model defaults to the one held by the current ViewModelStoreOwner.
     */
    public static final void DraftsPanel(Modifier modifier, DraftsViewModel model, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = composer2;
        composer.startRestartGroup(1581328471);
        int dirty;
        // Bit 0 of defaults is the modifier; because modifier is checked as not null, the caller
        // still has to pass an instance.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        DraftsViewModel viewModel;
        // Skipping is allowed only when the view model was left to its default (bit 1 of
        // defaults). That slot is then forced to "same" (0x10) and the modifier slot has to
        // compare same too. An explicitly passed view model always recomposes the body.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            // startDefaults and endDefaults bracket the resolution of default arguments, so the
            // resolved view model is stored with this group.
            composer.startDefaults();
            // Bit 0 of changed is set on a restart; if the stored defaults are still valid, the
            // default group is skipped and the passed view model, resolved on an earlier pass, is
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else if (modelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                // With no owner in the composition there is nowhere to keep a view model, so this
                // throws IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // The factory and creation extras come from the owner only when it provides
                // defaults; otherwise the factory is null and the extras are empty.
                ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance the owner already holds for this class, creating
                // it the first time. Callers under the same owner therefore share one
                // DraftsViewModel with DrawCollectionScreen.
                viewModel = ViewModelKt.viewModel(DraftsViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            } else {
                viewModel = model;
            }
            composer.endDefaults();
            // A keyless remember: one string state, starting as "", is created once and handed to
            // the grid content.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState actionState = (MutableState) remembered;
            // loading holds the value of the selection-mode flow, and every branch below on
            // selection mode reads it.
            State loading = SnapshotStateKt.collectAsState(viewModel.getSelectionModeFlow(), null, composer, 8, 1);
            State drafts = SnapshotStateKt.collectAsState(viewModel.getDraftsFlow(), null, composer, 8, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier p = ComposeInterop.padding(SizeKt.fillMaxSize(companion, 1.0F), 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(p);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The node's modifier content is invoked with a skippable updater and then group
            // 2058660585 is opened; the materialize helper used elsewhere takes the same key.
            content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier f = SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(f);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, columnPolicy, setPolicy);
            Checks.update(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // readBoolean unboxes the state, so a null value here throws.
            if (readBoolean(loading)) {
                composer.startReplaceableGroup(-1781460740);
                // The selection bar's close runs action 0 on the view model. Defaults 2 sets bit
                // 1, so the modifier is defaulted.
                SelectionBars.selectionTopBar(new ViewModelAction(viewModel, 0), null, composer, 0, 2);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1781460645);
                // Close runs action 1 and Select runs action 2. Flags 3072 (0xC00) mark enabled,
                // slot 3, as static. Defaults 32 sets bit 5, so topBar's given(defaults, 5) check
                // fails and no extra actions are drawn.
                ComposeGroupHelper.topBar(StringResources_androidKt.stringResource(R.string.title_drafts, composer, 0), new ViewModelAction(viewModel, 1),
                        StringResources_androidKt.stringResource(R.string.button_select, composer, 0), true, new ViewModelAction(viewModel, 2), null, composer, 3072, 32);
                composer.endReplaceableGroup();
            }
            // Adaptive cells of at least 160 per column. Default mask 508 clears bit 1, so the
            // padded full-size modifier is used, while bits 2–8 take defaults.
            LazyGridDslKt.LazyVerticalGrid(ComposeInterop.adaptiveCells(160),
                    ComposeInterop.padding(SizeKt.fillMaxSize(companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer, 0)), null, null, false, null, null, null, false,
                    new DraftsGridContent(viewModel, loading, drafts, actionState), composer, 0, 508);
            // Closes the column node and its groups; the delete button box below is a sibling of
            // the column inside the outer box.
            CancellationHelper.endGroups(composer, false, true, false, false);
            // The group is opened whether or not selection mode is on, so its position in the slot
            // table stays the same when the delete button comes and goes.
            composer.startReplaceableGroup(1728152014);
            if (readBoolean(loading)) {
                Modifier f2 = SizeKt.fillMaxSize(companion, 1.0F);
                // A full-size box aligned bottom-centre places the delete button at the bottom
                // over the grid.
                MeasurePolicy bottomPolicy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getBottomCenter(), false, composer, -1323940314);
                int bottomKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                Function3 bottomContent = LayoutKt.modifierMaterializerOf(f2);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, bottomPolicy, setPolicy);
                Checks.update(composer, bottomLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                    CancellationHelper.applyKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
                }
                CancellationHelper.materialize(composer, bottomContent, composer, 0, 2058660585);
                State showDeleteButton = SnapshotStateKt.collectAsState(viewModel.getAnySelectedFlow(), null, composer, 8, 1);
                // The cast unboxes the flow's value, so a null from the any-selected flow throws.
                // Action 3 is the delete callback.
                DeleteButton(new ViewModelAction(viewModel, 3), (Boolean) showDeleteButton.getValue(), composer, 0);
                // Closes the content group, the bottom box node and its two groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 9 gets the resolved view model together with the original defaults;
            // on restart the default group is skipped and this instance is kept.
            scope.updateScope(new DrawRestart(9, modifier, viewModel, null, null, changed, defaults));
        }
    }

    /**
     * Unboxes a Boolean state; a null value throws NullPointerException.
     */
    public static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Entry point of the draw route. It resolves both view models, collects the draft flows, and
     * launches a load for requestKey. It draws nothing until the isLoading state is true and the
     * editing-drafts value equals requestKey. It then shows DrawEditor or DraftsPanel, depending
     * on the empty-state flag.
     */
    public static final void DrawCollectionScreen(String collectionId, long requestKey, DrawViewModel drawViewModel, DraftsViewModel draftsViewModel, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Composer composer = composer2;
        composer.startRestartGroup(-1270509893);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(collectionId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks requestKey as defaulted (0x30), even though a primitive long has
        // no null to stand in for it.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(requestKey) ? 32 : 16;
        }
        // A defaulted draw view model sets 0x80 (slot 2 "same"); a defaulted drafts view model
        // sets 0x400 (slot 3) in flags.
        int drawDefault = defaults & 4;
        if (drawDefault != 0) {
            dirty |= 0x80;
        }
        int draftsDefault = defaults & 8;
        int flags = draftsDefault != 0 ? dirty | 0x400 : dirty;
        DrawViewModel drawModel;
        DraftsViewModel draftsModel;
        // Skipped only when both view models are defaulted (defaults & 0xc == 12) and all four
        // slots read same: 2|16|128|1024 = 1170.
        if ((defaults & 0xc) == 12 && (flags & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            drawModel = drawViewModel;
            draftsModel = draftsViewModel;
        } else {
            composer.startDefaults();
            // On a restart with valid defaults the passed view models are kept, and their slot
            // bits are cleared if they came from defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (drawDefault != 0) {
                    flags &= ~0x380;
                }
                draftsModel = draftsViewModel;
                flags = draftsDefault != 0 ? flags & ~0x1c00 : flags;
                drawModel = drawViewModel;
            } else {
                if (drawDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    drawModel = ViewModelKt.viewModel(DrawViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    // The slot bits of a view model resolved from defaults are cleared (~0x380, or
                    // ~0x1c00 for the drafts one) after it is looked up.
                    flags &= ~0x380;
                } else {
                    drawModel = drawViewModel;
                }
                if (draftsDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    draftsModel = ViewModelKt.viewModel(DraftsViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                    flags &= ~0x1c00;
                } else {
                    draftsModel = draftsViewModel;
                }
            }
            composer.endDefaults();
            // Five states are collected from the drafts view model; their names differ from their
            // flows, and each name is used below as it stands.
            State state = SnapshotStateKt.collectAsState(draftsModel.getSelectedDraftFlow(), null, composer, 8, 1);
            State drafts = SnapshotStateKt.collectAsState(draftsModel.getDraftsFlow(), null, composer, 8, 1);
            State editingDrafts = SnapshotStateKt.collectAsState(draftsModel.getEditingDrafts(), null, composer, 8, 1);
            State anySelectedDrafts = SnapshotStateKt.collectAsState(draftsModel.isLoadingFlow(), null, composer, 8, 1);
            State drawState = SnapshotStateKt.collectAsState(draftsModel.getEmptyStateFlow(), null, composer, 8, 1);
            // The load is keyed on requestKey, so it is cancelled and relaunched whenever the key
            // changes and runs once per key otherwise.
            EffectsKt.LaunchedEffect(requestKey, new LoadDraftsAction(draftsModel, requestKey, null), composer, 64);
            // Both gates must hold. With requestKey 5, while editingDrafts still reads 4 nothing
            // is drawn; once the load publishes 5 and isLoading is true, the next recomposition
            // shows the content.
            if ((Boolean) anySelectedDrafts.getValue() && ((Number) editingDrafts.getValue()).longValue() == requestKey) {
                // The empty-state flag chooses editor (true) or drafts panel (false); each branch
                // has its own group key, so switching discards the other screen's remembered
                // state.
                boolean drawing = ((BooleanState) drawState.getValue()).value;
                Modifier.Companion companion = Modifier.Companion;
                if (drawing) {
                    composer.startReplaceableGroup(2026560129);
                    // This effect is keyed on the BooleanState value, so it reruns when a new,
                    // unequal state object arrives. It gets the draw model, the collection id and
                    // the selected-draft and drafts states.
                    EffectsKt.LaunchedEffect(drawState.getValue(), new cq3(drawModel, collectionId, state, drafts, null), composer, 64);
                    DraftsState draftsState = (DraftsState) state.getValue();
                    // The draft id is null when no draft is selected. flags & 0xe passes
                    // collectionId's slot on, and 0x1180 marks the modifier static and sets the
                    // top bit of slot 3 for the view model.
                    DrawEditor(collectionId, draftsState != null ? draftsState.id : null, SizeKt.fillMaxSize(companion, 1.0F), drawModel, composer,
                            flags & 0xe | 0x1180, 0);
                } else {
                    composer.startReplaceableGroup(2026560470);
                    // Flags 70 mark the modifier, slot 0, as static; the drafts view model is
                    // passed explicitly, so the panel never takes its skip path.
                    DraftsPanel(SizeKt.fillMaxSize(companion, 1.0F), draftsModel, composer, 70, 0);
                }
                composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 0 gets the resolved view models and the original flags.
            scope.updateScope(new DrawRestart(0, collectionId, requestKey, drawModel, draftsModel, changed, defaults));
        }
    }

    /**
     * Draw editor: a title bar with close and save, a canvas in a bottom-aligned box with the tool
     * panel over it, then up to three dialogs and a saving overlay. The render token of the
     * drawing is compared with the view model's on every composition, and a new one is handed to
     * the view model off the main thread. The view model defaults to the one the current
     * ViewModelStoreOwner holds.
     */
    public static final void DrawEditor(String collectionId, String draftId, Modifier modifier, DrawViewModel drawViewModel, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Composer composer = composer2;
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
        // outerModifier is assigned on each branch but replaced by Modifier only on the compute
        // path, so the restart lambda gets the value that was actually used.
        int modifierDefault = defaults & 4;
        Modifier outerModifier;
        if (modifierDefault != 0) {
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
        // As in DraftsPanel, skipping needs a defaulted view model (bit 3 of defaults) and all
        // four slots same: 1170 = 2|16|128|1024.
        if (modelDefault == 8 && ((modelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = drawViewModel;
        } else {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = drawViewModel;
            } else {
                if (modifierDefault != 0) {
                    outerModifier = companion;
                }
                if (modelDefault != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    viewModel = ViewModelKt.viewModel(DrawViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0); composer.endReplaceableGroup(); composer.endReplaceableGroup();
                } else {
                    viewModel = drawViewModel;
                }
            }
            composer.endDefaults();
            // errorState holds the draft-id flow's value and is read below as the close-request
            // dialog options; drawState holds the pending save and drawLoading holds the busy
            // flag.
            State errorState = SnapshotStateKt.collectAsState(viewModel.getDraftId(), null, composer, 8, 1);
            State drawState = SnapshotStateKt.collectAsState(viewModel.getPendingSave(), null, composer, 8, 1);
            State drawLoading = SnapshotStateKt.collectAsState(viewModel.isBusy(), null, composer, 8, 1);
            // busy and tiles both collect the draw-state flow; busyFlow is also read directly
            // further down.
            StateFlow busyFlow = viewModel.getDrawState();
            State busy = SnapshotStateKt.collectAsState(busyFlow, null, composer, 8, 1);
            State tiles = SnapshotStateKt.collectAsState(viewModel.getDrawState(), null, composer, 8, 1);
            StateFlow viewportFlow = viewModel.getViewport();
            State viewport = SnapshotStateKt.collectAsState(viewportFlow, null, composer, 8, 1);
            ErrorReporter error = viewModel.getError();
            State viewportState = SnapshotStateKt.collectAsState(error.sink, null, composer, 8, 1);
            // The column fills the caller's modifier; the box below reuses the same outerModifier.
            Modifier f = SizeKt.fillMaxSize(outerModifier, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(f);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
            String title = StringResources_androidKt.stringResource(R.string.title_draw, composer, 0);
            gq3 gq3Var = new gq3(viewModel, collectionId, 0);
            String saveLabel = StringResources_androidKt.stringResource(R.string.button_save, composer, 0);
            EditorState drawing = (EditorState) busy.getValue();
            // Saving is enabled unless the drawing is blank: with no background and an empty item
            // list canSave is false; one item or a background enables it.
            boolean canSave = !(drawing.background == null && drawing.items.isEmpty());
            // Close runs variant 0 and Save variant 1, both with the collection id. Flags 196608
            // (0x30000) mark the actions lambda static, and defaults 0 means the actions are
            // drawn.
            ComposeGroupHelper.topBar(title, gq3Var, saveLabel, canSave, new gq3(viewModel, collectionId, 1),
                    ComposableLambdaKt.composableLambda(composer, -71103530, true, new u26(viewModel, 1)), composer, 196608, 0);
            Modifier f2 = SizeKt.fillMaxSize(outerModifier, 1.0F);
            // The box is aligned bottom-centre, so DrawOptions, emitted after the canvas, sits at
            // the bottom over it.
            MeasurePolicy boxPolicy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getBottomCenter(), false, composer, -1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(f2);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, boxPolicy, setPolicy);
            Checks.update(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The canvas container is inset from the top by padding_16.
            Modifier p = ComposeInterop.padding(SizeKt.fillMaxSize(companion, 1.0F), 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy canvasPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int canvasKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap canvasLocals = composer.getCurrentCompositionLocalMap();
            Function3 canvasContent = LayoutKt.modifierMaterializerOf(p);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, canvasPolicy, setPolicy);
            Checks.update(composer, canvasLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), canvasKeyHash)) {
                CancellationHelper.applyKeyHash(canvasKeyHash, composer, canvasKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, canvasContent, composer, 0, 2058660585);
            NavigationHandler toolState = viewModel.getTools();
            State navState = SnapshotStateKt.collectAsState(toolState.toolType, null, composer, 8, 1);
            State viewportValue = SnapshotStateKt.collectAsState(viewportFlow, null, composer, 8, 1);
            composer.startReplaceableGroup(903246045);
            Modifier canvasSize;
            // When flipped, the canvas gets a fixed size from the packed pixel size divided by
            // density. For 1080×1920 px at density 2.625 that gives about 411.4×731.4. Otherwise
            // it fills the box.
            if (((ViewportTransform) viewportValue.getValue()).flipped) {
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                canvasSize = ComposeInterop.size(companion, (int) PackedOffset.getX(((ViewportTransform) viewportValue.getValue()).size) / density.getDensity(),
                        (int) PackedOffset.getY(((ViewportTransform) viewportValue.getValue()).size) / density.getDensity());
            } else {
                canvasSize = SizeKt.fillMaxSize(companion, 1.0F);
            }
            composer.endReplaceableGroup();
            // Flags 24584 (0x6008) mark interactive, slot 4, as static. drawOnDrag comes from the
            // current tool type, so the canvas draws on drag or pans and zooms, depending on the
            // tool.
            DrawerList(((EditorState) tiles.getValue()).toLayers(), viewModel.getDrawSettings(), ComposeInterop.background(canvasSize, composer.consume(ThemeLocal.colors).background()),
                    (ViewportTransform) viewport.getValue(), true, ((ToolType) navState.getValue()).drawsOnDrag, new yn3(viewModel, 1), composer, 24584, 0);
            CancellationHelper.endGroups(composer, false, true, false, false);
            // The tool panel is emitted after the canvas box, so it draws over it at the bottom.
            DrawOptions(toolState, ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0)), composer, 0, 0);
            // Read straight from the flow; the busy state collected above recomposes this code
            // when the same flow emits.
            EditorState drawingState = (EditorState) busyFlow.getValue();
            List layers = drawingState.toLayers();
            // An empty drawing has no last layer.
            OverlayRenderer lastLayer = (OverlayRenderer) CollectionsKt.lastOrNull(layers);
            // A last layer that is an unfinished StyleBuilder is held back. For [A, B, S] with S
            // unfinished the token gets [A, B]; once S is finished it gets all three.
            List layersToSave = lastLayer instanceof StyleBuilder && !((StyleBuilder) lastLayer).isFinished() ? CollectionsKt.dropLast(layers, 1) : layers;
            BackgroundAction background = drawingState.background;
            // The token holds the committed layers, the last layer's name ("" for an empty
            // drawing) and the background image and size, or nulls when there is no background.
            DrawVersionToken snapshot = new DrawVersionToken(layersToSave, lastLayer != null ? lastLayer.getName() : "", background != null ? background.image : null, background != null ? background.imageSize : null);
            // Equality decides whether the view model's render state is stale; an equal token
            // means no work.
            if (!Intrinsics.areEqual(snapshot, viewModel.getRenderState().getValue().token)) {
                ArrayList committed = new ArrayList<>();
                Iterator iterator = snapshot.drawers.iterator();
                while (iterator.hasNext()) {
                    Object layer = iterator.next();
                    if (!(layer instanceof StyleBuilder) || ((StyleBuilder) layer).isFinished()) {
                        committed.add(layer);
                    }
                }
                // Runs on the Default dispatcher in the view-model scope, so composition does not
                // wait. Each composition that still sees a differing token launches another update
                // until the new token lands.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> { DrawViewModel.setRenderState(viewModel, snapshot); return Unit.INSTANCE; });
            }
            // The first call closes the canvas box node and its groups, the second the
            // bottom-aligned box's.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            EndDrawingDialogOptions closeRequest = (EndDrawingDialogOptions) errorState.getValue();
            composer.startReplaceableGroup(313249348);
            // A non-null close request shows the close dialog. Dismiss runs action 4, save-draft
            // runs variant 2 and cancel variant 3 (both with draftId), and discard, the secondary
            // action, runs action 5. Flags 384 mark the kind static.
            if (closeRequest != null) {
                Dialogs.confirmDialog(new ViewModelAction(viewModel, 4), closeRequest.parentId, DialogKind.CloseDrawing, new gq3(viewModel, draftId, 2), new ViewModelAction(viewModel, 5),
                        new gq3(viewModel, draftId, 3), composer, 384, 0);
            }
            composer.endReplaceableGroup();
            EndDrawingDialogOptions saveRequest = (EndDrawingDialogOptions) drawState.getValue();
            composer.startReplaceableGroup(313249745);
            // The save dialog has no secondary action: defaults 16 sets bit 4, and the Kotlin side
            // also needs a non-null handler before drawing one.
            if (saveRequest != null) {
                Dialogs.confirmDialog(new gq3(viewModel, draftId, 4), saveRequest.parentId, DialogKind.SaveDrawing, new jq3(viewModel, saveRequest, draftId, 0), null,
                        new jq3(viewModel, saveRequest, draftId, 1), composer, 384, 16);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(313250085);
            // The busy flag opens the background dialog, whose dismiss, continue and cancel run
            // drawing actions 3, 4 and 5.
            if ((Boolean) drawLoading.getValue()) {
                Dialogs.confirmDialog(new DrawViewModelAction(viewModel, 3), null, DialogKind.SelectDraftBackground, new DrawViewModelAction(viewModel, 4),
                        null, new DrawViewModelAction(viewModel, 5), composer, 384, 16);
            }
            composer.endReplaceableGroup();
            String savingLabel = StringResources_androidKt.stringResource(R.string.progress_saving, composer, 0);
            // The overlay is drawn last, so it covers the editor and dialogs while the load state
            // calls for it.
            TopBars.progressOverlay(viewModel.getLoadState(), savingLabel, composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 9 gets the modifier actually used and the resolved view model.
            scope.updateScope(new uz6(collectionId, draftId, outerModifier, viewModel, changed, defaults, 9));
        }
    }

    /**
     * Bottom tool panel chosen by the panel state's ordinal. 0 shows the tool selector, or
     * ToolOptions when the tool type is expanded; 1 the colour sheet; 2 a size slider; 3 an
     * opacity slider; any other ordinal draws nothing.
     */
    public static final void DrawOptions(NavigationHandler model, Modifier modifier, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Composer composer = composer2;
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
        Modifier outerModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            outerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            outerModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            outerModifier = modifier;
        }
        // Two slots: skipped when model and modifier both compare same (2|16 = 18).
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                outerModifier = companion;
            }
            // The outer box's click handler does nothing, so a tap on the panel runs no action of
            // its own.
            Modifier k = ComposeInterop.clickable(outerModifier, false, () -> Unit.INSTANCE, 6);
            MeasurePolicy policy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getBottomCenter(), false, composer, -1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(k);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
            // tool holds the panel state and toolState the line model; both recompose the panel
            // when they change.
            State tool = SnapshotStateKt.collectAsState(model.panel, null, composer, 8, 1);
            State toolState = SnapshotStateKt.collectAsState(model.lineModel, null, composer, 8, 1);
            int ordinal = ((OptionsPanel) tool.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinals above 3 open and close an empty group, so the panel's group
                            // structure stays fixed.
                            composer.startReplaceableGroup(-1075517051);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1075518222);
                            Modifier p = ComposeInterop.padding(ComposeInterop.background(companion,
                                    composer.consume(ThemeLocal.COLORS).getBackground()), 0.0f, 0.0f, 0.0f,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 7);
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Function3 columnContent = LayoutKt.modifierMaterializerOf(p);
                            if (!validApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Checks.update(composer, columnPolicy, setPolicy);
                            Checks.update(composer, columnLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            CancellationHelper.materialize(composer, columnContent, composer, 0, 2058660585);
                            // The opacity state carries both the slider value and its allowed
                            // range.
                            State opacity = SnapshotStateKt.collectAsState(((StrokeSettings) toolState.getValue()).opacity, null, composer, 8, 1);
                            String label = StringResources_androidKt.stringResource(R.string.label_draw_opacity, composer, 0);
                            ViewModelAction un3Var = new ViewModelAction(model, 10);
                            Function2 icon = ComposableLambdaKt.composableLambda(composer, -2110450040, true, new tx8(opacity, 2));
                            // The header's close runs action 10. Flags 196608 mark the trailing
                            // icon static, and defaults 28 leave it given, so it is drawn.
                            ComposeGroupHelper.sheetHeader(label, un3Var, null, false, false, icon, composer, 196608, 28);
                            float value = ((SliderState) opacity.getValue()).value;
                            ToolSelectionReference onChange = new ToolSelectionReference((StrokeSettings) toolState.getValue(), 2);
                            ClosedFloatingPointRange range = ((SliderState) opacity.getValue()).range;
                            // Default mask 488 sets bits 3, 5, 6, 7 and 8. The false passed for
                            // enabled is therefore replaced by Slider's default; value, change
                            // handler, modifier and range are used as given.
                            SliderKt.Slider(value, onChange, ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0)),
                                    false, range, 0, null, null, null, composer, 0, 488);
                            CancellationHelper.endGroups(composer, false, true, false, false);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(-1075519427);
                        Modifier p = ComposeInterop.padding(ComposeInterop.background(companion,
                                composer.consume(ThemeLocal.COLORS).getBackground()), 0.0f, 0.0f, 0.0f,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 7);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Function3 columnContent = LayoutKt.modifierMaterializerOf(p);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Checks.update(composer, columnPolicy, setPolicy);
                        Checks.update(composer, columnLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        CancellationHelper.materialize(composer, columnContent, composer, 0, 2058660585);
                        // Same layout as the opacity panel, for size: the header closes through
                        // action 9 and the slider writes through variant 1 of the line model.
                        State size = SnapshotStateKt.collectAsState(((StrokeSettings) toolState.getValue()).size, null, composer, 8, 1);
                        ComposeGroupHelper.sheetHeader(StringResources_androidKt.stringResource(R.string.label_draw_size, composer, 0), new ViewModelAction(model, 9), null, false, false,
                                ComposableLambdaKt.composableLambda(composer, -176243641, true, new tx8(size, 1)), composer, 196608, 28);
                        float value = ((SliderState) size.getValue()).value;
                        ToolSelectionReference onChange = new ToolSelectionReference((StrokeSettings) toolState.getValue(), 1);
                        ClosedFloatingPointRange range = ((SliderState) size.getValue()).range;
                        SliderKt.Slider(value, onChange, ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0)), false,
                                range, 0, null, null, null, composer, 0, 488);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-1075519661);
                    // The colour is collected inline from the line model and passed by value; the
                    // sheet's close runs action 8.
                    DrawSheet(SnapshotStateKt.collectAsState(((StrokeSettings) toolState.getValue()).colour, null, composer, 8, 1).getValue(),
                            ((StrokeSettings) toolState.getValue()).colourSheet, new ViewModelAction(model, 8), composer, 0);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1075519997);
                State toolType = SnapshotStateKt.collectAsState(model.toolType, null, composer, 8, 1);
                // The expanded tool shows its options row, otherwise the selector. dirty << 3 &
                // 0x70 moves model's slot 0 into ToolOptions' slot 1, its model parameter.
                if (((ToolType) toolType.getValue()).expanded) {
                    composer.startReplaceableGroup(-1075519875);
                    ToolOptions((ToolType) toolType.getValue(), model, (StrokeSettings) toolState.getValue(), composer, dirty << 3 & 0x70);
                } else {
                    composer.startReplaceableGroup(-1075519784);
                    ToolSelector(new ToolSelectionReference(model, 0), composer, 0);
                }
                // Closes the expanded or selector group, then the ordinal-0 group.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 10 gets the modifier actually used.
            scope.updateScope(new DrawRestart(10, model, outerModifier, null, null, changed, defaults));
        }
    }

    /**
     * Clips the canvas to its bounds and, when interactive, adds pointer input. When drawing on
     * drag, a single gesture feeds the drag tracker. Otherwise a remembered handler receives pan
     * and zoom, and a second gesture also goes to the drag tracker. The defaults are applied
     * unconditionally and there is no skip check, so the body runs on every call.
     */
    public static final void DrawerList(List drawers, DrawSettings dragTracker, Modifier modifier, ViewportTransform viewportTransform, boolean interactive, boolean drawOnDrag, Function2 onTransform, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(drawers, "drawers");
        Intrinsics.checkNotNullParameter(dragTracker, "dragTracker");
        Composer composer = composer2;
        composer.startRestartGroup(-65963615);
        Modifier outerModifier;
        // Defaults bits 2–6 stand for modifier, transform, interactive, drawOnDrag and the
        // handler, each replaced here whenever its bit is set.
        if ((defaults & 4) != 0) {
            outerModifier = Modifier.Companion;
        } else {
            outerModifier = modifier;
        }
        ViewportTransform transform;
        if ((defaults & 8) != 0) {
            transform = ViewportTransform.Zero;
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
            // The default transform handler ignores pan and zoom.
            transformHandler = (pan, zoom) -> Unit.INSTANCE;
        } else {
            transformHandler = onTransform;
        }
        // Clipping comes first, so no gesture modifier or stroke reaches outside the canvas
        // bounds.
        Modifier clipped = ClipKt.clipToBounds(outerModifier);
        if (interactive) {
            composer.startReplaceableGroup(2087400290);
            Unit unit = Unit.INSTANCE;
            Function2 gesture;
            // Each gesture choice has its own group key, so switching tools discards the other
            // choice's remembered handler.
            if (drawOnDrag) {
                composer.startReplaceableGroup(2087400319);
                gesture = new q26(dragTracker, null);
            } else {
                composer.startReplaceableGroup(2087400747);
                // The transform handler's wrapper is remembered and keyed on the handler instance.
                composer.startReplaceableGroup(1157296644);
                boolean handlerChanged = composer.changed(transformHandler);
                Object remembered = composer.rememberedValue();
                if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new r26(transformHandler, null);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                clipped = SuspendingPointerInputFilterKt.pointerInput(clipped, unit, (Function2) remembered);
                gesture = new v26(dragTracker, null);
            }
            // Both gestures are keyed on Unit. The slot 1 and slot 3 bits of changed (dragTracker
            // and transform) and 8 are passed on to the content.
            DrawerListContent(drawers, dragTracker, SuspendingPointerInputFilterKt.pointerInput(clipped, unit, gesture), transform, composer, changed & 0x70 | 8 | changed & 0x1c00, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2087401827);
            DrawerListContent(drawers, dragTracker, clipped, transform, composer, changed & 0x70 | 8 | changed & 0x1c00, 0);
        }
        // Closes the outer interactive group, or the non-interactive one on the other path; the
        // inner gesture group was closed just above.
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved defaults together with the original defaults mask.
            scope.updateScope(new m4c(drawers, dragTracker, outerModifier, transform, interactive, drawOnDrag, transformHandler, changed, defaults));
        }
    }

    /**
     * Draws the drawers onto a Canvas with the drag tracker and viewport transform; the modifier
     * and transform fall back to Modifier and ViewportTransform.Zero when their defaults bits are
     * set. No skip check is made, so each call draws again.
     */
    public static final void DrawerListContent(List drawers, DrawSettings dragTracker, Modifier modifier, ViewportTransform viewportTransform, Composer composer2, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(drawers, "drawers");
        Intrinsics.checkNotNullParameter(dragTracker, "dragTracker");
        Composer composer = composer2;
        composer.startRestartGroup(-533561053);
        Modifier outerModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        ViewportTransform transform = (defaults & 8) != 0 ? ViewportTransform.Zero : viewportTransform;
        // The background colour is passed packed, and the draw block holds the tracker, the
        // drawers and the transform.
        CanvasKt.Canvas(ComposeInterop.background(outerModifier, 0xFFFFFFFF00000000L), new w26(dragTracker, drawers, transform, 0), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 10 gets the resolved modifier and transform.
            scope.updateScope(new uz6(drawers, dragTracker, outerModifier, transform, changed, defaults, 10));
        }
    }

    /**
     * A rounded, bordered row of options for the expanded tool. It holds a back button, the tool's
     * label chosen by ordinal, a divider, a colour button when the tool has colour, a size button
     * for every tool, and an opacity button when the tool has opacity. Each button runs its own
     * action on model.
     */
    public static final void ToolOptions(ToolType toolType, NavigationHandler model, StrokeSettings lineModel, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(toolType, "toolType");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(lineModel, "lineModel");
        Composer composer = composer2;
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
        // Three slots: skipped only when tool type, model and line model all compare same (146).
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The corner shape and the two option paddings are resolved once and shared by every
            // button below.
            Shape shape = ComposeInterop.roundedCorners(PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, composer, 0));
            float optionStart = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0);
            float optionVertical = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier l = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0));
            ProvidableCompositionLocal colorsLocal = ThemeLocal.colors;
            // Background first, then the border, both with the same shape, so the border follows
            // the rounded corners.
            Modifier filled = ComposeInterop.background(l, ((ThemeColors) composer.consume(colorsLocal)).background(), shape);
            float borderWidth = 1;
            Modifier bordered = ComposeInterop.border(filled, borderWidth, ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).outline()), shape);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(bordered);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, rowPolicy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, rowLocals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The back area runs action 0 on model.
            Modifier k = ComposeInterop.clickable(companion, false, new ay8(model, 0), 7);
            composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy backPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int backKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Function3 backContent = LayoutKt.modifierMaterializerOf(k);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, backPolicy, setPolicy);
            Checks.update(composer, backLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), backKeyHash)) {
                CancellationHelper.applyKeyHash(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, backContent, composer, 0, 2058660585);
            // The back icon is inset by padding_16 on its leading side and padding_8 on the other
            // three.
            Modifier iconPadding = ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy iconPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iconKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Function3 iconContent = LayoutKt.modifierMaterializerOf(iconPadding);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, iconPolicy, setPolicy);
            Checks.update(composer, iconLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                CancellationHelper.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, iconContent, composer, 0, 2058660585);
            // Defaults 1 sets bit 0, so backIcon uses a bare Modifier.
            NavIcons.backIcon(null, composer, 0, 1);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the icon box and the back-button box, each with its content group, node and
            // two groups.
            composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            Modifier p = ComposeInterop.padding(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0f, 11);
            MeasurePolicy toolPolicy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
            int toolKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap toolLocals = composer.getCurrentCompositionLocalMap();
            Function3 toolContent = LayoutKt.modifierMaterializerOf(p);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, toolPolicy, setPolicy);
            Checks.update(composer, toolLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toolKeyHash)) {
                CancellationHelper.applyKeyHash(toolKeyHash, composer, toolKeyHash, setKeyHash);
            }
            toolContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Ordinals 1, 2 and 3 map to the brush, line and erase labels; any other ordinal opens
            // an empty group and shows no label.
            int ordinal = toolType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceableGroup(-1650011949);
                    } else {
                        composer.startReplaceableGroup(-1650011985);
                        // Default mask 131070 (0x1FFFE) sets bits 1–16, so only the label string
                        // is given and every style parameter is defaulted.
                        ComposeInterop.text(StringResources_androidKt.stringResource(R.string.button_shape_option_erase, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                } else {
                    composer.startReplaceableGroup(-1650012030);
                    ComposeInterop.text(StringResources_androidKt.stringResource(R.string.button_shape_option_line, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            } else {
                composer.startReplaceableGroup(-1650012075);
                ComposeInterop.text(StringResources_androidKt.stringResource(R.string.button_shape_option_brush, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            // Closes the label branch group, the label box node and its groups.
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            // A thin divider padding_2 wide and icon_height tall.
            BoxKt.Box(ComposeInterop.background(ComposeInterop.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_height, composer, 0)), ColourAlphas.divider(((ThemeColors) composer.consume(colorsLocal)).getOutline())), composer, 0);
            composer.startReplaceableGroup(-107835611);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The group is opened whatever hasColour is, so the later buttons keep their place in
            // the slot table.
            if (toolType.hasColour) {
                // Collected only while the tool has colour, so the dot follows colour changes
                // without recomposing other tools.
                State colour = SnapshotStateKt.collectAsState(lineModel.colour, null, composer, 8, 1);
                // The colour button runs action 1; every option button shares the same start and
                // vertical padding.
                Modifier colourButton = ComposeInterop.clickable(ComposeInterop.padding(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                        false, new ay8(model, 1), 7);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy colourPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int colourKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap colourLocals = composer.getCurrentCompositionLocalMap();
                Function3 colourContent = LayoutKt.modifierMaterializerOf(colourButton);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, colourPolicy, setPolicy);
                Checks.update(composer, colourLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colourKeyHash)) {
                    CancellationHelper.applyKeyHash(colourKeyHash, composer, colourKeyHash, setKeyHash);
                }
                // A circular dot icon_height wide, filled with the current colour and edged with
                // the outline border.
                CancellationHelper.materialize(composer, colourContent, composer, 0, 2058660585); BoxKt.Box(ComposeInterop.size(ComposeInterop.border(ComposeInterop.background(companion,
                        (Long) colour.getValue(), RoundedCornerShapeKt.getCircleShape()), borderWidth,
                        ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).outline()), RoundedCornerShapeKt.getCircleShape()), PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_height, composer, 0)), composer, 0);
                ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_draw_colour, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                CancellationHelper.endGroups(composer, false, true, false, false);
            }
            composer.endReplaceableGroup();
            // The size button is always shown and runs action 2.
            Modifier sizeButton = ComposeInterop.clickable(ComposeInterop.padding(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                    false, new ay8(model, 2), 7);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy sizePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int sizeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sizeLocals = composer.getCurrentCompositionLocalMap();
            Function3 sizeContent = LayoutKt.modifierMaterializerOf(sizeButton);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, sizePolicy, setPolicy);
            Checks.update(composer, sizeLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sizeKeyHash)) {
                CancellationHelper.applyKeyHash(sizeKeyHash, composer, sizeKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, sizeContent, composer, 0, 2058660585);
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_draw_size, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            composer.startReplaceableGroup(-1132238633);
            // The opacity button is added only for tools with opacity and runs action 3.
            if (toolType.hasOpacity) {
                Modifier opacityButton = ComposeInterop.clickable(ComposeInterop.padding(companion, optionStart, optionVertical, 0.0f, optionVertical, 4),
                        false, new ay8(model, 3), 7);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy opacityPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int opacityKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap opacityLocals = composer.getCurrentCompositionLocalMap();
                Function3 opacityContent = LayoutKt.modifierMaterializerOf(opacityButton);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, opacityPolicy, setPolicy);
                Checks.update(composer, opacityLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), opacityKeyHash)) {
                    CancellationHelper.applyKeyHash(opacityKeyHash, composer, opacityKeyHash, setKeyHash);
                }
                CancellationHelper.materialize(composer, opacityContent, composer, 0, 2058660585);
                ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_draw_opacity, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                CancellationHelper.endGroups(composer, false, true, false, false);
            }
            // Closes the row node and its groups after the last option.
            CancellationHelper.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 12 of the restart gets all three arguments and the original flags.
            scope.updateScope(new e07(toolType, model, lineModel, changed, 12));
        }
    }

    /**
     * A rounded, bordered box with a row of three text buttons: brush, line and erase. Each passes
     * its own variant (0, 1, 2) to selectTool through a remembered click.
     */
    public static final void ToolSelector(Function1 selectTool, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(selectTool, "selectTool");
        Composer composer = composer2;
        composer.startRestartGroup(-1419361960);
        // One slot: skipped when selectTool is the same instance (slot value 2) and bit 0 is
        // clear; 0xb keeps bits 0, 1 and 3.
        if ((((changed & 0xe) == 0 ? (composer.changedInstance(selectTool) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = ComposeInterop.roundedCorners(PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, composer, 0));
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_20, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier l = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0));
            ProvidableCompositionLocal colorsLocal = ThemeLocal.colors;
            // Background and border share the rounded shape, and the border uses the outline
            // colour.
            Modifier bordered = ComposeInterop.border(ComposeInterop.background(l, ((ThemeColors) composer.consume(colorsLocal)).background(), shape), 1,
                    ColourAlphas.border(((ThemeColors) composer.consume(colorsLocal)).getOutline()), shape);
            MeasurePolicy policy = CancellationHelper.boxPolicy(composer, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(bordered);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdateBlock setPolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.update(composer, policy, setPolicy);
            UpdateBlock setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.update(composer, locals, setLocals);
            UpdateBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, content, composer, 0, 2058660585);
            Modifier l2 = ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(l2);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, rowPolicy, setPolicy);
            Checks.update(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, rowContent, composer, 0, 2058660585);
            Modifier brushPadding = ComposeInterop.padding(companion, horizontalPadding, 0.0f, 2);
            // Each button's click is remembered and keyed on selectTool, so a new callback
            // instance rebuilds all three.
            composer.startReplaceableGroup(1157296644);
            boolean brushChanged = composer.changed(selectTool);
            Object brushClick = composer.rememberedValue();
            // The empty sentinel is read once and reused for the line and erase checks.
            Object empty = Composer.Companion.getEmpty();
            if (brushChanged || brushClick == empty) {
                brushClick = new yx8(0, selectTool);
                composer.updateRememberedValue(brushClick);
            }
            composer.endReplaceableGroup();
            Modifier brushButton = ComposeInterop.clickable(brushPadding, false, (Function0) brushClick, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy brushPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int brushKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap brushLocals = composer.getCurrentCompositionLocalMap();
            Function3 brushContent = LayoutKt.modifierMaterializerOf(brushButton);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, brushPolicy, setPolicy);
            Checks.update(composer, brushLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), brushKeyHash)) {
                CancellationHelper.applyKeyHash(brushKeyHash, composer, brushKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, brushContent, composer, 0, 2058660585);
            String brushLabel = StringResources_androidKt.stringResource(R.string.button_shape_option_brush, composer, 0);
            ComposeInterop.text(brushLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            Modifier linePadding = ComposeInterop.padding(companion, horizontalPadding, 0.0f, 2);
            composer.startReplaceableGroup(1157296644);
            boolean lineChanged = composer.changed(selectTool);
            Object lineClick = composer.rememberedValue();
            if (lineChanged || lineClick == empty) {
                lineClick = new yx8(1, selectTool);
                composer.updateRememberedValue(lineClick);
            }
            composer.endReplaceableGroup();
            Modifier lineButton = ComposeInterop.clickable(linePadding, false, (Function0) lineClick, 7);
            composer.startReplaceableGroup(-483455358); MeasurePolicy linePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0); composer.startReplaceableGroup(-1323940314);
            int lineKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap lineLocals = composer.getCurrentCompositionLocalMap();
            Function3 lineContent = LayoutKt.modifierMaterializerOf(lineButton);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, linePolicy, setPolicy);
            Checks.update(composer, lineLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lineKeyHash)) {
                CancellationHelper.applyKeyHash(lineKeyHash, composer, lineKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, lineContent, composer, 0, 2058660585);
            String lineLabel = StringResources_androidKt.stringResource(R.string.button_shape_option_line, composer, 0);
            ComposeInterop.text(lineLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            CancellationHelper.endGroups(composer, false, true, false, false);
            Modifier erasePadding = ComposeInterop.padding(companion, horizontalPadding, 0.0f, 2);
            composer.startReplaceableGroup(1157296644);
            boolean eraseChanged = composer.changed(selectTool);
            Object eraseClick = composer.rememberedValue();
            if (eraseChanged || eraseClick == empty) {
                eraseClick = new yx8(2, selectTool);
                composer.updateRememberedValue(eraseClick);
            }
            composer.endReplaceableGroup();
            Modifier eraseButton = ComposeInterop.clickable(erasePadding, false, (Function0) eraseClick, 7);
            composer.startReplaceableGroup(-483455358); MeasurePolicy erasePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0); composer.startReplaceableGroup(-1323940314);
            int eraseKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap eraseLocals = composer.getCurrentCompositionLocalMap();
            Function3 eraseContent = LayoutKt.modifierMaterializerOf(eraseButton);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Checks.update(composer, erasePolicy, setPolicy);
            Checks.update(composer, eraseLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), eraseKeyHash)) {
                CancellationHelper.applyKeyHash(eraseKeyHash, composer, eraseKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, eraseContent, composer, 0, 2058660585);
            String eraseLabel = StringResources_androidKt.stringResource(R.string.button_shape_option_erase, composer, 0);
            ComposeInterop.text(eraseLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Closes, in order, the erase column, the row and the outer box, each with its node
            // and groups.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart variant 1 gets the original flags and the selectTool callback.
            scope.updateScope(new p0b(changed, 1, selectTool));
        }
    }
}
