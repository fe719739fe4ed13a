package unnamed;

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel;

/**
 * Coroutine body that resets the public search when handed a new request token.
 */
public final class SearchPublicContinuation extends SuspendLambdaBase implements SuspendFunction2 {

    public final SearchPublicViewModel model;
    public final long token;

    public SearchPublicContinuation(SearchPublicViewModel model, long token, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchPublicContinuation(this.model, this.token, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        ((SearchPublicContinuation) create((CoroutineScope) p1, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelper.coroutineSuspended();
        ResultUtils.throwOnFailure(result);
        SearchPublicViewModel searchPublicViewModel = this.model;
        // getAndSet records this token; the reset runs only if the previous token differed, so
        // repeating the same token does nothing.
        if (searchPublicViewModel.requestCounter.getAndSet(this.token) != this.token) {
            MutableStateFlow mutableStateFlow;
            // Retries the compare-and-set until it succeeds, so the type is forced to COLLECTIONS
            // whatever a concurrent writer stored meanwhile.
            while (true) {
                mutableStateFlow = searchPublicViewModel.dataTypeState;
                Object value = mutableStateFlow.getValue();
                DataType dataType = (DataType) value;
                if (mutableStateFlow.compareAndSet(value, DataType.COLLECTIONS)) {
                    break;
                }
            }
            searchPublicViewModel.collectionsPager.invalidate();
            searchPublicViewModel.profilesPager.invalidate();
            searchPublicViewModel.searchQuery.invalidate();
        }
        return Unit.INSTANCE;
    }
}
