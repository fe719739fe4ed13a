/*
 * Supplies the four-argument content lambda for lazy list items, built in one of two forms. The
 * first constructor keeps a modifier and an item content callback, and invoke sends it to content,
 * which emits a top-left box layout node around the callback for a non-null item. The second keeps
 * an item provider, a state holding the item list, a key selector and item content, and invoke
 * sends it to invokeItems, which resolves the item at an index, extends the stored list at its end
 * and draws either a placeholder or a keyed list item. Which path runs depends only on whether
 * itemProvider is null.
 */
package unnamed;

import java.util.List;

public final class LazyItemsContent extends LambdaBase implements Function4 {
    /**
     * Chooses the branch in content and invoke; only the first constructor sets it, and the second
     * leaves it at 0.
     */
    public final int variant;
    public final Callback3 $itemContent;
    public final Modifier2 $this_run;
    /**
     * Set only through the second constructor; a non-null value is what sends invoke to
     * invokeItems.
     */
    public final SyncOwner itemProvider;
    public final ActionState itemsState;
    public final SuspendFunction1 keySelector;
    public final Modifier modifier;
    public final ModifierFactory itemContent;
    public final int index;

    public LazyItemsContent(Modifier2 modifier2, Callback3 itemContent, int variant) {
        super(4);
        this.variant = variant;
        this.$this_run = modifier2;
        this.$itemContent = itemContent;
        this.itemProvider = null;
        this.itemsState = null;
        this.keySelector = null;
        this.modifier = null;
        this.itemContent = null;
        this.index = 0;
    }

    /**
     * itemProvider must be non-null for invoke to reach invokeItems; with null, invoke falls
     * through to content, which reads $this_run and $itemContent, both left null here.
     */
    public LazyItemsContent(int index, ActionState itemsState, SyncOwner itemProvider, SuspendFunction1 keySelector, ModifierFactory itemContent, Modifier modifier) {
        super(4);
        this.itemProvider = itemProvider;
        this.itemsState = itemsState;
        this.keySelector = keySelector;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.index = index;
        this.variant = 0;
        this.$this_run = null;
        this.$itemContent = null;
    }

    /**
     * Emits one layout node for the item and calls $itemContent inside it; the steps run in a
     * fixed order because each call opens or fills groups that endBox closes at the end.
     */
    public final void content(LazyItemScope lazyItemScope, CollectionDetails collectionDetails, Composer2 composer2) {
        switch (this.variant) {
            case 0: {
                Preconditions.checkNotNullParameter("$this$lazyItems", lazyItemScope);
                // A null item emits nothing, leaving the composer's group structure untouched.
                if (collectionDetails != null) {
                    Composer impl = (Composer) composer2;
                    ComposeStateHolder measurePolicy = CancellationHelper.startBox(impl, 733328855, AppHelpers.TOP_LEFT, false, impl, -1323940314);
                    // The compound key hash and the current local map are read before the node is
                    // started, so they describe this composition position.
                    int keyHash = impl.compoundKeyHash;
                    LocalValueMap localMap = impl.currentLocalMap();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                    // The modifier from $this_run is materialized here and applied to the node
                    // later through materialize.
                    NavigatorRef materializer = androidx.compose.ui.layout.a.n(this.$this_run);
                    // Only a LayoutNode applier can hold this node; any other applier stops
                    // emission here.
                    if (!(impl.applier instanceof LayoutNode)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated.
                    if (impl.inserting) {
                        impl.createNode(compositionLocalFactory);
                    } else {
                        impl.useNode();
                    }
                    Checks.update(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.update(impl, localMap, ComposeNodeCompanion.setLocalMap);
                    KeyHashUpdater keyHashUpdater = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs; for example, a remembered 42 with a current hash of 42 skips the
                    // write.
                    if (impl.inserting || !Preconditions.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                        CancellationHelper.updateKeyHash(keyHash, impl, keyHash, keyHashUpdater);
                    }
                    CancellationHelper.materialize(impl, materializer, impl, 0, 2058660585);
                    // Runs the item content with the fixed change flags 56 once the node is set
                    // up, so its children land inside this box.
                    this.$itemContent.invoke(collectionDetails, impl, 56);
                    // Closes the groups and the node opened by startBox and startReusableNode.
                    CancellationHelper.endBox(impl, false, true, false, false);
                }
                return;
            }
            // Every variant other than 0 runs the same emission steps as case 0.
            default: {
                Preconditions.checkNotNullParameter("$this$lazyItems", lazyItemScope);
                if (collectionDetails != null) {
                    Composer impl = (Composer) composer2;
                    ComposeStateHolder measurePolicy = CancellationHelper.startBox(impl, 733328855, AppHelpers.TOP_LEFT, false, impl, -1323940314);
                    int keyHash = impl.compoundKeyHash;
                    LocalValueMap localMap = impl.currentLocalMap();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                    NavigatorRef materializer = androidx.compose.ui.layout.a.n(this.$this_run);
                    if (!(impl.applier instanceof LayoutNode)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(compositionLocalFactory);
                    } else {
                        impl.useNode();
                    }
                    Checks.update(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.update(impl, localMap, ComposeNodeCompanion.setLocalMap);
                    KeyHashUpdater keyHashUpdater = ComposeNodeCompanion.setKeyHash;
                    if (impl.inserting || !Preconditions.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                        CancellationHelper.updateKeyHash(keyHash, impl, keyHash, keyHashUpdater);
                    }
                    CancellationHelper.materialize(impl, materializer, impl, 0, 2058660585);
                    this.$itemContent.invoke(collectionDetails, impl, 56);
                    CancellationHelper.endBox(impl, false, true, false, false);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        // The route depends on the field set by the constructor, not on the arguments.
        if (this.itemProvider != null) {
            return invokeItems(scopeArg, itemArg, composerArg, changedArg);
        }
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                CollectionDetails collectionDetails = (CollectionDetails) itemArg;
                Composer2 composer2 = (Composer2) composerArg;
                ((Number) changedArg).intValue();
                // content takes no change flags and has no skip check, so every call through this
                // path emits the box again.
                content(lazyItemScope, collectionDetails, composer2);
                return unit;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                CollectionDetails collectionDetails = (CollectionDetails) itemArg;
                Composer2 composer2 = (Composer2) composerArg;
                ((Number) changedArg).intValue();
                content(lazyItemScope, collectionDetails, composer2);
                return unit;
            }
        }
    }

    /** Built with an item provider: the item at the index, or a placeholder for a stub key. */
    private Object invokeItems(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) scope;
        int itemIndex = ((Number) indexArg).intValue();
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ActionState itemsState = this.itemsState;
        Preconditions.checkNotNullParameter("$this$items", itemScope);
        int flags;
        // When the caller left the scope's change bits (mask 0xE) unset, the composer decides: 4
        // marks the scope as changed, 2 as unchanged.
        if ((changed & 0xE) == 0) {
            flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index's bits under mask 0x70 work the same way: 32 means changed, 16 unchanged.
        if ((changed & 0x70) == 0) {
            flags |= ((Composer) composer).changed(itemIndex) ? 32 : 16;
        }
        Composer skippingComposer;
        // The body is skipped only when the bits under 0x2DB equal 146 (2 | 16 | 128) and the
        // composer allows skipping; for example, changed = 128 with scope and index unchanged
        // gives flags 146 and may skip, while changed = 0 gives 18 and always recomposes.
        if ((flags & 0x2DB) == 146 && (skippingComposer = (Composer) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // A null from the provider draws nothing for this index.
            Object providedItem = itemProvider.getItem(itemIndex);
            if (providedItem != null) {
                Object item = null;
                try {
                    // An index greater than the list size makes get throw, and the catch below
                    // then leaves item null.
                    List items = (List) itemsState.getValue();
                    // When the provider has an item at the index just past the stored list, the
                    // provided item is combined into the list through ListUtils.append, and the
                    // result is written back to itemsState.
                    if (itemIndex == items.size()) {
                        items = ListUtils.append(providedItem, items);
                    }
                    // The list is written back on every call that reaches this line, whether or
                    // not it was extended.
                    itemsState.setValue(items);
                    item = items.get(itemIndex);
                } catch (Exception e) {
                    // An item that cannot be resolved is simply not drawn.
                }
                if (item != null) {
                    Modifier modifier = this.modifier;
                    // keySelector must return a String, and that key picks the branch below and is
                    // passed on to listItem.
                    String key = (String) keySelector.invoke(item);
                    // A key equal to stub draws a placeholder instead of the item content, inside
                    // its own replaceable group.
                    boolean isStub = Preconditions.areEqual(key, "stub");
                    Composer itemComposer = (Composer) composer;
                    if (isStub) {
                        itemComposer.startReplaceableGroup(-515988047);
                        PlaceholderComposables.Placeholder(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE), 1),
                                itemComposer, 6);
                    } else {
                        itemComposer.startReplaceableGroup(-515987811);
                        // The item, itemContent and index are wrapped in a composable lambda; only
                        // the scope's change bits (flags & 0xE) are forwarded, combined with the
                        // fixed 0x180000.
                        CommonUtils.listItem(itemScope, modifier, key, null, null, false,
                                ComposableLambdaFactory.composableLambda(itemComposer, 103597498, new ItemContentLambda(item, itemContent, index, 1)),
                                itemComposer, 0x180000 | flags & 0xE, 28);
                    }
                    // Closes whichever replaceable group the branch opened, keeping the group
                    // structure balanced.
                    itemComposer.endReplaceableGroup(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
