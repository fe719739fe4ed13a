/*
 * Holds the suspended state of ButtonComponentsKt.fetchAndSumOffsets so that the call can continue
 * where it stopped.
 */
package unnamed;

public final class FetchOffsetsContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public CollectionScope target;
    public ScopedVersionDao state;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters
        // fetchAndSumOffsets with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ButtonComponentsKt.fetchAndSumOffsets(null, null, this);
    }

    protected FetchOffsetsContinuation() {
        super(null);
    }
}
