/*
 * Wraps a continuation so it runs with a substituted coroutine context: results pass straight
 * through to the wrapped continuation, while getContext reports the context given here.
 */
package unnamed;

public final class ContinuationWrapper2 implements Continuation, CallerFrameHolder {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper2(Continuation continuation, CoroutineContext coroutineContext) {
        this.continuation = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CallerFrameHolder getCallerFrame() {
        Continuation continuation = this.continuation;
        // A caller frame is only available when the wrapped continuation itself holds one;
        // otherwise null is returned.
        if (continuation instanceof CallerFrameHolder) {
            return (CallerFrameHolder) continuation;
        }
        return null;
    }
}
