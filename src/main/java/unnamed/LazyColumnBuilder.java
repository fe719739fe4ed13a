/*
 * Builds the rows of a lazy column in a fixed order. First come an optional title row and an
 * optional header row. Next comes either a custom empty-content row or an empty-message row, and
 * then the paged items. Last come an optional secondary header and a secondary paged list. Each
 * row is a composable lambda added to the same LazyListScope, so the order on screen follows the
 * call order. Both paged lists render through one itemContent and share expandedKeys.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LazyColumnBuilder extends Lambda implements Function1 {
    public final String title;
    public final Function3 headerContent;
    /**
     * When non-null, its row is always added and the empty message is skipped.
     */
    public final CollectionDetails emptyContent;
    public final LazyPagingItems items;
    public final String emptyMessage;
    public final LazyPagingItems secondaryItems;
    public final Function3 secondaryHeader;
    /**
     * Passed along with the title and with the empty message to their rows.
     */
    public final int titleRes;
    /**
     * Passed to both header rows, primary and secondary.
     */
    public final int headerIndex;
    public final Function3 itemContent;
    /**
     * Handed to the item lambdas of both paged lists.
     */
    public final Set expandedKeys;

    public LazyColumnBuilder(String title, Function3 headerContent, CollectionDetails emptyContent, LazyPagingItems items, String emptyMessage, LazyPagingItems secondaryItems, Function3 secondaryHeader, int titleRes, int headerIndex, Function3 itemContent, Set expandedKeys) {
        // Arity 1, because the lambda is invoked with the LazyListScope as its only argument.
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
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        String str = this.title;
        // A title made only of whitespace adds no title row.
        boolean z = !StringsKt.isBlank(str);
        int i = this.titleRes;
        if (z) {
            // The same ListItemContent class serves the title and the empty message, told apart
            // only by the last argument: 5 here and 6 for the empty message.
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1612956385, true, new ListItemContent(str, i, 5)));
        }
        int i2 = this.headerIndex;
        Function3 callback3 = this.headerContent;
        if (callback3 != null) {
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(788780744, true, new ListHeaderContent(callback3, i2, 3)));
        }
        Function3 itemContent = this.itemContent;
        LazyPagingItems syncOwner = this.items;
        CollectionDetails collectionDetails2 = this.emptyContent;
        if (collectionDetails2 != null) {
            // The custom empty-content row is added whatever the item count, and it is built with
            // itemContent too.
            lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1659602343, true, new LazyItemLambda(itemContent, 4, collectionDetails2)));
        } else {
            // The empty message is shown only when there are no items
            if (syncOwner.getItemCount() == 0 && this.emptyMessage.length() > 0) {
                // An empty message string also suppresses this row, and the count is taken when
                // this lambda runs; e.g. 0 items and a non-empty message add it.
                lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-713117666, true, new ListItemContent(this.emptyMessage, i, 6)));
            }
        }
        int size = syncOwner.getItemCount();
        // Keys in one LazyColumn must be unique across all items; the primary list draws its keys
        // from PRIMARY_KEY and the secondary list from SECONDARY_KEY.
        Function1 itemKey = LazyFoundationExtensionsKt.itemKey(syncOwner, CollectionKeyLambdas.PRIMARY_KEY);
        Function1 itemContentType = LazyFoundationExtensionsKt.itemContentType(syncOwner, null);
        Set set = this.expandedKeys;
        // The secondary list's lambda differs only in the list it holds and in a trailing 1
        // instead of 0.
        LazyItemsLambda lazyItemsLambda = new LazyItemsLambda(syncOwner, set, itemContent, 0);
        // Both lists are added to the same scope: its items() takes the paged list's count, keys and
        // content types.
        LazyListScope lazyItemsScope = lazyListScope;
        lazyItemsScope.items(size, itemKey, itemContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1377496463, true, lazyItemsLambda));
        LazyPagingItems syncOwner2 = this.secondaryItems;
        // Without a secondary list, its header is skipped as well, even if secondaryHeader is set.
        if (syncOwner2 != null) {
            Function3 callback32 = this.secondaryHeader;
            if (callback32 != null) {
                lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-644761269, true, new ListHeaderContent(callback32, i2, 4)));
            }
            lazyItemsScope.items(syncOwner2.getItemCount(), LazyFoundationExtensionsKt.itemKey(syncOwner2, CollectionKeyLambdas.SECONDARY_KEY), LazyFoundationExtensionsKt.itemContentType(syncOwner2, null), (Function4) ComposableLambdaKt.composableLambdaInstance(-2047138915, true, new LazyItemsLambda(syncOwner2, set, itemContent, 1)));
        }
        // Returns Unit to satisfy Function1; all the work is done as side effects on the scope.
        return Unit.INSTANCE;
    }
}
