/*
 * Implements one two-argument composable body shared by thirty preset instances, each fixed by an
 * index that a single switch in invoke dispatches on. The generic invoke unboxes the composer and
 * change mask and calls the typed invoke. That method first honours Compose skipping, then draws
 * one of three things: a single icon-with-label, a padded icon or button, or a layout node holding
 * a menu. The menu branches share one sequence of group starts, node creation or reuse, property
 * updates and group ends on the composer, so their calls must keep that order.
 */
package unnamed;

import com.telsavia.telsavia.R;

import java.util.Set;

/**
 * Composable content shared by many call sites; {@link #variant} selects whether it draws a
 * menu label, an icon or a sized menu preview.
 */
public final class ComposableContentLambda
        extends LambdaBase
        implements SuspendFunction2 {

    /**
     * Preset instances, one per variant index. The index given in the static block, not the field
     * name, decides what invoke draws: renaming or reordering these fields changes nothing, but
     * reassigning an index does.
     */
    public static final ComposableContentLambda CAN_EDIT_LABEL;
    public static final ComposableContentLambda SCAN_OR_ENTER_MENU;
    public static final ComposableContentLambda COVER_IMAGE_FULL_LABEL;
    public static final ComposableContentLambda COVER_IMAGE_HALF_LABEL;
    public static final ComposableContentLambda COVER_IMAGE_HIDE_LABEL;
    public static final ComposableContentLambda IMAGE_SIZE_MENU;
    public static final ComposableContentLambda UNLIKE_LABEL;
    public static final ComposableContentLambda DELETE_LABEL;
    public static final ComposableContentLambda EDIT_ACTIONS_MENU;
    public static final ComposableContentLambda EDIT_LABEL;
    public static final ComposableContentLambda ADD_TO_LABEL;
    public static final ComposableContentLambda SHARE_LABEL;
    public static final ComposableContentLambda LIKE_LABEL;
    public static final ComposableContentLambda SCAN_QR_LABEL;
    public static final ComposableContentLambda ENTER_CODE_LABEL;
    public static final ComposableContentLambda ADD_ITEM_MENU;
    public static final ComposableContentLambda COLLECTIONS_ICON;
    public static final ComposableContentLambda MOVE_BUTTON;
    public static final ComposableContentLambda MOVE_BUTTON_SECONDARY;
    public static final ComposableContentLambda DELETE_BUTTON;
    public static final ComposableContentLambda IMMERSIVE_READER_ICON;
    public static final ComposableContentLambda PUBLIC_VISIBILITY_ICON;
    public static final ComposableContentLambda LAYOUT_COLUMNS_LABEL;
    public static final ComposableContentLambda LAYOUT_MENU;
    public static final ComposableContentLambda LAYOUT_MEDIA_LABEL;
    public static final ComposableContentLambda LAYOUT_COMPACT_LABEL;
    public static final ComposableContentLambda LAYOUT_GRID_LABEL;
    public static final ComposableContentLambda LAYOUT_MOODBOARD_LABEL;
    public static final ComposableContentLambda ORGANIZE_LABEL;
    public static final ComposableContentLambda ORGANISE_SHARE_LABEL;
    /**
     * Index read by the switch in invoke; 0 to 28 have their own cases, and every other value,
     * including 29, reaches the default branch.
     */
    public final int variant;

    static {
        // Indices run 0 to 29 in declaration order; a new preset needs its own case above default,
        // or it draws the default share label.
        CAN_EDIT_LABEL = new ComposableContentLambda(0);
        SCAN_OR_ENTER_MENU = new ComposableContentLambda(1);
        COVER_IMAGE_FULL_LABEL = new ComposableContentLambda(2);
        COVER_IMAGE_HALF_LABEL = new ComposableContentLambda(3);
        COVER_IMAGE_HIDE_LABEL = new ComposableContentLambda(4);
        IMAGE_SIZE_MENU = new ComposableContentLambda(5);
        UNLIKE_LABEL = new ComposableContentLambda(6);
        DELETE_LABEL = new ComposableContentLambda(7);
        EDIT_ACTIONS_MENU = new ComposableContentLambda(8);
        EDIT_LABEL = new ComposableContentLambda(9);
        ADD_TO_LABEL = new ComposableContentLambda(10);
        SHARE_LABEL = new ComposableContentLambda(11);
        LIKE_LABEL = new ComposableContentLambda(12);
        SCAN_QR_LABEL = new ComposableContentLambda(13);
        ENTER_CODE_LABEL = new ComposableContentLambda(14);
        ADD_ITEM_MENU = new ComposableContentLambda(15);
        COLLECTIONS_ICON = new ComposableContentLambda(16);
        MOVE_BUTTON = new ComposableContentLambda(17);
        MOVE_BUTTON_SECONDARY = new ComposableContentLambda(18);
        DELETE_BUTTON = new ComposableContentLambda(19);
        IMMERSIVE_READER_ICON = new ComposableContentLambda(20);
        PUBLIC_VISIBILITY_ICON = new ComposableContentLambda(21);
        LAYOUT_COLUMNS_LABEL = new ComposableContentLambda(22);
        LAYOUT_MENU = new ComposableContentLambda(23);
        LAYOUT_MEDIA_LABEL = new ComposableContentLambda(24);
        LAYOUT_COMPACT_LABEL = new ComposableContentLambda(25);
        LAYOUT_GRID_LABEL = new ComposableContentLambda(26);
        LAYOUT_MOODBOARD_LABEL = new ComposableContentLambda(27);
        ORGANIZE_LABEL = new ComposableContentLambda(28);
        ORGANISE_SHARE_LABEL = new ComposableContentLambda(29);
    }

    public ComposableContentLambda(int i) {
        // The 2 passed up matches the two arguments the generic invoke accepts.
        super(2);
        this.variant = i;
    }

    /**
     * Bridge for callers holding the instance as a generic function: the second argument must be a
     * Number, or the cast throws ClassCastException, and the result is always Unit.INSTANCE once
     * drawing returns.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Typed body: the composer is cast to Composer for group and skip calls, while the Composer2
     * reference is what the child composables receive.
     */
    public final void invoke(Composer2 composer2, int changed) {
        // Shared inputs for the menu branches: the top-left alignment feeds the measure policy,
        // zero is the trailing argument to the materializer call, and the companion is the base
        // modifier that the size and padding calls start from.
        LayoutAlignment alignment = AppHelpers.TOP_LEFT;
        Integer zero = 0;
        ModifierCompanion companion = ModifierCompanion.instance;
        // Each case begins with the same skip test, so a variant redraws only when the change mask
        // or the composer requires it.
        switch(this.variant) {
            case 0: {
                // Masking with 0xB (binary 1011) keeps three bits of the change mask, and only the
                // result 2 allows skipping; for example, changed 2 or 6 gives 2, while 3 gives 3.
                // Only when that holds and the composer agrees to skip is the previous output kept
                // by skipToGroupEnd.
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Label-only variants all use this call shape: a string resource, a null second
                // argument and an action constant. Only the resource and the constant differ
                // between cases, and the trailing 390 and 2 are the same in every one.
                AppUtils.IconWithLabel(R.string.button_can_edit, null, PermissionActions.CAN_EDIT, composer2, 390, 2);
                return;
            }
            case 1: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Menu preview branch: the companion modifier is passed with 600 and 500 to d.p,
                // and the result is wrapped with theme colors read from the composition.
                Modifier sizedModifier = androidx.compose.foundation.layout.d.p(companion, 600, 500);
                // consume reads the current value of the ThemeLocal.COLORS composition local, so
                // the colors come from whatever an ancestor provides.
                ThemeColors themeColors = (ThemeColors) ((Composer) composer2).consume(ThemeLocal.COLORS);
                Modifier modifier = ConcatUtils.themedModifier(themeColors, sizedModifier, ((Composer) composer2), 733328855);
                // Measure policy for the node, built from the top-left alignment with false as its
                // second argument.
                ComposeStateHolder measurePolicy = StateHolders.create(alignment, false, composer2);
                ((Composer) composer2).startReplaceableGroup(-1323940314);
                // The key hash and the local map are captured after the group starts and before
                // the node is created or reused, because both are written onto that node below.
                int hash = ((Composer) composer2).compositeKeyHash;
                CompositionLocalMap localMap = ((Composer) composer2).currentCompositionLocalMap();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                // The modifier is handed to a.n here, before the node exists; the result is
                // applied only in the materializer call, after the node properties are set.
                NavigatorRef materialized = androidx.compose.ui.layout.a.n(modifier);
                // Node creation needs a composer whose applier is a LayoutNode. Otherwise
                // throwInvalidApplier is called, and the throw null after it ends the branch for
                // the compiler; it would raise a NullPointerException if that call ever returned.
                if(!(((Composer) composer2).applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                ((Composer) composer2).validateNodeExpected();
                // While inserting, a fresh node is built from the constructor; on recomposition,
                // the node already in this slot is reused, and the setters below update it either
                // way.
                if(((Composer) composer2).inserting) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                // Each set writes a value onto the current node through the given updater: first
                // the measure policy, then the resolved composition locals.
                Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                SetHashUpdater setHashUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on first insertion, or when the slot stored from the
                // previous pass no longer equals the current hash; otherwise the write is skipped.
                if(((Composer) composer2).inserting || !Preconditions.areEqual(((Composer) composer2).nextSlot(), hash)) {
                    CancellationHelper.setCompositeKeyHashIfChanged(hash, ((Composer) composer2), hash, setHashUpdater);
                }
                // Applies the materialized modifier to the node through its own composition call,
                // with zero as the trailing argument.
                StringConcat.invokeMaterializer(composer2, materialized, composer2, zero);
                ((Composer) composer2).startReplaceableGroup(2058660585);
                // Content of the node: a menu built on the scan and enter-code items with the scan
                // selector and action; the item set handed to MenuFlagSelector is what mainly
                // varies between the menu branches.
                CollectKt.collectionPermissionsMenu(DismissAction.SCAN_OR_ENTER, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuItem[]{MenuItem.SCAN_QR, MenuItem.ENTER_CODE}), MenuSelectors.SCAN_SELECTOR), MenuSelectors.SCAN_ACTION, composer2, 454);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(true);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(false);
                // By here the four endGroup calls have closed, innermost first, the 2058660585
                // group, the node (the true call), the -1323940314 group and one group more.
                // Adding or dropping one call leaves the composer's groups unbalanced.
                return;
            }
            case 2: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Cover-image options: cases 2, 3 and 4 differ only in the label resource and the
                // FULL, HALF or HIDE action.
                AppUtils.IconWithLabel(R.string.label_cover_image_full, null, CoverImageActions.FULL, composer2, 390, 2);
                return;
            }
            case 3: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_cover_image_half, null, CoverImageActions.HALF, composer2, 390, 2);
                return;
            }
            case 4: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_cover_image_hide, null, CoverImageActions.HIDE, composer2, 390, 2);
                return;
            }
            case 5: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Same node-building sequence as case 1; only the menu call inside differs.
                Modifier sizedModifier = androidx.compose.foundation.layout.d.p(companion, 600, 500);
                ThemeColors themeColors = (ThemeColors) ((Composer) composer2).consume(ThemeLocal.COLORS);
                Modifier modifier = ConcatUtils.themedModifier(themeColors, sizedModifier, ((Composer) composer2), 733328855);
                ComposeStateHolder measurePolicy = StateHolders.create(alignment, false, composer2);
                ((Composer) composer2).startReplaceableGroup(-1323940314);
                int hash = ((Composer) composer2).compositeKeyHash;
                CompositionLocalMap localMap = ((Composer) composer2).currentCompositionLocalMap();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef materialized = androidx.compose.ui.layout.a.n(modifier);
                if(!(((Composer) composer2).applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                ((Composer) composer2).validateNodeExpected();
                if(((Composer) composer2).inserting) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                SetHashUpdater setHashUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if(((Composer) composer2).inserting || !Preconditions.areEqual(((Composer) composer2).nextSlot(), hash)) {
                    CancellationHelper.setCompositeKeyHashIfChanged(hash, ((Composer) composer2), hash, setHashUpdater);
                }
                StringConcat.invokeMaterializer(composer2, materialized, composer2, zero);
                ((Composer) composer2).startReplaceableGroup(2058660585);
                // Image-size menu built on the full, half and none items, with the default route
                // and the IMAGE_SIZE dismiss action. Its argument order differs from the scan
                // menu's, so check the callee before copying a call across branches.
                AstInlayHintsHelpers.imageSizeMenu(DismissAction.IMAGE_SIZE, NavigationRoute.DEFAULT_ROUTE, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuItem[]{MenuItem.IMAGE_SIZE_FULL, MenuItem.IMAGE_SIZE_HALF, MenuItem.IMAGE_SIZE_NONE}), MenuSelectors.IMAGE_SIZE_SELECTOR), composer2, 566);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(true);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(false);
                return;
            }
            case 6: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Cases 6, 7 and 9 to 12 draw button labels with ButtonActions constants; 13 and
                // 14 use QrActions instead.
                AppUtils.IconWithLabel(R.string.button_unlike, null, ButtonActions.UNLIKE, composer2, 390, 2);
                return;
            }
            case 7: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_delete, null, ButtonActions.DELETE, composer2, 390, 2);
                return;
            }
            case 8: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Same node-building sequence as case 1, this time for the edit menu.
                Modifier sizedModifier = androidx.compose.foundation.layout.d.p(companion, 600, 500);
                ThemeColors themeColors = (ThemeColors) ((Composer) composer2).consume(ThemeLocal.COLORS);
                Modifier modifier = ConcatUtils.themedModifier(themeColors, sizedModifier, ((Composer) composer2), 733328855);
                ComposeStateHolder measurePolicy = StateHolders.create(alignment, false, composer2);
                ((Composer) composer2).startReplaceableGroup(-1323940314);
                int hash = ((Composer) composer2).compositeKeyHash;
                CompositionLocalMap localMap = ((Composer) composer2).currentCompositionLocalMap();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef materialized = androidx.compose.ui.layout.a.n(modifier);
                if(!(((Composer) composer2).applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                ((Composer) composer2).validateNodeExpected();
                if(((Composer) composer2).inserting) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                SetHashUpdater setHashUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if(((Composer) composer2).inserting || !Preconditions.areEqual(((Composer) composer2).nextSlot(), hash)) {
                    CancellationHelper.setCompositeKeyHashIfChanged(hash, ((Composer) composer2), hash, setHashUpdater);
                }
                StringConcat.invokeMaterializer(composer2, materialized, composer2, zero);
                ((Composer) composer2).startReplaceableGroup(2058660585);
                // Edit menu built on six items: edit, organise, share, view in browser, move to
                // section and immersive reader.
                ItemActionMenus.itemActionsMenu(DismissAction.EDIT_ACTIONS, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuItem[]{MenuItem.EDIT, MenuItem.ORGANISE, MenuItem.SHARE, MenuItem.VIEW_IN_BROWSER, MenuItem.MOVE_TO_SECTION, MenuItem.IMMERSIVE_READER}), MenuSelectors.EDIT_SELECTOR), MenuSelectors.EDIT_ACTION, composer2, 454);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(true);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(false);
                return;
            }
            case 9: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_edit, null, ButtonActions.EDIT, composer2, 390, 2);
                return;
            }
            case 10: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_add_to, null, ButtonActions.ADD_TO, composer2, 390, 2);
                return;
            }
            case 11: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_share, null, ButtonActions.SHARE, composer2, 390, 2);
                return;
            }
            case 12: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_like, null, ButtonActions.LIKE, composer2, 390, 2);
                return;
            }
            case 13: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_scan_qr, null, QrActions.SCAN_QR, composer2, 390, 2);
                return;
            }
            case 14: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_enter_code, null, QrActions.ENTER_CODE, composer2, 390, 2);
                return;
            }
            case 15: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Same node setup as case 1, but this branch closes its groups with a single call
                // below.
                Modifier sizedModifier = androidx.compose.foundation.layout.d.p(companion, 600, 500);
                ThemeColors themeColors = (ThemeColors) ((Composer) composer2).consume(ThemeLocal.COLORS);
                Modifier modifier = ConcatUtils.themedModifier(themeColors, sizedModifier, ((Composer) composer2), 733328855);
                ComposeStateHolder measurePolicy = StateHolders.create(alignment, false, composer2);
                ((Composer) composer2).startReplaceableGroup(-1323940314);
                int hash = ((Composer) composer2).compositeKeyHash;
                CompositionLocalMap localMap = ((Composer) composer2).currentCompositionLocalMap();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef materialized = androidx.compose.ui.layout.a.n(modifier);
                if(!(((Composer) composer2).applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                ((Composer) composer2).validateNodeExpected();
                if(((Composer) composer2).inserting) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                SetHashUpdater setHashUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if(((Composer) composer2).inserting || !Preconditions.areEqual(((Composer) composer2).nextSlot(), hash)) {
                    CancellationHelper.setCompositeKeyHashIfChanged(hash, ((Composer) composer2), hash, setHashUpdater);
                }
                StringConcat.invokeMaterializer(composer2, materialized, composer2, zero);
                ((Composer) composer2).startReplaceableGroup(2058660585);
                // Add-item options reuse the scan and enter-code items with the add-to selector
                // and action, and take the layout route; this callee puts its int flag and the
                // composer first.
                TypeUtils.AddItemOptions(3638, composer2, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuItem[]{MenuItem.SCAN_QR, MenuItem.ENTER_CODE}), MenuSelectors.ADD_TO_SELECTOR), NavigationRoute.LAYOUT_ROUTE, DismissAction.ADD_ITEM, MenuSelectors.ADD_TO_ACTION);
                // Its booleans false, true, false, false match the sequence of endGroup arguments
                // used by the other menu branches, with the true one at the node's position.
                CancellationHelper.endCompositionGroup(((Composer) composer2), false, true, false, false);
                return;
            }
            case 16: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Variants 16 to 21, except 19, resolve the padding_8 dimension through the
                // composer and pass it to a.l with the companion modifier. The composable receives
                // that result, and both trailing ints are 0.
                ComposeMediaUtils.collectionsIcon(androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer2)), composer2, 0, 0);
                return;
            }
            case 17: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                UiHelpers.MoveButton(androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer2)), composer2, 0, 0);
                return;
            }
            case 18: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Identical to case 17, so MOVE_BUTTON and MOVE_BUTTON_SECONDARY draw the same
                // thing.
                UiHelpers.MoveButton(androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer2)), composer2, 0, 0);
                return;
            }
            case 19: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Uses padding_4 rather than padding_8, and this callee takes its ints first, the
                // modifier fourth and a false flag last.
                UiHelpers.DeleteButton(0, 2, composer2, androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_4, composer2)), false);
                return;
            }
            case 20: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                WireFormatHelpers.ImmersiveReaderIcon(androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer2)), composer2, 0, 0);
                return;
            }
            case 21: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                UiComposables.publicVisibilityIcon(androidx.compose.foundation.layout.a.l(companion, DimenResources.dimensionResource(R.dimen.padding_8, composer2)), composer2, 0, 0);
                return;
            }
            case 22: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Layout options: cases 22 and 24 to 27 draw labels with LayoutActions constants.
                AppUtils.IconWithLabel(R.string.label_layout_columns, null, LayoutActions.COLUMNS, composer2, 390, 2);
                return;
            }
            case 23: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Same node setup as case 1, this time for the layout menu.
                Modifier sizedModifier = androidx.compose.foundation.layout.d.p(companion, 600, 500);
                ThemeColors themeColors = (ThemeColors) ((Composer) composer2).consume(ThemeLocal.COLORS);
                Modifier modifier = ConcatUtils.themedModifier(themeColors, sizedModifier, ((Composer) composer2), 733328855);
                ComposeStateHolder measurePolicy = StateHolders.create(alignment, false, composer2);
                ((Composer) composer2).startReplaceableGroup(-1323940314);
                int hash = ((Composer) composer2).compositeKeyHash;
                CompositionLocalMap localMap = ((Composer) composer2).currentCompositionLocalMap();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef materialized = androidx.compose.ui.layout.a.n(modifier);
                if(!(((Composer) composer2).applier instanceof LayoutNode)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                ((Composer) composer2).validateNodeExpected();
                if(((Composer) composer2).inserting) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS);
                SetHashUpdater setHashUpdater = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if(((Composer) composer2).inserting || !Preconditions.areEqual(((Composer) composer2).nextSlot(), hash)) {
                    CancellationHelper.setCompositeKeyHashIfChanged(hash, ((Composer) composer2), hash, setHashUpdater);
                }
                StringConcat.invokeMaterializer(composer2, materialized, composer2, zero);
                ((Composer) composer2).startReplaceableGroup(2058660585);
                // Unlike the other menus, this one is given the whole ALL_ITEMS set rather than a
                // fixed list of items.
                Set allItems = MenuItem.ALL_ITEMS;
                // Columns-layout menu using the group route and the layout selector.
                MiscUtils.MenuLayout(DismissAction.LAYOUT_COLUMNS, NavigationRoute.GROUP_ROUTE, new MenuFlagSelector(allItems, MenuSelectors.LAYOUT_SELECTOR), composer2, 566);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(true);
                ((Composer) composer2).endGroup(false);
                ((Composer) composer2).endGroup(false);
                return;
            }
            case 24: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_layout_media, null, LayoutActions.MEDIA, composer2, 390, 2);
                return;
            }
            case 25: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_layout_compact, null, LayoutActions.COMPACT, composer2, 390, 2);
                return;
            }
            case 26: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_layout_grid, null, LayoutActions.GRID, composer2, 390, 2);
                return;
            }
            case 27: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.label_layout_moodboard, null, LayoutActions.MOODBOARD, composer2, 390, 2);
                return;
            }
            case 28: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                // Cases 28 and default draw with OrganiseActions; the default share label uses
                // OrganiseActions.SHARE rather than the ButtonActions.SHARE of case 11, with the
                // same string resource.
                AppUtils.IconWithLabel(R.string.button_organize, null, OrganiseActions.ORGANISE, composer2, 390, 2);
                return;
            }
            // Reached by variant 29 and by any index without its own case.
            default: {
                if((changed & 0xB) == 2 && ((Composer) composer2).isSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                AppUtils.IconWithLabel(R.string.button_share, null, OrganiseActions.SHARE, composer2, 390, 2);
                return;
            }
        }
    }
}
