/*
 * Draws a profile section's options menu by driving the composer directly. A Column layout node is
 * opened by hand: its node is created on first composition and reused afterwards, and its measure
 * policy, composition locals and key hash are set. The Column holds the sheet header and then a
 * Row node, built the same way, with the Edit, Organise and Delete items. Every group and node
 * opened is closed again, innermost first, and the restart scope is handed a CollectionMenuLambda
 * so that the menu can be redrawn with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A profile section's options menu (UiUtils.CollectionMenu, moved out of that hub).
 */
public final class SectionMenus {
    /**
     * The private constructor means the class is used only through its static method.
     */
    private SectionMenus() {
    }

    /**
     * A header followed by one row of Edit, Organise and Delete, in that order. There is no skip
     * check.
     */
    public static final void CollectionMenu(Function0 onClose, MenuFlagSelector menuFlags, Function1 onClick, Composer composer, int changed) {
        // Each check throws naming the parameter when a null is passed.
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(menuFlags, "menuFlags");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // The composer is cast to ComposerImpl, so any other Composer implementation fails here
        // with a ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the end of the method, where its
        // scope is registered.
        composerImpl.startRestartGroup(2025576233);

        Modifier.Companion empty = Modifier.Companion;
        Function0 none = () -> Unit.INSTANCE;
        Integer zero = 0;
        // The menu's modifier wraps the empty modifier through ComposeInterop.clickable with a
        // callback that does nothing.
        Modifier menuModifier = ComposeInterop.clickable(empty, false, none, 6);
        composerImpl.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment lays the header and the row out one under the
        // other.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        // The compound key hash and locals are read before the node opens, so that they describe
        // this position in the composition.
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(menuModifier);
        // This check is computed once and reused for the row's node.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            // invalidApplier throws, so control never reaches the throw null.
            throw null;
        }
        composerImpl.startNode();
        // On first composition the node is made with the factory. On later passes the existing
        // node at this position is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        // The three setters are fetched once and reused for the row's node below.
        NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
        Assertions.update(composerImpl, columnPolicy, setPolicy);
        NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
        Assertions.update(composerImpl, columnLocals, setLocals);
        NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
        // The hash is written only when inserting, or when the remembered hash differs, so it is
        // not set again on each recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        // The modifier is applied to the Column's node, and then a group is opened for the
        // Column's children.
        columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // changed & 0xe passes onClose's slot through unchanged. 0xc00 puts 6 in the fourth slot,
        // the title's. The defaults value 6 sets bits 1 and 2, which mark subtitle and modifier,
        // both passed as null, as defaulted.
        CollectionFilterSheet.FilterSheetHeader(onClose, null, null, R.string.label_section_options, composerImpl, changed & 0xe | 0xc00, 6);
        // The row gets a surface-coloured background, padding whose last side is padding_16, and
        // the full width.
        Modifier rowModifier = SizeKt.fillMaxWidth(ComposeInterop.padding(ComposeInterop.background(empty,
                composerImpl.consume(ThemeLocal.colors).surface()), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 7), 1.0F);
        // spaceBetween puts the first and last items at the edges and splits the free space
        // between the three items.
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        // The row's node is built exactly like the column's, with its own policy, locals and hash.
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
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
        Assertions.update(composerImpl, rowPolicy, setPolicy);
        Assertions.update(composerImpl, rowLocals, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
            ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        rowContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        MenuAction edit = MenuAction.EDIT;
        ImageVector editIcon = MenuIcons.INSTANCE.getEDIT();
        // changed & 0x380 passes onClick's slot through to slot 2 of each MenuItem. 0xc46 fills
        // the other slots.
        int itemFlags = changed & 0x380 | 0xc46;
        // For example, changed 0x10e gives 0x10e & 0x380 = 0x100, and 0x100 | 0xc46 = 0xd46. The
        // same flags go to all three items.
        CollectionFilterSheetContent.MenuItem(edit, menuFlags, onClick, editIcon, composerImpl, itemFlags);
        // The call order fixes the order on screen, left to right: Edit, Organise, Delete.
        CollectionFilterSheetContent.MenuItem(MenuAction.ORGANISE, menuFlags, onClick, MenuIcons.INSTANCE.getORGANISE(), composerImpl, itemFlags);
        CollectionFilterSheetContent.MenuItem(MenuAction.DELETE, menuFlags, onClick, MenuIcons.INSTANCE.getDELETE(), composerImpl, itemFlags);
        // These closes must pair with the opens above, innermost first: content groups, row node,
        // row groups, column node, column groups. Any mismatch breaks the composer's group
        // structure.
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in this group can ask for a redraw. Only then
        // is no restart lambda registered.
        if (scope != null) {
            // The lambda calls CollectionMenu again with changed | 1. The value 5 is taken by its
            // constructor but not stored.
            scope.updateScope(new CollectionMenuLambda(onClose, menuFlags, onClick, changed, 5));
        }
    }
}
