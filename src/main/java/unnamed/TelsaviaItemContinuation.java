/*
 * Saved resume state for TelsaviaItemMapper.mapItem. When invokeSuspend runs, it stores the
 * resumed value in result, sets the top bit of label, and calls mapItem again with null and this
 * continuation. The item and source fields are kept here between calls.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;

public final class TelsaviaItemContinuation extends ContinuationBase3 {
    public TelsaviaItem item;
    public int label;
    public final TelsaviaItemMapper owner;
    public Object result;
    public TelsaviaItemMapper source;

    public TelsaviaItemContinuation(TelsaviaItemMapper telsaviaItemMapper, Continuation continuation) {
        super(continuation);
        this.owner = telsaviaItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapItem(null, this);
    }
}
