/*
 * Continuation object for a suspending CoroutineOwner call: on resume it stores the result, sets
 * the label's sign bit and reenters owner.execute with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase3 {
    public final CoroutineOwner owner;
    public Object result;
    public int label;
    public CoroutineOwner ownerState;

    public OwnerContinuation(CoroutineOwner coroutineOwner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
