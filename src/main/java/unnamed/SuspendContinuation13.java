/*
 * Continuation for a suspended encode call. On resume it stores the result, sets the sign bit of
 * label to mark re-entry, and calls the owning encoder's encode again with itself.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationBase3 {
    public int label;
    public ContentEncoder source;
    public Object result;
    public final ContentEncoder owner;

    public SuspendContinuation13(ContentEncoder contentEncoder, Continuation continuation) {
        super(continuation);
        this.owner = contentEncoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.encode(null, this);
    }
}
