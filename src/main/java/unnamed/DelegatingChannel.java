/*
 * Channel that forwards send, receive, close, polling and iteration to a wrapped repository, while
 * cancellation also reaches this coroutine itself. cancel skips channels that are already finished
 * or closing. It supplies a default exception when none is given, then hands off to
 * cancelInternal, which stops both the delegate and this coroutine.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DelegatingChannel extends AbstractChannel implements CoroutineRepository {
    public final CoroutineRepository delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, CoroutineRepositoryImpl coroutineRepositoryImpl) {
        super(coroutineContext, true);
        this.delegate = coroutineRepositoryImpl;
    }

    /**
     * The delegate is cancelled first, so the channel being forwarded to is stopped along with
     * this coroutine, not left open.
     */
    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.cancel(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state$kotlinx_coroutines_core = getState$kotlinx_coroutines_core();
        // Nothing to do when already completed or being cancelled
        if ((state$kotlinx_coroutines_core instanceof Empty) || ((state$kotlinx_coroutines_core instanceof ClosedState) && ((ClosedState) state$kotlinx_coroutines_core).isClosing())) {
            return;
        }
        // A null argument is replaced by a ChannelCancellation built from cancellationCause() and
        // this channel, so cancelInternal always gets a non-null exception.
        if (cancellationException == null) {
            cancellationException = new ChannelCancellation(cancellationCause(), null, this);
        }
        cancelInternal(cancellationException);
    }

    /**
     * Closing goes only to the delegate; unlike cancel, it does not cancel this coroutine.
     */
    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final boolean offer(Object obj) {
        return this.delegate.offer(obj);
    }

    @Override
    public final Object pollValue() {
        return this.delegate.pollValue();
    }

    @Override
    public final SelectClause getOnSend() {
        return this.delegate.getOnSend();
    }

    @Override
    public final void invokeOnClose(SuspendFunction1 suspendFunction1) {
        this.delegate.invokeOnClose(suspendFunction1);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final ChannelReceiver iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    /**
     * Unlike the other forwarding methods, this one runs a cancellation check after the delegate
     * returns and before its result is handed back.
     */
    @Override
    public final Object awaitSend(ParallelFetchCoroutine parallelFetchCoroutine) {
        Object awaitSend = this.delegate.awaitSend(parallelFetchCoroutine);
        CoroutineHelper.checkCancelled();
        return awaitSend;
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.delegate.send(obj, continuation);
    }

    @Override
    public final Object trySend_JP2dKIU(Object obj) {
        return this.delegate.trySend_JP2dKIU(obj);
    }
}
