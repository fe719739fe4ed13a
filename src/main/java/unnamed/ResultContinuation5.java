/*
 * Continuation object that carries the label and result of one suspended call to
 * ListedCollectionMediator.syncCollections.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationBase3 {
    public int label;
    public Object result;
    public final ListedCollectionMediator this$0;

    public ResultContinuation5(ListedCollectionMediator listedCollectionMediator, Continuation continuation) {
        super(continuation);
        this.this$0 = listedCollectionMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the call resumed with and sets the sign bit of label. It then re-enters
        // syncCollections with null, null and false, passing this object as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListedCollectionMediator.syncCollections(this.this$0, null, null, false, this);
    }
}
