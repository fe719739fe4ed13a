/*
 * Resumption state for the suspending CollectionService.combine, holding the step label, a saved
 * value and the latest result.
 */
package unnamed;

public final class CombineContinuation extends ContinuationBase3 {
    public int label;
    public Object savedState;
    public Object result;
    public final CollectionService owner;

    public CombineContinuation(CollectionService collectionService, Continuation continuation) {
        super(continuation);
        this.owner = collectionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this call as a resume, then re-enters combine with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.combine(null, null, this);
    }
}
