/*
 * Sits between an upstream producer and a delegate subscriber. onResult keeps at most one pending
 * copy of the latest valid result under this object's lock, releasing the copy it replaces. It
 * posts a task to the producer's executor only when claimSchedule grants it. closeAndRelease is a
 * one-way switch: cancellation, errors and final results reach the delegate only through the call
 * that performs the close. The constructor registers callbacks on the request context, tying this
 * subscriber to that request's lifecycle.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostprocessorSubscriber extends AbstractSubscriber {
    /**
     * Guarded by this object's monitor; it is set true only in closeAndRelease and never reset.
     */
    public boolean closed;
    public final ProducerSource producer;
    /**
     * Copy owned by this subscriber. It is released when a newer result replaces it or when the
     * subscriber closes.
     */
    public Brush pendingResult = null;
    public int pendingStatus = 0;
    public boolean hasResult = false;
    /**
     * Set by claimSchedule, which refuses while it is true, so at most one task is posted while it
     * stays set.
     */
    public boolean scheduled = false;
    public final StageListener producerListener;
    public final RequestContext producerContext;

    public PostprocessorSubscriber(
            ProducerSource producer,
            Subscriber subscriber,
            StageListener producerListener,
            RequestContext producerContext) {
        super(subscriber);
        this.producer = producer;
        this.producerListener = producerListener;
        this.producerContext = producerContext;
        ((BaseRequestContext) producerContext)
                .addCallbacks(
                        new ConsumerCallbacks(
                                this,
                                7,
                                producer));
    }

    /** Forwards results that need no postprocessing; otherwise reports the postprocessing failure. */
    public static void postprocessAndDeliver(
            PostprocessorSubscriber postprocessorSubscriber,
            Brush inputRef,
            int status) {
        khe.g(Brush.isValid(inputRef));
        if (!(inputRef.get() instanceof StaticImageResult)) {
            postprocessorSubscriber.forwardResult(status, inputRef);
        } else {
            StageListener producerListener = postprocessorSubscriber.producerListener;
            RequestContext producerContext = postprocessorSubscriber.producerContext;
            producerListener.onStageStart(producerContext, "PostprocessorProducer");
            try {
                StaticImageResult postprocessor = (StaticImageResult) inputRef.get();
                Object factory = postprocessorSubscriber.producer.factory;
                throw null;
            } catch (Exception e) {
                if (producerListener.requiresExtras(producerContext, "PostprocessorProducer")) {
                    throw null;
                }
                // After the failure is reported to the listener, the delegate is failed only if
                // this call is the one that closes the subscriber.
                producerListener.onStageFailure(producerContext, "PostprocessorProducer", e, null);
                if (postprocessorSubscriber.closeAndRelease()) {
                    postprocessorSubscriber.delegate.fail(e);
                }
            }
        }
    }

    /**
     * Cancellation reaches the delegate only if this call closes the subscriber; once closed,
     * later cancels are ignored.
     */
    @Override
    public final void onCancel() {
        if (closeAndRelease()) {
            delegate.cancel();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (closeAndRelease()) {
            delegate.fail(t);
        }
    }

    @Override
    public final void onResult(int newStatus, Object newResult) {
        Brush newResultRef = (Brush) newResult;
        // An invalid reference is passed on, as null, only with a final status; intermediate
        // invalid results are dropped.
        if (!Brush.isValid(newResultRef)) {
            if (Subscriber.isFinal(newStatus)) {
                forwardResult(newStatus, null);
            }
            return;
        }
        final Brush oldOutputRef;
        final boolean retVal;
        synchronized (this) {
            if (closed) {
                return;
            }
            oldOutputRef = pendingResult;
            // The stored value is a copy of the incoming reference. The copy it replaces is
            // released after the lock is left.
            pendingResult = Brush.copyOf(newResultRef);
            this.pendingStatus = newStatus;
            this.hasResult = true;
            retVal = claimSchedule();
        }
        // Release runs outside the synchronized block, so its work does not happen while this
        // object's lock is held.
        Brush.release(oldOutputRef);
        if (retVal) {
            ((Executor) producer.executor).execute(
                    new ConsumerTask(
                            this,
                            2));
        }
    }

    /**
     * Returns true exactly once, to the first caller, which also releases the pending result;
     * every later call returns false.
     */
    public final boolean closeAndRelease() {
        final Brush oldOutputRef;
        synchronized (this) {
            if (closed) {
                return false;
            }
            oldOutputRef = pendingResult;
            pendingResult = null;
            closed = true;
        }
        Brush.release(oldOutputRef);
        return true;
    }

    /**
     * Trace: an intermediate status is delivered while the subscriber is open and dropped once it
     * has closed. A final status is delivered only if closeAndRelease succeeds here, so a final
     * result arriving after onCancel is dropped.
     */
    public final void forwardResult(int status, Brush result) {
        boolean isFinal = Subscriber.isFinal(status);
        if (!isFinal) {
            boolean isClosed;
            synchronized (this) {
                isClosed = this.closed;
            }
            if (!isClosed) {
                delegate.deliver(status, result);
                return;
            }
        }
        if (!isFinal || !closeAndRelease()) {
            return;
        }
        delegate.deliver(status, result);
    }

    /**
     * Grants scheduling only when the subscriber is open, holds a valid pending result and has no
     * task already claimed.
     */
    public final synchronized boolean claimSchedule() {
        if (closed || !hasResult || scheduled || !Brush.isValid(pendingResult)) {
            return false;
        }
        scheduled = true;
        return true;
    }
}
