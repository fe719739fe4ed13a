package unnamed;

/**
 * Continuation for the suspending {@link ResultLoader#load} call, or for {@link ResponseFetcher#fetch}
 * when built with a fetcher.
 */
public final class ResultContinuation extends ContinuationBase3 {
    public Object result;
    public int label;
    public final ResultLoader owner;
    public final ResponseFetcher fetcher;

    public ResultContinuation(ResultLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
        this.fetcher = null;
    }

    public ResultContinuation(ResponseFetcher fetcher, Continuation completion) {
        super(completion);
        this.owner = null;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this continuation back to load.
        label |= Integer.MIN_VALUE;
        if (this.fetcher != null) {
            // Re-enters fetch with this continuation.
            return this.fetcher.fetch(null, null, this);
        }
        Object obj = ResultLoader.load(this.owner, this);
        // The suspended marker is passed through as is; any other value is wrapped in a
        // ResultValue.
        return obj == CoroutineHelper.getSuspendedMarker() ? obj : new ResultValue(obj);
    }
}
