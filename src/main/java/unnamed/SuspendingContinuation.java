/*
 * Holds the suspended state of SuspendTask.run: the resume label, the last result and the values
 * saved across a suspension.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase3 {
    public int label;
    public Object result;
    public SuspendTask savedTarget;
    public String savedText;
    public boolean savedFlag;
    public final SuspendTask this$0;

    public SuspendingContinuation(SuspendTask task, ContinuationRef completion) {
        super(completion);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls run again with a null
        // first argument and this continuation, returning whatever run returns.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
