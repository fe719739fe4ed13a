/*
 * Coroutine body that points a search view model at one user's collections. When the user id
 * differs from the last one, it sets the data type to COLLECTIONS and restarts the pager, and in
 * every case it stores the given collections state, or a new one, as the pending request. create
 * copies the captured values into a fresh instance, and invoke runs that copy with Unit; the body
 * never suspends.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowCollectionsContinuation extends SuspendLambda implements Function2 {
    public final CollectionsState $collectionsState;
    public final long $userId;
    public final SearchUserCollectionsViewModel this$0;

    public ShowCollectionsContinuation(SearchUserCollectionsViewModel searchUserCollectionsViewModel, long j, CollectionsState collectionsState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchUserCollectionsViewModel;
        this.$userId = j;
        this.$collectionsState = collectionsState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCollectionsContinuation(this.this$0, this.$userId, this.$collectionsState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCollectionsContinuation) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        AtomicLong atomicLong = this.this$0.requestCounter;
        long j = this.$userId;
        // getAndSet stores the new id and returns the old one. With 5 stored and userId 7, the
        // branch runs and leaves 7 stored, so a repeated call for 7 skips the reset.
        if (atomicLong.getAndSet(j) != j) {
            MutableStateFlow2 mutableStateFlow2 = this.this$0.dataTypeState;
            Object value;
            // The loop rereads and retries until its compare-and-set wins, and since the new value
            // ignores the old one, the result is always COLLECTIONS.
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(value, DataType.COLLECTIONS));
            this.this$0.searchPager.restart();
        }
        CollectionsState collectionsState = this.$collectionsState;
        // A null argument is replaced by a new CollectionsState, so pendingRequest is never set to
        // null here.
        if (collectionsState == null) {
            collectionsState = new CollectionsState();
        }
        this.this$0.pendingRequest = collectionsState;
        return Unit.INSTANCE;
    }
}
