/*
 * Continuation that holds state for Coordinator.execute across suspensions. On resume it stores
 * the result, sets the top bit of label and calls execute again with itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingContinuation2 extends ContinuationBase3 {

    public Object result;
    public int label;
    public final Coordinator owner;
    public Object first;
    public Serializable key;
    public l98 flow;
    public Object second;

    public SuspendingContinuation2(Coordinator owner, vb2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = 0x80000000 | label;
        return owner.execute(null, null, null, this);
    }
}
