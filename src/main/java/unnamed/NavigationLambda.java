/*
 * A single Callback3 class serves five three-argument lambdas, chosen by kind, and casts the
 * captured first, second and third objects differently for each one. Kind 0 replays recorded slot
 * changes into a SlotStore and moves the result into the caller's slots. Kind 1 applies a zoom,
 * pan and rotation gesture to three state holders. Kind 2 emits a layout node for a list item.
 * Kind 3 builds the navigation bar items. Any other kind emits four dropdown menu entries. Every
 * branch returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;

import java.util.List;
import java.util.Locale;

public final class NavigationLambda extends LambdaBase implements Callback3 {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and any other value falls
     * through to the dropdown menu branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public NavigationLambda(Object first, Object second, Object third, int kind) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3 and stores the list in third, the state in first and the view model in second,
     * matching the casts made by case 3.
     */
    public NavigationLambda(List list, ActionState actionState, NavigationViewModel navigationViewModel) {
        super(3);
        this.kind = 3;
        this.third = list;
        this.first = actionState;
        this.second = navigationViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.kind;
        // The bits ORed into changed when the navigation bar scope is unchanged; a changed scope
        // uses 4 instead.
        int unchangedBits = 2;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    NodeApplier applier = (NodeApplier) p1;
                    SlotEditor slots = (SlotEditor) p2;
                    RememberTracker rememberManager = (RememberTracker) p3;
                    ComposeHelpers.checkParametersNotNull("applier", applier, "slots", slots, "rememberManager", rememberManager);
                    SlotStore slotStore = (SlotStore) first;
                    List list = (List) third;
                    // The writer is closed in finally, so a callback that throws still releases it
                    // before the exception propagates.
                    SlotEditor writer = slotStore.openWriter();
                    try {
                        int size = list.size();
                        // Each recorded change runs in list order against the store's writer, not
                        // against the caller's slots.
                        for (int i = 0; i < size; i++) {
                            ((Callback3) list.get(i)).invoke(applier, writer, rememberManager);
                        }
                    } finally {
                        writer.close();
                    }
                    // Moves the group at the anchor's index out of slotStore into slots; the move
                    // must sit between beginInsert and endInsert.
                    slots.beginInsert();
                    SlotAnchor anchor = (SlotAnchor) second;
                    // Fails fast with a NullPointerException when the anchor is null, before any
                    // slots are moved.
                    anchor.getClass();
                    slots.moveFrom(slotStore, slotStore.anchorIndex(anchor));
                    slots.endInsert();
                    return unit;
                }
            case 1:
                {
                    float zoomChange = ((Number) p1).floatValue();
                    long panChange = ((PackedOffset) p2).packedValue;
                    float rotationChange = ((Number) p3).floatValue();
                    ActionState scale = (ActionState) first;
                    // Zoom multiplies the scale and rotation adds to it: scale 2.0 with zoomChange
                    // 1.1 becomes 2.2, and rotation 30 with rotationChange 5 becomes 35; the pan
                    // offset is added as a vector.
                    scale.setValue(((Number) scale.getValue()).floatValue() * zoomChange);
                    ActionState rotation = (ActionState) second;
                    rotation.setValue(((Number) rotation.getValue()).floatValue() + rotationChange);
                    ActionState offset = (ActionState) third;
                    long newOffset = PackedOffset.plus(((PackedOffset) offset.getValue()).packedValue, panChange);
                    offset.setValue(new PackedOffset(newOffset));
                    return unit;
                }
            case 2:
                {
                    ItemScope itemScope = (ItemScope) p1;
                    ComposerApi composerApi = (ComposerApi) p2;
                    int changed = ((Number) p3).intValue();
                    NullChecks.checkParameterNotNull("$this$item", itemScope);
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x51) == 16) {
                        Composer2 composer = (Composer2) composerApi;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier2 modifier2 = (Modifier2) first;
                    Callback3 content = (Callback3) second;
                    CollectionDetails collectionDetails = (CollectionDetails) third;
                    Composer2 composer = (Composer2) composerApi;
                    // These two groups, the node started below and the third group opened before
                    // the content are all closed by the single endGroups call at the end of this
                    // case, so they must stay paired with it.
                    composer.startReplaceableGroup(733328855);
                    ComposeStateHolder measurePolicy = StateHelper.rememberMeasurePolicy(CompositionDefaults.TOP_LEFT, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ComposeRuntimeHolder.instance.getClass();
                    CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                    ModifierLayoutCall modifierLayoutCall = androidx.compose.ui.layout.a.n(modifier2);
                    // A node can only be started when the composer's applier is a NodeApplier.
                    if (!(composer.applier instanceof NodeApplier)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // On first composition a new node is built with the constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    Checks.set(composer, locals, ComposeNodeCompanion.SET_LOCALS);
                    SetterBlock setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so unchanged recompositions skip the update.
                    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    modifierLayoutCall.invoke(new UpdaterWrapper(composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    // The content receives the captured collectionDetails, not the item scope,
                    // with fixed changed flags.
                    content.invoke(collectionDetails, composer, 56);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return unit;
                }
            case 3:
                {
                    WorkerScope navigationBarScope = (WorkerScope) p1;
                    ComposerApi composerApi = (ComposerApi) p2;
                    int changed = ((Number) p3).intValue();
                    NullChecks.checkParameterNotNull("$this$NavigationBar", navigationBarScope);
                    // Zero in bits 0xe means the caller did not report whether the scope changed,
                    // so the composer is asked. Example: changed 0x10 with an unchanged scope
                    // becomes 0x12, that is 18, and the skip check below passes.
                    if ((changed & 0xe) == 0) {
                        changed |= ((Composer2) composerApi).changed(navigationBarScope) ? 4 : unchangedBits;
                    }
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x5b) == 18) {
                        Composer2 composer = (Composer2) composerApi;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    LocalKey colorsKey = ThemeLocal.LOCAL_COLORS;
                    Composer2 composer = (Composer2) composerApi;
                    // Selected items use the theme primary color, while unselected icons and
                    // labels use a lightened onSurface color.
                    long selectedColor = ((ThemeColors) composer.consume(colorsKey)).getPrimary();
                    long unselectedColor = AppColors.lightenColorStrong(((ThemeColors) composer.consume(colorsKey)).getOnSurface());
                    Iterable items = (List) third;
                    ObservableState routeState = (ObservableState) first;
                    NavigationViewModel viewModel = (NavigationViewModel) second;
                    for (NavItem navItem : (Iterable<NavItem>) items) {
                        String title = DbUtils.stringResource(navItem.titleRes, composerApi);
                        // The current route is the last entry of the route path, or Route.DEFAULT
                        // when the path is empty.
                        Route route = (Route) ListUtils.lastOrNull(((RoutePath) routeState.getValue()).entries);
                        if (route == null) {
                            route = Route.DEFAULT;
                        }
                        route.getClass();
                        String name = navItem.key;
                        NullChecks.checkParameterNotNull("name", name);
                        String currentName = route.destination.name();
                        // An item counts as selected when the destination's name() equals its key
                        // upper-cased with Locale.ROOT, so key "home" matches HOME whatever the
                        // device locale.
                        String upperName = name.toUpperCase(Locale.ROOT);
                        NullChecks.checkExpressionNotNull("this as java.lang.String).toUpperCase(Locale.ROOT)", upperName);
                        boolean selected = NullChecks.areEqual(currentName, upperName);
                        // The selected state changes both the icon and the colors passed to the
                        // item.
                        int iconRes = selected ? navItem.selectedIcon : navItem.icon;
                        Composer2 itemComposer = (Composer2) composerApi;
                        itemComposer.startReplaceableGroup(-1383504900);
                        // The indicator takes colorSurfaceVariant from the Context resources when
                        // that check returns true; otherwise it uses ColorValues.INDICATOR.
                        long indicatorColor = androidx.compose.foundation.a.o(itemComposer)
                                ? androidx.compose.ui.graphics.a.b(((Context) itemComposer.consume(AndroidLocals.CONTEXT))
                                .getColor(R.color.colorSurfaceVariant)) : ColorValues.INDICATOR;
                        itemComposer.endGroup(false);
                        NavItemColors colors = ComposableLambdaFactory.itemColors(selectedColor, selectedColor, indicatorColor, unselectedColor, unselectedColor, composerApi, 96);
                        long labelColor;
                        // A click runs ViewModelAction2 with the view model and this item. The
                        // scope bits (changed & 0xe) are passed through, combined with fixed
                        // flags.
                        NavBarItems.item(navigationBarScope, selected, new ViewModelAction2(viewModel, 13, navItem),
                                ComposableLambdaFactory.composableLambda(composerApi, 381469115, new LabelLambda(iconRes, title)), null, false,
                                ComposableLambdaFactory.composableLambda(composerApi, -916214082, new NavLabelLambda(labelColor = unselectedColor, title, selected)), true, colors, null, composerApi,
                                changed & 0xe | 0xd80c00, 280);
                        unselectedColor = labelColor;
                    }
                    return unit;
                }
            default:
                {
                    DropdownMenuScope dropdownMenuScope = (DropdownMenuScope) p1;
                    ComposerApi composerApi = (ComposerApi) p2;
                    int changed = ((Number) p3).intValue();
                    NullChecks.checkParameterNotNull("$this$DropdownMenu", dropdownMenuScope);
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0x51) == 16) {
                        Composer2 composer = (Composer2) composerApi;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ItemCallback onSelect;
                    ItemData itemData;
                    DismissCallback onDismiss;
                    // All four entries share the same onSelect, itemData and onDismiss, and differ
                    // only in the index 0 to 3 passed to MenuItemLambda.
                    SelectionCalc.menuItem(MenuItems.FIRST, new MenuItemLambda(onSelect = (ItemCallback) first, itemData = (ItemData) second, onDismiss = (DismissCallback) third, 0), null, null, null, false, null,
                            null, null, composerApi, 6, 508);
                    SelectionCalc.menuItem(MenuItems.SECOND, new MenuItemLambda(onSelect, itemData, onDismiss, 1), null, null, null, false, null, null, null, composerApi, 6, 508);
                    SelectionCalc.menuItem(MenuItems.THIRD, new MenuItemLambda(onSelect, itemData, onDismiss, 2), null, null, null, false, null, null, null, composerApi, 6, 508);
                    SelectionCalc.menuItem(MenuItems.FOURTH, new MenuItemLambda(onSelect, itemData, onDismiss, 3), null, null, null, false, null, null, null, composerApi, 6, 508);
                    return unit;
                }
        }
    }
}
