/*
 * Continuation that stores the resumed result and re-enters the owner's execute with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationBase3 {
    public final StateMachine owner;
    public Object result;
    public int label;

    public SuspendingContinuation5(StateMachine hubAdapter, Continuation continuation) {
        super(continuation);
        this.owner = hubAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
