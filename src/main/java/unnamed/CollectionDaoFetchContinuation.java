/*
 * Coroutine continuation for CollectionDao.fetchCollection: on resume it stores the result, marks
 * the label and re-enters fetchCollection with itself, so the suspended call continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionDaoFetchContinuation extends ContinuationImpl {
    public Object result;
    public final CollectionDao this$0;
    public int labelBits;
    public CollectionDao cachedState;

    public CollectionDaoFetchContinuation(CollectionDao collectionRepository3, Continuation completion) {
        super(completion);
        this.this$0 = collectionRepository3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption rather than a fresh invocation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.fetchCollection(null, null, this);
    }
}
