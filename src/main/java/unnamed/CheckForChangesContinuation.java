/*
 * Holds the suspended state of CollectionSyncer.checkForChanges: label, pending list, key,
 * delegate and last result. invokeSuspend stores the resumed value and calls checkForChanges
 * again, passing itself.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckForChangesContinuation extends BaseContinuation {
    public CollectionSyncer delegate;
    public String key;
    public int label;
    public final CollectionSyncer this$0;
    public ArrayList pending;
    public Object result;

    public CheckForChangesContinuation(CollectionSyncer collectionSyncer, Continuation continuation) {
        super(continuation);
        this.this$0 = collectionSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForChanges(null, this);
    }
}
