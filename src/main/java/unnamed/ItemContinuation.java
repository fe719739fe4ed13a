/*
 * A resume frame for the repository's restoreItem call. invokeSuspend stores the result, sets the
 * sign bit of label, and calls restoreItem again with a null first argument and this frame.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;

public final class ItemContinuation extends ContinuationBase3 {
    public int label;
    public Object savedValue;
    public TelsaviaItem item;
    public Object result;
    public final CollectionRepository owner;

    public ItemContinuation(CollectionRepository collectionRepository, CoroutineFrame continuation) {
        super(continuation);
        this.owner = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label, which hold the step number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreItem(null, this);
    }
}
