/*
 * Continuation state for Retries.runWithDelay. Resuming stores the result, sets the sign bit of
 * label, and re-enters runWithDelay with this object.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public Object result;
    public ListChangeScope owner;
    public CollectionResult sequence;
    public int label;

    protected RetryContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Retries.runWithDelay(0L, null, this);
    }
}
