package unnamed;

/**
 * Continuation for fetchCollection. It keeps the resumed result and the label bits.
 */
public final class SuspendContinuation8 extends BaseContinuation {
    public Object result;
    public final CollectionRepository3 this$0;
    public int labelBits;
    public CollectionRepository3 cachedState;

    public SuspendContinuation8(CollectionRepository3 collectionRepository3, ContinuationHandle completion) {
        super(completion);
        this.this$0 = collectionRepository3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.fetchCollection(null, null, this);
    }
}
