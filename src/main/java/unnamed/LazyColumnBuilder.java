package unnamed;

import java.util.Set;

/**
 * Adds the rows in a fixed order: title, header, the empty row, the primary items, then the
 * secondary header and the secondary items.
 */
public final class LazyColumnBuilder extends LambdaBase implements SuspendFunction1 {
    public final String title;
    public final Callback3 headerContent;
    public final CollectionDetails emptyContent;
    public final SyncOwner items;
    public final String emptyMessage;
    public final SyncOwner secondaryItems;
    public final Callback3 secondaryHeader;
    public final int titleRes;
    public final int headerIndex;
    public final Callback3 itemContent;
    public final Set expandedKeys;

    public LazyColumnBuilder(String title, Callback3 headerContent, CollectionDetails emptyContent, SyncOwner items, String emptyMessage, SyncOwner secondaryItems, Callback3 secondaryHeader, int titleRes, int headerIndex, ComposableBlock itemContent, Set expandedKeys) {
        super(1);
        this.title = title;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
        this.items = items;
        this.emptyMessage = emptyMessage;
        this.secondaryItems = secondaryItems;
        this.secondaryHeader = secondaryHeader;
        this.titleRes = titleRes;
        this.headerIndex = headerIndex;
        this.itemContent = itemContent;
        this.expandedKeys = expandedKeys;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Preconditions.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        String str = this.title;
        // A title made only of whitespace counts as blank, so no title row is added for it.
        boolean z = !StringsKt.isBlank(str);
        int i = this.titleRes;
        if (z) {
            LazyListScope.addItem(lazyListScope, ComposableLambdaFactory.composableLambda(new ListItemContent(str, i, 5), -1612956385, true));
        }
        int i2 = this.headerIndex;
        Callback3 callback3 = this.headerContent;
        if (callback3 != null) {
            LazyListScope.addItem(lazyListScope, ComposableLambdaFactory.composableLambda(new HeaderContent(callback3, i2, 3), 788780744, true));
        }
        Callback3 itemContent = this.itemContent;
        SyncOwner syncOwner = this.items;
        CollectionDetails collectionDetails2 = this.emptyContent;
        // A non-null emptyContent row is added whatever the item count. The emptyMessage row also
        // needs a non-empty message.
        if (collectionDetails2 != null) {
            LazyListScope.addItem(lazyListScope, ComposableLambdaFactory.composableLambda(new LazyItemLambda(itemContent, 4, collectionDetails2), 1659602343, true));
        } else {
            // The empty message is shown only when there are no items
            if (syncOwner.size() == 0 && this.emptyMessage.length() > 0) {
                LazyListScope.addItem(lazyListScope, ComposableLambdaFactory.composableLambda(new ListItemContent(this.emptyMessage, i, 6), -713117666, true));
            }
        }
        int size = syncOwner.size();
        // Each list uses its own key lambda. PRIMARY_KEY is used here and SECONDARY_KEY for the
        // second list.
        ItemFunction itemKey = PagingItemsHelper.itemKey(syncOwner, CollectionKeyLambdas.PRIMARY_KEY);
        ItemFunction itemContentType = PagingItemsHelper.itemContentType(syncOwner);
        Set set = this.expandedKeys;
        // The trailing 0 and 1 tell the primary and secondary lists apart. Both lists share
        // expandedKeys and itemContent.
        LazyItemsLambda lazyItemsLambda = new LazyItemsLambda(syncOwner, set, itemContent, 0);
        // The scope passed in must also implement LazyItemsScope, or this cast throws
        // ClassCastException.
        LazyItemsScope lazyItemsScope = (LazyItemsScope) lazyListScope;
        lazyItemsScope.items(size, itemKey, itemContentType, ComposableLambdaFactory.composableLambda(lazyItemsLambda, -1377496463, true));
        SyncOwner syncOwner2 = this.secondaryItems;
        if (syncOwner2 != null) {
            Callback3 callback32 = this.secondaryHeader;
            // secondaryHeader is used only when secondaryItems is non-null. On its own it adds
            // nothing.
            if (callback32 != null) {
                LazyListScope.addItem(lazyListScope, ComposableLambdaFactory.composableLambda(new HeaderContent(callback32, i2, 4), -644761269, true));
            }
            lazyItemsScope.items(syncOwner2.size(), PagingItemsHelper.itemKey(syncOwner2, CollectionKeyLambdas.SECONDARY_KEY), PagingItemsHelper.itemContentType(syncOwner2), ComposableLambdaFactory.composableLambda(new LazyItemsLambda(syncOwner2, set, itemContent, 1), -2047138915, true));
        }
        return Unit.INSTANCE;
    }
}
