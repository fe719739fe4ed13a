/*
 * Zero-argument function that captures a query, a sort string, a SortOrder, a service, a listener
 * and an error log, and builds a SearchPagingSource2 from them each time it is invoked.
 */
package unnamed;

public final class DeferredRequestLambda extends ar6 implements ru4 {
    public final CollectionQuery2 this$0;
    public final String val$sort;
    public final SortOrder val$request;
    public final CollectionService val$service;
    public final StateListener2 val$status;
    public final ErrorHandler val$update;

    public DeferredRequestLambda(CollectionQuery2 collectionQuery2, String str, SortOrder sortOrder, CollectionService collectionService, StateListener2 stateListener2, ErrorLog errorLog) {
        super(0);
        this.this$0 = collectionQuery2;
        this.val$sort = str;
        this.val$request = sortOrder;
        this.val$service = collectionService;
        this.val$status = stateListener2;
        this.val$update = errorLog;
    }

    @Override
    public final Object invoke() {
        SortOrder sortOrder = this.val$request;
        // Each call returns a new paging source. The SortOrder's reload field and the service's
        // inner service are read at call time, not at construction.
        return new SearchPagingSource2(this.this$0, this.val$sort, sortOrder, sortOrder.reload, this.val$service.service, this.val$status, this.val$update);
    }
}
