/*
 * Task that adds a request to a pending queue, starts it through a producer with a
 * ReleaseCallback, and on release removes and cancels the request if it has not finished. Results
 * are CloseableRef values: getResult retains the one it hands out, and onSuccess releases the one
 * it receives.
 */
package unnamed;

public final class ReleasableRequest extends Task {
    public final Request request;
    public final Queue2 queue;

    public ReleasableRequest(Producer task, Request request, PendingRequestQueue queue) {
        UiComposables.initInstance();
        this.request = request;
        this.queue = queue;
        key = request.key;
        UiComposables.initInstance();
        // The request is queued before the producer receives it, so it is already in the queue
        // when production starts.
        queue.add(request);
        UiComposables.initInstance();
        UiComposables.initInstance();
        task.produce(new ReleaseCallback(this, 0), request);
        UiComposables.initInstance();
        UiComposables.initInstance();
    }

    @Override
    public final boolean release() {
        boolean release;
        // If the superclass release reports false, nothing is removed or cancelled and false is
        // returned.
        if (!super.release()) {
            release = false;
        } else {
            // Unfinished requests are taken out of the queue and cancelled, while finished ones
            // are left as they are.
            if (!isFinished()) {
                Queue2 queue = this.queue;
                Request request = this.request;
                queue.remove(request);
                request.cancel();
            }
            release = true;
        }
        return release;
    }

    @Override
    public final void onSuccess(Object result) {
        CloseableRef.release((CloseableRef) result);
    }

    @Override
    public final Object getResult() {
        // Each call returns a newly retained reference to the stored result.
        return CloseableRef.retain((CloseableRef) super.getResult());
    }
}
