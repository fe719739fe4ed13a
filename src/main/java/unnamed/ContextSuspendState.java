/*
 * Holds coroutine state for LayoutHelper.measure. On resumption it stores the result, sets the
 * sign bit of label and calls measure again with null, 0 and itself.
 */
package unnamed;

import android.content.Context;

public final class ContextSuspendState extends ContinuationBase3 {


    public int label;


    public int index;


    public Context context;


    public Object result;
    public final LayoutHelper owner;


    public ContextSuspendState(LayoutHelper layoutHelper, Continuation continuation) {
        super(continuation);
        this.owner = layoutHelper;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.measure(null, 0, this);
    }
}
