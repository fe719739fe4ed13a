/*
 * Resume state for a suspended PollScheduler.poll call: it stores the resumed value and re-enters
 * poll with itself.
 */
package unnamed;

public final class PollingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PollScheduler owner;

    public PollingContinuation(PollScheduler scheduler, SuspendContinuation continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before poll is re-entered with zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(0L, 0L, this);
    }
}
