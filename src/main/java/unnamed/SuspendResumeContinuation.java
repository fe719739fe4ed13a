/*
 * Continuation for the delegate's suspending fetchCollections call. When resumed, it records the
 * result in suspendResult, flags resumeState, and calls fetchCollections again with null arguments
 * and itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends BaseContinuation {
    public Object pendingValue;
    public Object suspendResult;
    public int resumeState;
    public final CollectionService delegate;
    public ErrorLog coroutineOwner;

    public SuspendResumeContinuation(CollectionService collectionService, Continuation continuation) {
        super(continuation);
        this.delegate = collectionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Mark this call as a resumption of the suspended fetch.
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.fetchCollections(null, null, this);
    }
}
