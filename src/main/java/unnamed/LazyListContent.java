/*
 * Fills a lazy layout with a paged collection, chosen by variant: 0 fills a lazy column, 1 a lazy
 * vertical grid and any other value a staggered grid. Each layout gets a header built from the
 * callback, model, enabled flag and index, then one entry per paged item. The column and staggered
 * cases also add a footer. The paged items, modifier and two states are passed into the per-item
 * content lambdas.
 */
package unnamed;

public final class LazyListContent extends LambdaBase implements Function1 {
    /**
     * 0 selects the column and 1 the grid; any other value takes the staggered-grid branch.
     */
    public final int variant;
    public final PagingItems items;
    public final ItemCallback onOpen;
    public final CollectionListModel model;
    public final boolean enabled;
    public final int index;
    public final Modifier modifier;
    public final ReadableState firstState;
    public final ReadableState secondState;

    public LazyListContent(PagingItems items, ItemCallback onOpen, CollectionListModel model, boolean enabled, int index, Modifier modifier, ActionState firstState, ActionState secondState, int variant) {
        super(1);
        this.variant = variant;
        this.items = items;
        this.onOpen = onOpen;
        this.model = model;
        this.enabled = enabled;
        this.index = index;
        this.modifier = modifier;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        PagingItems items = this.items;
        switch (variant) {
            case 0: {
                ListScope listScope = (ListScope) obj;
                Checks.checkNotNullParameter("$this$LazyColumn", listScope);
                // The header is added first so it precedes every paged item in the column.
                ListScope.item(listScope, ComposableLambdaFactory.composableLambdaInstance(new HeaderItemContent(this.onOpen, this.model, this.enabled, this.index, 0), 2103689221, true));
                // The item count is read once here; keys come from items with LAMBDA_27 and
                // content types from items, so one items call registers all itemCount entries.
                int itemCount = items.getItemCount();
                PagingItemLambda itemKey = MutableStateFactory.itemKey(items, SwitchLambda.LAMBDA_27);
                PagingItemLambda itemContentType = MutableStateFactory.itemContentType(items);
                ComposableLambda itemContent = ComposableLambdaFactory.composableLambdaInstance(new CollectionItemsRenderer(this.items, this.onOpen, this.model, this.modifier, this.firstState, this.secondState, 0), 1465490510, true);
                ((ListScopeImpl) listScope).items(itemCount, itemKey, itemContentType, itemContent);
                ListScope.item(listScope, ColumnFooter.CONTENT);
                return unit;
            }
            case 1: {
                GridScope gridScope = (GridScope) obj;
                Checks.checkNotNullParameter("$this$LazyVerticalGrid", gridScope);
                GridScope.item(gridScope, SwitchLambda.LAMBDA_28, ComposableLambdaFactory.composableLambdaInstance(new HeaderItemContent(this.onOpen, this.model, this.enabled, this.index, 1), 648826453, true), 5);
                // The grid case adds items through ItemDisplayUtils.gridItems after the header and
                // adds no footer.
                ItemDisplayUtils.gridItems(gridScope, items, SwitchLambda.LAMBDA_29, ComposableLambdaFactory.composableLambdaInstance(new DraftListItemContent(this.model, this.modifier, this.firstState, this.secondState, 0), -1283310038, true));
                return unit;
            }
            default: {
                StaggeredGridScope staggeredScope = (StaggeredGridScope) obj;
                Checks.checkNotNullParameter("$this$LazyVerticalStaggeredGrid", staggeredScope);
                // The staggered header passes 3 as the last HeaderItemContent argument, where the
                // column passes 0 and the grid 1.
                StaggeredGridScope.item(staggeredScope, ComposableLambdaFactory.composableLambdaInstance(new HeaderItemContent(this.onOpen, this.model, this.enabled, this.index, 3), -1176504067, true));
                LambdaTable keyFactory = LambdaTable.CALLBACK_2;
                ComposableLambda content = ComposableLambdaFactory.composableLambdaInstance(new DraftListItemContent(this.model, this.modifier, this.firstState, this.secondState, 1), 597732936, true);
                // Items are registered directly on the scope implementation as one interval of
                // itemCount entries. The interval uses a key lambda built from items and
                // CALLBACK_2, content wrapped with the items, and span VARIANT_2.
                Checks.checkNotNullParameter("items", items);
                int itemCount = items.getItemCount();
                PagingItemLambda itemKey = new PagingItemLambda(items, keyFactory, 3);
                ComposableLambda itemContent = ComposableLambdaFactory.composableLambdaInstance(new PagingItemContent(content, items, 1), -796726622, true);
                ComposeLambda3 span = ComposeLambda3.VARIANT_2;
                StaggeredGridScopeImpl scopeImpl = (StaggeredGridScopeImpl) staggeredScope;
                StaggeredInterval interval = new StaggeredInterval(itemKey, span, null, itemContent);
                scopeImpl.intervals.addInterval(itemCount, interval);
                // The footer is added after the interval, so it follows every paged item.
                StaggeredGridScope.item(staggeredScope, StaggeredFooter.CONTENT);
                return unit;
            }
        }
    }
}
