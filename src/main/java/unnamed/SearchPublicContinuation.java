/*
 * Coroutine step that resets the public search when a new request token arrives. If the token
 * differs from the view model's previous requestCounter value, it forces the data type to
 * COLLECTIONS, clears the collection and profile pagers and invalidates the search query. create
 * copies the captured model and token into a fresh instance, and invoke runs that instance at
 * once.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchPublicContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        SearchPublicViewModel searchPublicViewModel = this.model;
        // getAndSet stores the token and returns the old one in a single step, so a repeated
        // token, such as 5 after 5, changes nothing.
        if (searchPublicViewModel.requestCounter.getAndSet(this.token) != this.token) {
            MutableStateFlow mutableStateFlow;
            // Retries the compare-and-set until no other writer changes the state between the read
            // and the write.
            while (true) {
                mutableStateFlow = searchPublicViewModel.getDataTypeState();
                Object value = mutableStateFlow.getValue();
                SearchDataType dataType = (SearchDataType) value;
                if (mutableStateFlow.compareAndSet(value, SearchDataType.COLLECTIONS)) {
                    break;
                }
            }
            searchPublicViewModel.collectionsPager.clear();
            searchPublicViewModel.profilesPager.clear();
            searchPublicViewModel.getSearchQuery().invalidate();
        }
        return Unit.INSTANCE;
    }
}
