/*
 * One function object whose kind, fixed at construction, decides what target is and how the single
 * argument is used. Kind 0 emits the value to a ValueEmitter. Kind 1 removes a Choreographer frame
 * callback. Kind 2 divides a long by 1000000 and passes it to another function. Kind 3 shuts down
 * recomposer state once its job completes. Any other kind adds the value to a Set. Every kind
 * except 2 returns Unit.
 */
package unnamed;

import android.view.Choreographer;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class WrappedCallback extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final Object target;

    public WrappedCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                accept(obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                long longValue = ((Number) obj).longValue();
                // Integer division truncates, so 16666667 becomes 16. The target's own result is
                // returned.
                return ((SuspendFunction1) this.target).invoke(Long.valueOf(longValue / 1000000));
            case 3:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                accept(obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 1:
                FrameSource.instance.removeFrameCallback((Choreographer.FrameCallback) this.target);
                return;
            default:
                CancellationException cancellation = AppUtils2.cancellationWithCause("Recomposer effect job completed", th);
                RecomposerState recomposerState = (RecomposerState) this.target;
                ContinuationHandle continuation;
                synchronized (recomposerState.lock) {
                    Dispatcher2 dispatcher2 = recomposerState.dispatcher;
                    continuation = null;
                    // With a dispatcher still attached, shutdown takes two steps: state moves to
                    // ShuttingDown and a posted ShutdownTask finishes the work. Without a
                    // dispatcher, the cancellation is stored as the failure and state goes
                    // straight to ShutDown.
                    if (dispatcher2 != null) {
                        recomposerState.state.set(WorkerState.ShuttingDown);
                        // When shutdown was already requested, the waiting continuation is taken
                        // for resumption instead of cancelling the dispatcher.
                        if (recomposerState.shutdownRequested) {
                            ContinuationHandle pending = recomposerState.continuation;
                            if (pending == null) {
                                pending = null;
                            }
                            continuation = pending;
                        } else {
                            dispatcher2.cancel(cancellation);
                        }
                        recomposerState.continuation = null;
                        dispatcher2.post(new ShutdownTask(recomposerState, 3, th));
                    } else {
                        recomposerState.failure = cancellation;
                        recomposerState.state.set(WorkerState.ShutDown);
                    }
                }
                // The continuation resumes after the lock is released, so its code does not run
                // while holding that lock.
                if (continuation != null) {
                    continuation.resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
        }
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value is rejected before it reaches the emitter.
                Preconditions.checkNotNullParameter("value", obj);
                ((ValueEmitter) this.target).emit(obj);
                return;
            default:
                Preconditions.checkNotNullParameter("it", obj);
                ((Set) this.target).add(obj);
                return;
        }
    }
}
