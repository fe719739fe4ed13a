/*
 * Resumes a suspended owner.execute call. It stores the resumed value, sets the top bit of label,
 * and calls execute again with null, 0, 0L and itself. It returns the suspension marker as is and
 * wraps any other result in ResultValue.
 */
package unnamed;

public final class ExecutionContinuation extends BaseContinuation {

    public final ExecutionOwner owner;
    public Object result;
    public int label;

    public ExecutionContinuation(ExecutionOwner executionOwner, Continuation continuation) {
        super(continuation);
        this.owner = executionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, 0, 0L, this);
        return outcome == CoroutineHelper.coroutineSuspended() ? outcome : new ResultValue(outcome);
    }
}
