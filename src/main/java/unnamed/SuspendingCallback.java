/*
 * Continuation frame for a suspending call in LambdaWrapper2. invokeSuspend stores the resumed
 * value, sets the top bit of label, and re-enters owner.invoke with this frame.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationBase3 {
    public int label;
    public LambdaWrapper2 savedOwner;
    public Class savedClass;
    public Object result;
    public final LambdaWrapper2 owner;

    public SuspendingCallback(LambdaWrapper2 lambdaWrapper2, TaskContinuation continuation) {
        super(continuation);
        this.owner = lambdaWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
