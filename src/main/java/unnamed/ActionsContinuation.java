/*
 * Continuation object for SuspendingWorker.perform that keeps label, result and two state slots;
 * each resume re-enters perform through it.
 */
package unnamed;

public final class ActionsContinuation extends ContinuationImpl3 {
    public Object state1;
    public Object state2;
    public int label;
    public final SuspendingWorker this$0;
    public Object result;

    public ActionsContinuation(SuspendingWorker worker, vb2 completion) {
        super(completion);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, then perform is called again with
        // null and this object, and its return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
