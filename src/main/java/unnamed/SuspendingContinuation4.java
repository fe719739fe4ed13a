/*
 * Continuation frame for a suspended addItemToCollection call: on resume it saves the result, sets
 * the sign bit of label and calls the method again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public final CollectionRepository owner;
    public int label;

    public SuspendingContinuation4(CollectionRepository collectionRepository,
                            Continuation completion) {
        super(completion);
        this.owner = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addItemToCollection(null, null, null, this);
    }
}
