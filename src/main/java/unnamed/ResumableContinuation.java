/*
 * Cancellable continuation wrapper. The first start is dispatched through the intercepted
 * delegate, while later resumes go straight to the delegate. The delegate is exposed as the caller
 * frame when it is one.
 */
package unnamed;

public class ResumableContinuation extends ResumableBase implements CallerFrameHolder {
    @Override
    public final CallerFrameHolder getCallerFrame() {
        // A null result means there is no caller frame to walk.
        return delegate instanceof CallerFrameHolder ? (CallerFrameHolder) delegate : null;
    }

    @Override
    public void startWith(Object result) {
        Continuation intercepted = CoroutineHelper.intercepted(delegate);
        UndefinedMarker.resumeCancellableWith(TypeUtils.unwrap(result), intercepted, null);
    }

    @Override
    public void afterResume(Object value) {
        delegate.resumeWith(TypeUtils.unwrap(value));
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public ResumableContinuation(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.delegate = continuation;
    }

    public final Continuation delegate;
}
