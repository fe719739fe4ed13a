package unnamed;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Compose menu for a collection: a column of bordered buttons, one for each action enabled in the
 * caller's flag set.
 */
public abstract class CollectionMenu {
    /**
     * This fixes the order of every possible action. CollectionMenu keeps this order and only
     * drops entries whose flag is absent, so reordering here reorders the menu.
     */
    public static final List COLLECTION_MENU_ITEMS = CollectionUtils2.listOfElements(new LabelMenuButtonGroupItem[]{new LabelMenuButtonGroupItem(CollectionMenuAction.COPY_COLLECTION, R.string.button_copy_collection, CollectionMenuIcons.copyCollection), new LabelMenuButtonGroupItem(CollectionMenuAction.MOVE_COLLECTION, R.string.button_move_collection, CollectionMenuIcons.moveCollection), new LabelMenuButtonGroupItem(CollectionMenuAction.MOVE_TO_SECTION, R.string.button_move_to_section, CollectionMenuIcons.moveToSection), new LabelMenuButtonGroupItem(CollectionMenuAction.DELETE_COLLECTION, R.string.button_delete_collection, CollectionMenuIcons.deleteCollection), new LabelMenuButtonGroupItem(CollectionMenuAction.IMMERSIVE_READER, R.string.button_immersive_reader, CollectionMenuIcons.immersiveReader), new LabelMenuButtonGroupItem(CollectionMenuAction.VIEW_IN_BROWSER, R.string.button_view_in_browser, CollectionMenuIcons.viewInBrowser)});

    /**
     * Draws one full-width, bordered, clickable row holding an icon box and the title. The changed
     * mask holds three bits per parameter: title in bits 1-3 (mask 14), onClick in bits 4-6 (112)
     * and icon in bits 7-9 (896).
     */
    public static final void MenuButton(String title, Function0 onClick, Function2 icon, Composer composer, int changed) {
        int dirty;
        Preconditions.checkParameter("title", title);
        Preconditions.checkParameter("onClick", onClick);
        Preconditions.checkParameter("icon", icon);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.n0(-2077769287);
        // A zero slot means the caller gave no comparison result, so the argument is compared
        // here: 4 marks title as changed, 2 as unchanged.
        if ((changed & 14) == 0) {
            dirty = ((composerImpl.g(title) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(icon) ? 256 : 128;
        }
        // 731 masks bit 0 plus two bits of each slot. 146 = 2 + 16 + 128 means all three arguments
        // compared equal and no other masked bit is set. Only then may the body be skipped.
        if ((dirty & 731) == 146 && composerImpl.I()) {
            composerImpl.f0();
        } else {
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE);
            Modifier2 modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(fillWidth, ((ColorValue) composerImpl.m(ThemeLocal.LOCAL_COLORS)).backgroundColor()), DimenResources.dimensionResource(R.dimen.padding_4, composerImpl) + DimenResources.dimensionResource(R.dimen.padding_2, composerImpl), DimenResources.dimensionResource(R.dimen.padding_4, composerImpl));
            Modifier2 bordered = androidx.compose.foundation.a.g(modifier, DimenResources.dimensionResource(R.dimen.outline, composerImpl), ColorUtils.lightenColor(((ColorValue) composerImpl.m(ThemeLocal.LOCAL_COLORS)).outlineColor()), ((ShapeScheme) composerImpl.m(BorderLocal.LOCAL_SHAPES)).cornerShape);
            // Remember the click handler as long as onClick is unchanged
            composerImpl.m0(1157296644);
            boolean onClickChanged = composerImpl.g(onClick);
            Object clickHandler = composerImpl.L();
            // CacheMap.EMPTY marks a slot that was never written, so the first composition also
            // builds the handler. After that the same lambda is reused while onClick compares
            // equal.
            if (onClickChanged || clickHandler == CacheMap.EMPTY) {
                clickHandler = new ClickLambda(26, onClick);
                composerImpl.A0(clickHandler);
            }
            composerImpl.v(false);
            Modifier2 clickable = androidx.compose.foundation.a.k(bordered, false, (Function0) clickHandler, 7);
            composerImpl.m0(693286680);
            ComposeStateHolder measurePolicy = RowMeasures.rowMeasurePolicy(Alignments.START, CompositionDefaults.DIMENSION_ZERO, composerImpl);
            composerImpl.m0(-1323940314);
            int rowKeyHash = composerImpl.N;
            CompositionLocalMap localMap = composerImpl.p();
            ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(clickable);
            // No node is emitted under any applier other than NodeApplier: invalidApplier runs and
            // the branch ends in a throw.
            if (!(composerImpl.a instanceof NodeApplier)) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.C0();
            }
            Assertions.updateNode(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ProviderKey setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is rewritten only under composerImpl.M or when the stored
            // value differs, so an unchanged row skips the update.
            if (composerImpl.M || !Preconditions.areEqual(composerImpl.L(), rowKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.materializeContent(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            Modifier2 container = androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl));
            ComposeStateHolder boxPolicy = ComposeUtils.boxPolicyInGroup(composerImpl, 733328855, CompositionDefaults.CENTER, false, composerImpl, -1323940314);
            int boxKeyHash = composerImpl.N;
            CompositionLocalMap localMap2 = composerImpl.p();
            ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(container);
            if (!(composerImpl.a instanceof NodeApplier)) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.C0();
            }
            Assertions.updateNode(composerImpl, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap2, ComposeNodeCompanion.SET_LOCAL_MAP);
            if (composerImpl.M || !Preconditions.areEqual(composerImpl.L(), boxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.materializeContent(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            // Shifting by 6 moves the icon's slot from bits 7-9 down to bits 1-3 (e.g. 256 >> 6 =
            // 4), so the icon is invoked with its own state in the first slot.
            ConcatUtils.invokeIcon((dirty >> 6) & 14, icon, composerImpl, false, true, false);
            composerImpl.v(false);
            // Only the title's slot of dirty is forwarded to the text call.
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composerImpl.m(TypographyLocal.LOCAL_TYPOGRAPHY)).m, composerImpl, dirty & 14, 3120, 55294);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        // This runs for skipped and full compositions alike. The updater captures the original
        // arguments and the incoming changed mask, not dirty.
        RecomposeScope endRestartGroup = composerImpl.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ButtonUpdater(title, onClick, icon, changed, 14));
        }
    }

    /**
     * Renders only the items whose action is in flags, top to bottom in COLLECTION_MENU_ITEMS
     * order. An empty or unmatched set still draws the padded background, with no buttons.
     */
    public static final void CollectionMenu(final Set flags, final Function1 onClick, Composer composer, final int changed) {
        Preconditions.checkParameter("flags", flags);
        Preconditions.checkParameter("onClick", onClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.n0(400338628);
        // The list is rebuilt on every composition. Nothing here checks changed to skip, so flags
        // are always re-read.
        final ArrayList<LabelMenuButtonGroupItem> visibleItems = new ArrayList<>();
        for (Object item : COLLECTION_MENU_ITEMS) {
            if (flags.contains(((LabelMenuButtonGroupItem) item).flag)) {
                visibleItems.add((LabelMenuButtonGroupItem) item);
            }
        }
        Modifier2 fillWidth = androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE);
        Modifier2 background = ConcatUtils.backgroundInGroup((ColorValue) composerImpl.m(ThemeLocal.LOCAL_COLORS), fillWidth, composerImpl, 733328855);
        BoxAlignment topStart = CompositionDefaults.TOP_LEFT;
        Modifier2 emptyModifier = ModifierCompanion.INSTANCE;
        ComposeStateHolder boxPolicy = BoxMeasures.boxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.m0(-1323940314);
        int boxKeyHash = composerImpl.N;
        CompositionLocalMap localMap = composerImpl.p();
        ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(background);
        if (!(composerImpl.a instanceof NodeApplier)) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.p0();
        if (composerImpl.M) {
            composerImpl.o(ComposeNodeCompanion.CONSTRUCTOR);
        } else {
            composerImpl.C0();
        }
        Assertions.updateNode(composerImpl, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Assertions.updateNode(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
        ProviderKey setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if (composerImpl.M || !Preconditions.areEqual(composerImpl.L(), boxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        ComposeUtils.materializeContent(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
        Modifier2 columnModifier = androidx.compose.foundation.layout.a.n(emptyModifier, DimenResources.dimensionResource(R.dimen.padding_24, composerImpl), 0.0f, 2);
        composerImpl.m0(-483455358);
        ComposeStateHolder columnPolicy = ColumnMeasures.columnMeasurePolicy(Alignments.TOP, CompositionDefaults.SIZE_MINUS_ONE, composerImpl);
        composerImpl.m0(-1323940314);
        int columnKeyHash = composerImpl.N;
        CompositionLocalMap localMap2 = composerImpl.p();
        ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
        if (!(composerImpl.a instanceof NodeApplier)) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.p0();
        if (composerImpl.M) {
            composerImpl.o(ComposeNodeCompanion.CONSTRUCTOR);
        } else {
            composerImpl.C0();
        }
        Assertions.updateNode(composerImpl, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Assertions.updateNode(composerImpl, localMap2, ComposeNodeCompanion.SET_LOCAL_MAP);
        if (composerImpl.M || !Preconditions.areEqual(composerImpl.L(), columnKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        ConcatUtils.materializeContentInGroup(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, 1601289358);
        for (LabelMenuButtonGroupItem item : visibleItems) {
            ComposeStateHolder itemPolicy = ComposeUtils.boxPolicyInGroup(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            int itemKeyHash = composerImpl.N;
            CompositionLocalMap localMap3 = composerImpl.p();
            ModifierLayoutCall itemContent = androidx.compose.ui.layout.a.n(emptyModifier);
            if (!(composerImpl.a instanceof NodeApplier)) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.p0();
            if (composerImpl.M) {
                composerImpl.o(ComposeNodeCompanion.CONSTRUCTOR);
            } else {
                composerImpl.C0();
            }
            Assertions.updateNode(composerImpl, itemPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.updateNode(composerImpl, localMap3, ComposeNodeCompanion.SET_LOCAL_MAP);
            if (composerImpl.M || !Preconditions.areEqual(composerImpl.L(), itemKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(itemKeyHash, composerImpl, itemKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.materializeContent(0, itemContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            String label = DatabaseQueries.stringResource(item.labelId, composerImpl);
            // Remember the item's click handler as long as onClick and the item are unchanged
            composerImpl.m0(511388516);
            // The bitwise | makes both g calls run every time, so each argument is compared even
            // when the first already differs; || would skip the second.
            boolean itemChanged = composerImpl.g(onClick) | composerImpl.g(item);
            Object itemClick = composerImpl.L();
            if (itemChanged || itemClick == CacheMap.EMPTY) {
                itemClick = new ValueProvider(onClick, 25, item);
                composerImpl.A0(itemClick);
            }
            composerImpl.v(false);
            // Passing changed = 0 leaves every slot unknown, so MenuButton compares title, onClick
            // and icon itself.
            MenuButton(label, (Function0) itemClick, item.icon, composerImpl, 0);
            composerImpl.v(false);
            composerImpl.v(true);
            composerImpl.v(false);
            composerImpl.v(false);
        }
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.v(false);
        RecomposeScope endRestartGroup = composerImpl.z();
        if (endRestartGroup != null) {
            // Recomposition reuses the same flags, onClick and changed values.
            endRestartGroup.c(new CollectionMenuUpdater(flags, onClick, changed, 28));
        }
    }
}
