/*
 * Continuation state for SyncWorker.doWork. On resume it keeps the incoming result, sets the top
 * bit of resumeMarker and calls doWork again with itself.
 */
package unnamed;

public final class DoWorkContinuation extends ContinuationBase {
    public final SyncWorker owner;
    public int resumeMarker;
    public Object savedResult;
    public SyncWorker cursor;

    public DoWorkContinuation(SyncWorker syncWorker, Continuation continuation) {
        super(continuation);
        this.owner = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
