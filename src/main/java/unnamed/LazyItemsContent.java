package unnamed;

/**
 * Content of a lazy list item: each non-null item goes into a box laid out with the captured
 * modifier, and itemContent is rendered inside it. Both variant values run the same code.
 */
public final class LazyItemsContent extends LambdaBase implements Function4 {
    public final int variant;
    public final Callback3 $itemContent;
    public final Modifier2 $this_run;

    public LazyItemsContent(Modifier2 modifier2, Callback3 itemContent, int variant) {
        super(4);
        this.variant = variant;
        this.$this_run = modifier2;
        this.$itemContent = itemContent;
    }

    public final void content(LazyItemScope lazyItemScope, CollectionDetails collectionDetails, Composer2 composer2) {
        switch (this.variant) {
            case 0: {
                Preconditions.checkNotNullParameter("$this$lazyItems", lazyItemScope);
                // A null item emits nothing. No group is started, so a null row takes no slot.
                if (collectionDetails != null) {
                    Composer impl = (Composer) composer2;
                    // Opens the box group with top-left alignment. Every group opened here must be
                    // closed by the endBox call below, in the same order.
                    ComposeStateHolder measurePolicy = CancellationHelper.startBox(impl, 733328855, AppHelpers.TOP_LEFT, false, impl, -1323940314);
                    int keyHash = impl.compoundKeyHash;
                    LocalValueMap localMap = impl.currentLocalMap();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.nodeFactory;
                    NavigatorRef materializer = androidx.compose.ui.layout.a.n(this.$this_run);
                    // The node can only be emitted under a LayoutNode applier. Any other applier
                    // goes to invalidApplier.
                    if (!(impl.applier instanceof LayoutNode)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(compositionLocalFactory);
                    } else {
                        impl.useNode();
                    }
                    Checks.update(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.update(impl, localMap, ComposeNodeCompanion.setLocalMap);
                    KeyHashUpdater keyHashUpdater = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, which avoids writing it again on every recomposition.
                    if (impl.inserting || !Preconditions.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                        CancellationHelper.updateKeyHash(keyHash, impl, keyHash, keyHashUpdater);
                    }
                    CancellationHelper.materialize(impl, materializer, impl, 0, 2058660585);
                    // itemContent receives the non-null item and the same composer, inside the
                    // box.
                    this.$itemContent.invoke(collectionDetails, impl, 56);
                    // Closes the groups opened by startBox and materialize. Moving it or returning
                    // early would leave the groups unbalanced.
                    CancellationHelper.endBox(impl, false, true, false, false);
                }
                return;
            }
            // Same body as variant 0.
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
        Unit unit = Unit.INSTANCE;
        // Both variants ignore the change flags and always run content, so item content is never
        // skipped here.
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                CollectionDetails collectionDetails = (CollectionDetails) itemArg;
                Composer2 composer2 = (Composer2) composerArg;
                ((Number) changedArg).intValue();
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
}
