package unnamed;

import java.util.List;

/**
 * Item content for a lazy list. It receives the item scope, the item index, the composer and the
 * changed bit flags.
 */
public final class LazyItemsContent extends LambdaBase implements Function4 {
    public final SyncOwner itemProvider;
    public final ActionState itemsState;
    public final SuspendFunction1 keySelector;
    public final Modifier modifier;
    public final ModifierFactory itemContent;
    public final int index;

    public LazyItemsContent(int index, ActionState itemsState, SyncOwner itemProvider, SuspendFunction1 keySelector, ModifierFactory itemContent, Modifier modifier) {
        super(4);
        this.itemProvider = itemProvider;
        this.itemsState = itemsState;
        this.keySelector = keySelector;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) scope;
        int itemIndex = ((Number) indexArg).intValue();
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ActionState itemsState = this.itemsState;
        Preconditions.checkNotNullParameter("$this$items", itemScope);
        int flags;
        // Bits 0xE describe the scope argument. When the caller gave no information, the composer
        // is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 0xE) == 0) {
            flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 0x70 do the same for the index, recording 32 (changed) or 16 (unchanged).
        if ((changed & 0x70) == 0) {
            flags |= ((Composer) composer).changed(itemIndex) ? 32 : 16;
        }
        Composer skippingComposer;
        // 146 under mask 0x2DB means both arguments are known unchanged. Only then, and only while
        // the composer is skipping, is the body skipped.
        if ((flags & 0x2DB) == 146 && (skippingComposer = (Composer) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Object providedItem = itemProvider.getItem(itemIndex);
            if (providedItem != null) {
                Object item = null;
                try {
                    List items = (List) itemsState.getValue();
                    // When the provider has an item at an index past the stored list, the provided
                    // item is combined into the list through ListUtils.append, and the result is
                    // written back to itemsState.
                    if (itemIndex >= items.size()) {
                        items = ListUtils.append(providedItem, items);
                    }
                    itemsState.setValue(items);
                    item = items.get(itemIndex);
                } catch (Exception e) {
                    // An item that cannot be resolved is simply not drawn.
                }
                if (item != null) {
                    Modifier modifier = this.modifier;
                    String key = (String) keySelector.invoke(item);
                    // A key of "stub" draws a placeholder instead of the item content.
                    boolean isStub = Preconditions.areEqual(key, "stub");
                    Composer itemComposer = (Composer) composer;
                    if (isStub) {
                        // Distinct group keys keep placeholder and item compositions apart; both
                        // branches end their group below.
                        itemComposer.startReplaceableGroup(-515988047);
                        PlaceholderComposables.Placeholder(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE), 1),
                                itemComposer, 6);
                    } else {
                        itemComposer.startReplaceableGroup(-515987811);
                        CommonUtils.listItem(itemScope, modifier, key, null, null, false,
                                ComposableLambdaFactory.composableLambda(itemComposer, 103597498, new ItemContentLambda(item, itemContent, index, 1)),
                                itemComposer, 0x180000 | flags & 0xE, 28);
                    }
                    itemComposer.endReplaceableGroup(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
