/*
 * Runs a suspend block as this coroutine. The constructor builds a continuation for the block with
 * this as both receiver and completion. onStart resumes it through its interceptor; if starting
 * throws, the coroutine is failed with that error and the error is rethrown.
 */
package unnamed;

public final class CoroutineRunner2 extends DefaultBaseDialog {

    public final Continuation continuation;

    public CoroutineRunner2(CoroutineContext context, SuspendFunction2 kBlock) {
        super(context, false);
        continuation = CoroutineHelper.createContinuation(kBlock, this, this);
    }

    // Starts the block; if starting throws, this coroutine is failed and the error rethrown.
    @Override
    public final void onStart() {
        Continuation current = this.continuation;
        try {
            Continuation intercepted = CoroutineHelper.intercepted(current);
            UndefinedMarker.resumeCancellable(Unit.INSTANCE, intercepted, null);
        } catch (Throwable th) {
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
