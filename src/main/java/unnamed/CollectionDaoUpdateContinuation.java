/*
 * Holds the coroutine state of a suspended CollectionDao.updateCollection call: its label and its
 * last result. invokeSuspend calls updateCollection again with this object so the call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionDaoUpdateContinuation extends ContinuationImpl {
    public final CollectionDao this$0;
    public Object result;
    public int label;
    public CollectionDao state;

    public CollectionDaoUpdateContinuation(CollectionDao collectionRepository3, Continuation continuation) {
        super(continuation);
        this.this$0 = collectionRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so updateCollection reuses
        // this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateCollection(null, this);
    }
}
