/*
 * Holds the suspended state of CollectionRepository.syncCollection between resumptions; its fields
 * keep that function's locals, the last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCollectionContinuation extends ContinuationImpl {
    public ServiceResult flow;
    public String key;
    public final CollectionRepository owner;
    public Object result;
    public Object state;
    public int label;

    public SyncCollectionContinuation(CollectionRepository collectionRepository, Continuation continuation) {
        super(continuation);
        this.owner = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so syncCollection continues from its
        // saved state; the null arguments are not the real inputs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCollection(null, null, this);
    }
}
