/*
 * Continuation for NetworkRepository.fetchRedirectUrl. On resume it keeps the result, sets the
 * sign bit of state, and calls fetchRedirectUrl again with null arguments, passing itself as the
 * continuation.
 */
package unnamed;

public final class FetchRedirectUrlContinuation extends ContinuationBase3 {
    public Object result;
    public int state;
    public final NetworkRepository owner;

    public FetchRedirectUrlContinuation(NetworkRepository homeAccountRepository, Resumable continuation) {
        super(continuation);
        this.owner = homeAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchRedirectUrl(null, null, this);
    }
}
