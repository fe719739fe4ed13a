package unnamed;

/**
 * Continuation for the suspending {@link ResponseFetcher#fetch} call.
 */
public final class ResultContinuation extends ContinuationBase3 {
    public final ResponseFetcher owner;
    public Object result;
    public int label;

    public ResultContinuation(ResponseFetcher fetcher, Continuation completion) {
        super(completion);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Stores the resumed value, sets the sign bit of label, then re-enters fetch with this
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
