/*
 * Draws the bookmarks screen's header, its selection-mode header and the add-to/delete row, plus a
 * blank placeholder, by driving the Compose runtime's composer directly. Each drawing method opens
 * a restart group and packs its arguments into changed-flag bits, three bits per parameter. If
 * every argument matches the last pass, it skips; otherwise it emits nested layout nodes (boxes,
 * rows, a column) whose labelled buttons, icons and title style come from BookmarksControlParts.
 * Every node goes through the same sequence: create or reuse the node, set its measure policy,
 * locals and key hash, materialize the modifier, and later close its groups innermost first, so
 * opens and closes must stay paired. Click handlers are kept in remembered slots, and each method
 * registers itself to run again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.telsavia.telsavia.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bookmarks screen's controls, moved out of BookmarksScreenKt: its header (side menu, title, select and the layout
 * toggle), the add-to/delete row of a selection, and the empty placeholder.
 */
public abstract class BookmarksControls {
    /**
     * Fills all the space it is given with an empty spacer. It has no arguments to compare, so it
     * skips only when changed is 0 and the composer allows skipping; the restart passes changed |
     * 1, which is never 0, so a restart always draws.
     */
    public static final void EditProfilePlaceholder(Composer composer, int changed) {
        Composer impl = composer;
        impl.startRestartGroup(1902924328);
        if (changed == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), impl, 6);
        }
        // endRestartGroup gives null when the pass read nothing that could invalidate it;
        // otherwise the lambda re-enters this method with the next composer.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> { EditProfilePlaceholder(next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // Row of "add to" and "delete" buttons; the buttons are dimmed when not enabled.
    public static final void addDeleteButtons(Function0 onAddTo, Function0 onDelete, boolean enabled, Composer composerApi, int changed) {
        // Each parameter owns three bits of changed and dirty: onAddTo bits 1–3 (0xe), onDelete
        // bits 4–6 (0x70), enabled bits 7–9 (0x380). Within a slot, 2 means the same as the last
        // pass and 4 means different; a slot the caller already filled is kept, and an empty one
        // is filled by the composer's comparison.
        Intrinsics.checkNotNullParameter(onAddTo, "onAddTo");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Composer composer = composerApi;
        composer.startRestartGroup(-2003946382);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onAddTo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 32 : 16;
        }
        // Skips only when the masked bits equal 146 (2 | 16 | 128): all three arguments unchanged
        // and bit 0 clear. Example: a new onDelete puts 32 in its slot instead of 16; bit 5 is
        // outside 0x2db, so the masked value is 130 and the row is drawn again.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changed(enabled) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            Modifier buttonModifier;
            // enabled only picks the buttons' modifier: the plain one, or alpha 0.2 when false.
            // Both handlers below are attached either way.
            if (enabled) {
                buttonModifier = empty;
            } else {
                buttonModifier = AlphaKt.alpha(empty, 0.2F);
            }
            // The outer box carries a click handler that returns at once; the buttons' own
            // handlers sit on their modifiers further down.
            Modifier boxModifier = ComposeInterop.clickable(empty, false, () -> Unit.INSTANCE, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxRule = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Nodes can only be emitted into an Applier tree. Every later node start re-checks
            // this flag and stops at once otherwise.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the layout node is built through constructor; later passes
            // reuse the node at this position instead of building another.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, boxRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node is not touched each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, boxContent, composer, 0, 2058660585);
            // The row spans the full width on the theme's background colour, padded by padding_16;
            // SpaceEvenly gives the two buttons equal gaps around them.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeInterop.padding(ComposeInterop.background(empty,
                    composer.consume(ThemeLocal.colors).background()), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composer, 0), 1), 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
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
            Updaters.set(composer, rowRule, setMeasureRule);
            Updaters.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // Group key 2058660585 goes to materialize with the row's modifier; the add-to
            // handler's remembered slot opens right after it.
            CancellationHelper.materialize(composer, rowContent, composer, 0, 2058660585); composer.startReplaceableGroup(1157296644);
            boolean addToChanged = composer.changed(onAddTo);
            Object addToHandler = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The wrapper is rebuilt only when onAddTo changed since the last pass or the slot is
            // still empty on first pass, so clickable keeps receiving the same lambda instance
            // while the callback stays the same.
            if (addToChanged || addToHandler == emptySlot) {
                addToHandler = (Function0) () -> onAddTo.invoke();
                composer.updateRememberedValue(addToHandler);
            }
            composer.endReplaceableGroup();
            // 390 is 6 | 384: the label's slot and the icon content's slot are flagged static, and
            // the modifier's slot is left at 0.
            BookmarksControlParts.labeledButton(R.string.button_add_to, ComposeInterop.clickable(buttonModifier, false, (Function0) addToHandler, 7), BookmarksControlParts.addToContent(), composer, 390, 0);
            composer.startReplaceableGroup(1157296644);
            boolean deleteChanged = composer.changed(onDelete);
            Object deleteHandler = composer.rememberedValue();
            // Same rule as the add-to handler, in its own slot; emptySlot is reused from that
            // check.
            if (deleteChanged || deleteHandler == emptySlot) {
                deleteHandler = (Function0) () -> onDelete.invoke();
                composer.updateRememberedValue(deleteHandler);
            }
            composer.endReplaceableGroup();
            BookmarksControlParts.labeledButton(R.string.button_delete, ComposeInterop.clickable(buttonModifier, false, (Function0) deleteHandler, 7), BookmarksControlParts.deleteContent(), composer, 390, 0);
            // These two closes pair with the row's opens and then the outer box's, innermost
            // first; dropping or reordering one leaves the composer's group stack unbalanced.
            CancellationHelper.endGroups(composer, false, true, false, false);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns with the same callbacks and flag; changed | 1 keeps bit 0 set, so
            // the skip test cannot match.
            scope.updateScope((next, ignored) -> { addDeleteButtons(onAddTo, onDelete, enabled, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Reads the layout held in state; a value that is not a CollectionSort fails the cast.
     */
    public static final CollectionSort unwrapSelectionState(State state) {
        return (CollectionSort) state.getValue();
    }

    /**
     * Lays out a column holding a header box (side-menu button, then the bookmarks title) and an
     * actions box with the Select button and a row holding the layout toggle. The five parameters
     * take three bits each, in order: layout, startSelect, changeLayout, openSideMenu, modifier.
     */
    public static final void bookmarksHeader(CollectionSort layout, Function0 startSelect, Function1 changeLayout, Function0 openSideMenu, Modifier modifier, Composer composerParam, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(startSelect, "startSelect");
        Intrinsics.checkNotNullParameter(changeLayout, "changeLayout");
        Intrinsics.checkNotNullParameter(openSideMenu, "openSideMenu");
        Composer composer = composerParam;
        composer.startRestartGroup(-591983395);
        int dirty;
        // A set bit in defaults means the caller left that argument out; its slot gets 6, which
        // the skip test counts as unchanged, and no comparison is made.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(startSelect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(changeLayout) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(openSideMenu) ? 2048 : 1024;
        }
        // When bit 0x10 is set, the modifier is replaced by the empty Modifier inside the drawing
        // branch.
        int modifierDefault = defaults & 0x10;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier1 = modifier;
        } else if ((0xe000 & changed) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier1 = modifier;
        }
        // 9362 is 2 | 16 | 128 | 1024 | 8192, one unchanged bit per parameter, and the mask 0xb6db
        // also keeps bit 0. Example: a new layout puts 4 in the first slot, its bit 1 clears, and
        // the header is drawn again.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            // Moves the modifier's slot from bits 13–15 down to bits 1–3.
            int modifierBits = dirty >> 12 & 0xe;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier1);
            // Whatever the modifier's bits are, the shifts move them to bits 13–15, outside
            // 0x1c00, so columnBits is always 6 and (6 >> 3) & 0x70 below comes to 0.
            int columnBits = (modifierBits << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.getApplier() instanceof Applier;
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
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, columnRule, setMeasureRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CancellationHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, columnContent, composer, columnBits >> 3 & 0x70, 2058660585);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            // The outer header box aligns its children centre-start; the same two group keys the
            // other boxes open directly are passed here with that alignment.
            MeasurePolicy outerBoxRule = CancellationHelper.boxPolicy(composer, 733328855, centerStart, false, composer, -1323940314);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Function3 outerContent = LayoutKt.modifierMaterializerOf(empty);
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
            Updaters.set(composer, outerBoxRule, setMeasureRule);
            Updaters.set(composer, outerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, outerContent, composer, 0, 2058660585);
            // The menu button gets its own top-start box, padded by header_padding, and is sized
            // to padding_32 below.
            Modifier menuBoxModifier = ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.header_padding, composer, 0));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy menuBoxRule = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int menuKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
            Function3 menuContent = LayoutKt.modifierMaterializerOf(menuBoxModifier);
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
            Updaters.set(composer, menuBoxRule, setMeasureRule);
            Updaters.set(composer, menuLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuKeyHash)) {
                CancellationHelper.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, menuContent, composer, 0, 2058660585);
            Modifier menuButtonModifier = ComposeInterop.size(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0));
            composer.startReplaceableGroup(1157296644);
            // openSideMenu's wrapper is remembered the same way as the row's handlers: rebuilt
            // only when the callback changes or the slot is empty.
            boolean menuChanged = composer.changed(openSideMenu);
            Object menuHandler = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (menuChanged || menuHandler == emptySlot) {
                menuHandler = (Function0) () -> openSideMenu.invoke();
                composer.updateRememberedValue(menuHandler);
            }
            composer.endReplaceableGroup();
            BookmarksControlParts.sideMenuButton(ComposeInterop.clickable(menuButtonModifier, false, (Function0) menuHandler, 7), composer, 0, 0);
            // These four closes pair, innermost first, with the group handed to materialize, the
            // menu box's node and its two opening groups. The title is then drawn in the outer
            // box.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            String text = StringResources_androidKt.stringResource(R.string.title_bookmarks, composer, 0);
            TextStyle titleStyle = BookmarksControlParts.headerTitleStyle(composer);
            // The title fills the width, padded by padding_32, in the bold style headerTitleStyle
            // gives.
            ComposeInterop.text(text, ComposeInterop.padding(SizeKt.fillMaxWidth(empty, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer, 0), 0.0F, 2), 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 2,
                    false, 1, 0, null, titleStyle, composer, 0, 3120, 54780);
            // Closes the outer header box before the actions box opens below it in the column.
            CancellationHelper.endGroups(composer, false, true, false, false);
            Modifier actionsModifier = ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer, 0), 0.0F, 2);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy actionsBoxRule = BoxKt.rememberBoxMeasurePolicy(centerStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int actionsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Function3 actionsContent = LayoutKt.modifierMaterializerOf(actionsModifier);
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
            Updaters.set(composer, actionsBoxRule, setMeasureRule);
            Updaters.set(composer, actionsLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                CancellationHelper.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            CancellationHelper.materialize(composer, actionsContent, composer, 0, 2058660585);
            // dirty << 9 & 0xe000 moves startSelect's bits (4–6) into the fifth slot (13–15),
            // where TextActionButton takes it. For example, an unchanged startSelect (16) becomes
            // 8192.
            ActionButtonsKt.TextActionButton(StringResources_androidKt.stringResource(R.string.button_select_items, composer, 0), null, false, false, startSelect, composer, dirty << 9 & 0xe000, 14);
            Modifier rowModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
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
            Updaters.set(composer, rowRule, setMeasureRule);
            Updaters.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // The toggle offers the layout to switch to from the current one.
            int ordinal = layout == CollectionSort.GRID ? 1 : layout == CollectionSort.COMPACT ? 0 : -1;
            CollectionSort nextLayout;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only COMPACT (0) and GRID (1) are mapped. Any other layout throws here
                    // instead of drawing a toggle.
                    throw new NoWhenBranchMatchedException();
                }
                nextLayout = CollectionSort.COMPACT;
            } else {
                nextLayout = CollectionSort.GRID;
            }
            // Example: for GRID the ordinal is 1 and COMPACT is offered; for COMPACT it is 0 and
            // GRID is offered. The icon shown is the offered layout's, not the current one's.
            int layoutIcon = BookmarksControlParts.layoutIcon(nextLayout);
            Modifier toggleModifier = ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_20, composer, 0), 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceableGroup(511388516);
            // Both changed() calls run on every pass because | does not short-circuit. Each reads
            // its own slot, so skipping one with || would shift the slots that later reads expect.
            // The handler is rebuilt when either the callback or the offered layout changes.
            boolean toggleChanged = composer.changed(changeLayout) | composer.changed(nextLayout);
            Object toggleHandler = composer.rememberedValue();
            if (toggleChanged || toggleHandler == emptySlot) {
                // The wrapper captures the layout offered on this pass, so a tap calls
                // changeLayout with that value.
                toggleHandler = (Function0) () -> changeLayout.invoke(nextLayout);
                composer.updateRememberedValue(toggleHandler);
            }
            composer.endReplaceableGroup();
            BookmarksControlParts.layoutToggle(layoutIcon, ComposeInterop.clickable(toggleModifier, false, (Function0) toggleHandler, 7), false, composer, 0, 4);
            // These close the row innermost first; the closes after them finish the actions box
            // and then the column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            CancellationHelper.endGroups(composer, true, false, false, false);
            composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier. Because the same defaults are passed
            // again, an omitted modifier is replaced by the empty one on the next pass too.
            Modifier restartModifier = modifier1;
            scope.updateScope((next, ignored) -> { bookmarksHeader(layout, startSelect, changeLayout, openSideMenu, restartModifier, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static final CollectionSort unwrapLayoutState(State state) {
        return (CollectionSort) state.getValue();
    }

    public static final String unwrapCollectionId(State state) {
        return (String) state.getValue();
    }

    /**
     * Draws the selection-mode header: the Select-items label across the width in the title style,
     * and a centred row holding the Cancel button. cancel takes bits 1–3 and modifier bits 4–6.
     * The pass skips when the masked value (mask 91) is 18 = 2 | 16, that is, when both read as
     * unchanged.
     */
    public static final void selectItemsCancelButton(Function0 cancel, Modifier modifier, Composer composer, int changed, int defaultMask) {
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Composer composer1 = composer;
        composer1.startRestartGroup(963383097);
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer1.changedInstance(cancel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaultBit = defaultMask & 2;
        if (modifierDefaultBit != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // An omitted modifier (defaultMask bit 2) is replaced by the empty Modifier.
            if (modifierDefaultBit != 0) {
                modifier = companion;
            }
            Alignment alignment = Alignment.Companion.getCenter();
            composer1.startReplaceableGroup(733328855);
            MeasurePolicy measureP = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
            // Changed flags handed on to the box content
            int boxFlags = ((((((dirty >> 3) & 14) | 48) << 3) & 112) << 9) & 7168 | 6;
            boolean isApplier = composer1.getApplier() instanceof Applier;
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Assertions.set gets the same arguments Updaters.set gets in the other methods: the
            // box node's measure policy first, then its composition locals.
            Assertions.set(composer1, measureP, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Assertions.set(composer1, localMap, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                CancellationHelper.updateKeyHash(compoundKeyHash, composer1, compoundKeyHash, setCompositeKeyHash);
            }
            // As in the header, boxFlags always works out to 6, so the materializer is handed (6
            // >> 3) & 112 = 0.
            CancellationHelper.materialize(composer1, materialized, composer1, (boxFlags >> 3) & 112, 2058660585);
            String buttonLabel = StringResources_androidKt.stringResource(R.string.button_select_items, composer1, 0);
            TextStyle sec1 = BookmarksControlParts.headerTitleStyle(composer1);
            Modifier modifier2 = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composer1, 0), 0.0f, 2);
            ComposeInterop.text(buttonLabel, modifier2, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 2, false, 1, 0, null, sec1, composer1, 0, 3120, 54780);
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.HorizontalOrVertical rowAlignment = Arrangement.INSTANCE.getCenter();
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy measure = RowKt.rowMeasurePolicy(rowAlignment, Alignment.Companion.getTop(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash1 = composer1.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composer1.getCurrentCompositionLocalMap();
            Function3 materialized2 = LayoutKt.modifierMaterializerOf(fillModifier);
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Assertions.set(composer1, measure, setMeasurePolicy);
            Assertions.set(composer1, localMap1, setDensity);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), Integer.valueOf(compoundKeyHash1))) {
                CancellationHelper.updateKeyHash(compoundKeyHash1, composer1, compoundKeyHash1, setCompositeKeyHash);
            }
            CancellationHelper.materialize(composer1, materialized2, composer1, 0, 2058660585);
            // The theme's accent colour arrives as a packed Long; cancelButton fills both the
            // button's container and its border with it.
            long rippleColor = composer1.consume(ThemeLocal.colors).accent();
            // dirty & 14 passes cancel's own bits through as cancelButton's first slot.
            BookmarksControlParts.cancelButton(cancel, rippleColor, composer1, dirty & 14);
            // The closes run innermost first: the row, then the centred box.
            CancellationHelper.endGroups(composer1, false, true, false, false);
            CancellationHelper.endGroups(composer1, false, true, false, false);
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The restart reuses the modifier resolved on this pass and the same defaultMask.
            Modifier restartModifier = modifier;
            scope.updateScope((next, ignored) -> { selectItemsCancelButton(cancel, restartModifier, next, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask); return Unit.INSTANCE; });
        }
    }
}
