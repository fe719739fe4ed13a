/*
 * Subscriber wrapper whose behaviour depends on mode. In mode 0, only the last result is
 * forwarded, and cancellation and failure go to the superclass. Mode 1 is set up with a
 * SharedQueue. In that mode every result is forwarded, and a final result, cancellation or failure
 * each call drainQueue so the next pending request can start.
 */
package unnamed;

import android.util.Pair;

public final class QueuedSubscriber extends AbstractSubscriber {
    public final Producer channel;
    public int mode;

    public QueuedSubscriber(ProducerSource producerSource, PostprocessorConsumer postprocessorConsumer) {
        this(producerSource, postprocessorConsumer, 0);
        this.mode = 0;
    }

    /**
     * The mode set here decides the branch taken in each callback below. drainQueue casts channel
     * to SharedQueue, so it only applies to an instance built with a SharedQueue.
     */
    public QueuedSubscriber(Producer producer, Subscriber subscriber, int i) {
        super(subscriber);
        this.mode = i;
        this.channel = producer;
    }

    public QueuedSubscriber(SharedQueue sharedQueue, Subscriber subscriber) {
        this(sharedQueue, subscriber, 1);
        this.mode = 1;
    }

    @Override
    public final void onNewResultImpl(int i, Object obj) {
        switch (this.mode) {
            case 0:
                // Intermediate results are dropped, so the wrapped subscriber sees only the last
                // one, cast to Triplet.
                if (Subscriber.isNotLast(i)) {
                    return;
                }
                this.subscriber.onNewResult(i, (Triplet) obj);
                break;
            default:
                this.subscriber.onNewResult(i, obj);
                if (Subscriber.isLast(i)) {
                    drainQueue();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onCancellationImpl() {
        switch (this.mode) {
            case 1:
                subscriber.onCancellation();
                drainQueue();
                break;
            default:
                super.onCancellationImpl();
                break;
        }
    }

    @Override
    public final void onFailureImpl(Throwable th) {
        switch (this.mode) {
            case 1:
                subscriber.onFailure(th);
                drainQueue();
                break;
            default:
                super.onFailureImpl(th);
                break;
        }
    }

    /**
     * Under the SharedQueue's lock, takes the next pending request. If none is waiting, the active
     * count is decremented. If one is waiting, the count is left unchanged and the request takes
     * this slot.
     */
    public final void drainQueue() {
        SharedQueue sharedQueue = (SharedQueue) this.channel;
        Pair pair;
        synchronized (sharedQueue) {
            pair = (Pair) sharedQueue.pendingRequests.poll();
            if (pair == null) {
                sharedQueue.activeCount--;
            }
        }
        // The next request is submitted to the executor after the lock is released, wrapped in a
        // TaskRunnable with the tag 17.
        if (pair != null) {
            ((SharedQueue) this.channel).executor.execute(new TaskRunnable(this, 17, pair));
        }
    }
}
