/*
 * Continuation that holds the state for a suspending call: result, label and three captured
 * references.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationBase3 {
    public Object result;
    public int label;
    public CoroutineContext session;
    public FlowCollector2 owner;
    public SuspendFunction2 delegate;

    protected SuspendStateMachine2() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Stores the resumed value, sets the top bit of label, then re-enters MathUtils3.execute
        // with itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        Object object2 = MathUtils3.execute(null, null, this);
        return object2;
    }


}
