/*
 * Resumption state for a suspended fetch on a ResponseFetcher. invokeSuspend records the delivered
 * result and sets the sign bit of state while keeping its lower bits. It then re-enters fetch with
 * placeholder arguments and itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public Object label;
    public final ResponseFetcher delegate;
    public int state;
    public ResponseFetcher savedFetcher;
    public String savedText;

    public ContinuationWrapper(ResponseFetcher responseFetcher, CoroutineContinuation continuation) {
        super(continuation);
        this.delegate = responseFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.fetch(0, null, null, this);
    }
}
