package unnamed;

import com.telsavia.telsavia.R;

/**
 * A profile section's options menu (UiUtils.CollectionMenu, moved out of that hub).
 */
public final class SectionMenus {
    private SectionMenus() {
    }

    /**
     * A header followed by one row of Edit, Organise and Delete, in that order. There is no skip
     * check.
     */
    public static final void CollectionMenu(Function0 onClose, MenuFlagSelector menuFlags, Function1 onClick, Composer composer, int changed) {
        Preconditions.checkParameter("onClose", onClose);
        Preconditions.checkParameter("menuFlags", menuFlags);
        Preconditions.checkParameter("onClick", onClick);

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2025576233);

        ModifierCompanion empty = ModifierCompanion.EMPTY;
        ListFactories none = ListFactories.NONE;
        Integer zero = 0;
        Modifier2 menuModifier = androidx.compose.foundation.a.k(empty, false, none, 6);
        composerImpl.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, CompositionDefaults.alignStart, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl.currentLocals();
        ComposeRuntimeHolder.instance.getClass();
        CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
        ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(menuModifier);
        boolean validApplier = composerImpl.applier instanceof LayoutNode;
        if (!validApplier) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
        Assertions.update(composerImpl, columnPolicy, setPolicy);
        NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
        Assertions.update(composerImpl, columnLocals, setLocals);
        NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), columnHash)) {
            ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        ComposeUtils.invokeContentWithKey(composerImpl, columnContent, composerImpl, zero, 2058660585);
        CollectionFilterSheet.FilterSheetHeader(onClose, null, null, R.string.label_section_options, composerImpl, changed & 0xe | 0xc00, 6);
        Modifier2 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(empty,
                ((AppColors) composerImpl.consume(ThemeLocal.colors)).surfaceColor()), 0.0F, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_16, composerImpl), 7));
        SpacedArrangement spaceBetween = Alignments.spaceBetween;
        composerImpl.startReplaceableGroup(693286680);
        ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, CompositionDefaults.alignTop, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentLocals();
        ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(rowModifier);
        if (!validApplier) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, rowPolicy, setPolicy);
        Assertions.update(composerImpl, rowLocals, setLocals);
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
            ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        ComposeUtils.invokeContentWithKey(composerImpl, rowContent, composerImpl, zero, 2058660585);
        MenuAction edit = MenuAction.EDIT;
        ModifierLayoutCall editIcon = MenuIcons.EDIT;
        // changed & 0x380 passes onClick's slot through to slot 2 of each MenuItem. 0xc46 fills
        // the other slots.
        int itemFlags = changed & 0x380 | 0xc46;
        CollectionFilterSheetContent.MenuItem(edit, menuFlags, onClick, editIcon, composerImpl, itemFlags);
        CollectionFilterSheetContent.MenuItem(MenuAction.ORGANISE, menuFlags, onClick, MenuIcons.ORGANISE, composerImpl, itemFlags);
        CollectionFilterSheetContent.MenuItem(MenuAction.DELETE, menuFlags, onClick, MenuIcons.DELETE, composerImpl, itemFlags);
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        RecomposeScope scope = GroupHelpers.endGroupsAndRestart(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new CollectionMenuLambda(onClose, menuFlags, onClick, changed, 5));
        }
    }
}
