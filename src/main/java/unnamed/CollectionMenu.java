/*
 * Renders a Compose menu of collection actions. A fixed catalog of labelled, iconed items is
 * filtered by a set of flags, and each visible item becomes a full-width bordered button whose
 * handler is built from the shared click callback and that item. CollectionMenu emits an outer box
 * and a padded column, then one box per item holding MenuButton. MenuButton lays out a row with a
 * centred icon box and a text label. Both functions open a restart group on entry and, when the
 * runtime returns a scope on exit, register an updater that recomposes them with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionMenu {
    /**
     * Catalog of every menu item in display order. CollectionMenu shows only the entries whose
     * flag is in the caller's set, and keeps this order. Each entry ties an ItemMenuAction flag to
     * a string resource and an icon.
     */
    public static final List COLLECTION_MENU_ITEMS = CollectionUtils2.listOfElements(new LabelMenuButtonGroupItem[]{new LabelMenuButtonGroupItem(ItemMenuAction.COPY_COLLECTION, R.string.button_copy_collection, CollectionMenuIcons.copyCollection), new LabelMenuButtonGroupItem(ItemMenuAction.MOVE_COLLECTION, R.string.button_move_collection, CollectionMenuIcons.moveCollection), new LabelMenuButtonGroupItem(ItemMenuAction.MOVE_TO_SECTION, R.string.button_move_to_section, CollectionMenuIcons.moveToSection), new LabelMenuButtonGroupItem(ItemMenuAction.DELETE_COLLECTION, R.string.button_delete_collection, CollectionMenuIcons.deleteCollection), new LabelMenuButtonGroupItem(ItemMenuAction.IMMERSIVE_READER, R.string.button_immersive_reader, CollectionMenuIcons.immersiveReader), new LabelMenuButtonGroupItem(ItemMenuAction.VIEW_IN_BROWSER, R.string.button_view_in_browser, CollectionMenuIcons.viewInBrowser)});

    /**
     * Draws one menu button: title is the label text, onClick backs the tap handler, and icon is a
     * composable invoked inside the leading box. changed carries the caller's change bits for each
     * parameter, three bits per parameter starting at bit 1.
     */
    public static final void MenuButton(String title, Function0 onClick, Function2 icon, Composer composer, int changed) {
        // Collects the change state of the three parameters: bits 1-3 for title, 4-6 for onClick
        // and 7-9 for icon, in the same layout as changed.
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(icon, "icon");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2077769287);
        // A zero result means the caller did not say whether title changed, so the composer
        // compares it with the stored value: 4 means changed, 2 means same. For example, changed =
        // 0 and an unchanged title give dirty = 2.
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.changed(title) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        // The same check for onClick in bits 4-6 (mask 112): 32 if the instance differs from the
        // last composition, 16 if it does not.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // The same check for icon in bits 7-9 (mask 896): 256 if changed, 128 if not.
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the "same" value of each parameter, so when the composer allows it
        // the body is skipped. Example: dirty = 2|16|128 gives 146 and skips. If title changed,
        // dirty = 4|16|128 = 148, and 148 & 731 = 144, so the body recomposes.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The button surface is built in steps: full width, the theme background, padding, a
            // muted outline in the small shape, and then the click handler.
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion);
            // The first padding value is the sum padding_4 + padding_2 and the second is
            // padding_4.
            Modifier modifier = PaddingModifiers.paddingSymmetric(FoundationModifiers.background(fillWidth, composerImpl.consume(ThemeLocal.LOCAL_COLORS).background()), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0) + PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_2, composerImpl, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0);
            // The border width comes from the outline dimension, and its colour is a muted form of
            // the theme's outline colour.
            Modifier bordered = ComposeInterop.border(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.outline, composerImpl, 0), ComposeInterop.muted(composerImpl.consume(ThemeLocal.LOCAL_COLORS).outline()), MaterialTheme.INSTANCE.getShapes(composerImpl, 0).getSmall());
            // Remember the click handler as long as onClick is unchanged
            composerImpl.startReplaceableGroup(1157296644);
            boolean onClickChanged = composerImpl.changed(onClick);
            Object clickHandler = composerImpl.rememberedValue();
            // Composer.Empty marks a slot that was never written, so the first composition also
            // builds the handler. After that the same lambda is reused while onClick compares
            // equal.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new MenuButtonClick(onClick);
                composerImpl.updateRememberedValue(clickHandler);
            }
            composerImpl.endReplaceableGroup();
            // Uses the remembered handler, so a recomposition with an equal onClick keeps the same
            // lambda on the clickable.
            Modifier clickable = FoundationModifiers.clickable(bordered, false, (Function0) clickHandler, 7);
            composerImpl.startReplaceableGroup(693286680);
            // Measure policy for the row that holds the icon box and the label.
            ComposeStateHolder measurePolicy = RowMeasures.rowMeasurePolicy(Alignments.START, CompositionDefaults.DIMENSION_ZERO, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the current locals are read before the node is emitted, so
            // they can be attached to it below.
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(clickable);
            // Layout nodes can only be emitted through an Applier. invalidApplier reports the
            // error, and the throw keeps this branch from falling through.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created. On later passes the node
            // already in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Assertions.updateNode(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ProviderKey setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            // Applies the row modifier to the node and opens the content group for the row's
            // children.
            ComposeUtils.materializeContent(0, rowContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
            // Icon box: padded by padding_4 on all sides and centring its content.
            Modifier container = PaddingModifiers.paddingAll(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0));
            ComposeStateHolder boxPolicy = ComposeUtils.boxPolicyInGroup(composerImpl, 733328855, CompositionDefaults.CENTER, false, composerImpl, -1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(container);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Assertions.updateNode(composerImpl, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap2, ComposeNodeCompanion.SET_LOCAL_MAP);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.materializeContent(0, boxContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
            // (dirty >> 6) & 14 moves icon's change bits down to the first parameter position, so
            // the icon receives them as its own changed value. For dirty = 146, (146 >> 6) & 14 =
            // 2 & 14 = 2, which is "same".
            ConcatUtils.invokeIcon((dirty >> 6) & 14, icon, composerImpl, false, true, false);
            // Closes the icon box's content group before the label is added beside it.
            composerImpl.endReplaceableGroup();
            // Label in the theme's labelLarge typography. dirty & 14 passes on title's change
            // bits.
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getLabelLarge(), composerImpl, dirty & 14, 3120, 55294);
            // Closes the remaining groups and the node opened for the row.
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        // When the runtime returns a scope, the updater lets it recompose MenuButton later with
        // the same title, onClick, icon and changed values.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MenuButtonUpdater(title, onClick, icon, changed, 14));
        }
    }

    /**
     * Draws the menu for the actions in flags. Unlike MenuButton, this body has no skip check:
     * changed is only passed on to the updater.
     */
    public static final void CollectionMenu(final Set flags, final Function1 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(400338628);
        // Filtering runs on every composition and keeps catalog order. Each catalog entry is
        // tested once, so an item can appear at most once. An empty set yields an empty column.
        final ArrayList<LabelMenuButtonGroupItem> visibleItems = new ArrayList<>();
        for (Object item : COLLECTION_MENU_ITEMS) {
            if (flags.contains(((LabelMenuButtonGroupItem) item).flag)) {
                visibleItems.add((LabelMenuButtonGroupItem) item);
            }
        }
        Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion);
        // Full-width box with the theme colours as background. It also opens the box's group.
        Modifier background = ConcatUtils.backgroundInGroup(composerImpl.consume(ThemeLocal.LOCAL_COLORS), fillWidth, composerImpl, 733328855);
        BoxAlignment topStart = CompositionDefaults.TOP_LEFT;
        Modifier emptyModifier = Modifier.Companion;
        // The outer box aligns its content to the top start.
        ComposeStateHolder boxPolicy = BoxMeasures.boxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(background);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNodeCompanion.CONSTRUCTOR);
        } else {
            composerImpl.useNode();
        }
        Assertions.updateNode(composerImpl, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Assertions.updateNode(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
        ProviderKey setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        ComposeUtils.materializeContent(0, boxContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
        // The column is padded by padding_24 on one axis and 0 on the other.
        Modifier columnModifier = PaddingModifiers.paddingSymmetric(emptyModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composerImpl, 0), 0.0f, 2);
        composerImpl.startReplaceableGroup(-483455358);
        // The column stacks items from the top, aligned to the start.
        ComposeStateHolder columnPolicy = ColumnMeasures.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNodeCompanion.CONSTRUCTOR);
        } else {
            composerImpl.useNode();
        }
        Assertions.updateNode(composerImpl, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Assertions.updateNode(composerImpl, localMap2, ComposeNodeCompanion.SET_LOCAL_MAP);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        // Opens the column's content group and one more group that the loop's items sit in.
        ConcatUtils.materializeContentInGroup(0, columnContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585, 1601289358);
        // Each visible item gets its own box node wrapping a MenuButton. Every group and node
        // opened in an iteration is closed at its end, so the slot table stays balanced for any
        // number of items.
        for (LabelMenuButtonGroupItem item : visibleItems) {
            ComposeStateHolder itemPolicy = ComposeUtils.boxPolicyInGroup(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            int itemKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Function3 itemContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Assertions.updateNode(composerImpl, itemPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap3, ComposeNodeCompanion.SET_LOCAL_MAP);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), itemKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(itemKeyHash, composerImpl, itemKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.materializeContent(0, itemContent, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
            // The label is read from resources on each composition.
            String label = StringResources_androidKt.stringResource(item.labelId, composerImpl, 0);
            // Remember the item's click handler as long as onClick and the item are unchanged
            composerImpl.startReplaceableGroup(511388516);
            // Uses | rather than ||, so both changed calls always run. Each call reads and records
            // a slot, and skipping one would shift the slots read after it.
            boolean itemChanged = composerImpl.changed(onClick) | composerImpl.changed(item);
            Object itemClick = composerImpl.rememberedValue();
            if (itemChanged || itemClick == Composer.Companion.getEmpty()) {
                itemClick = new MenuItemClick(onClick, item);
                composerImpl.updateRememberedValue(itemClick);
            }
            composerImpl.endReplaceableGroup();
            // Passing 0 as changed makes MenuButton compare each argument itself.
            MenuButton(label, (Function0) itemClick, item.icon, composerImpl, 0);
            // Closes the item box's content group, its node and its surrounding groups, in reverse
            // order of opening.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Closes the column first and then the outer box.
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the updater that recomposes the menu with the same flags, onClick and
            // changed.
            endRestartGroup.updateScope(new CollectionMenuUpdater(flags, onClick, changed));
        }
    }
}
