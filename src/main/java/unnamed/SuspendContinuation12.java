/*
 * Holds state for AsyncProcessor.process across a suspension, with the saved fields keeping its
 * locals. invokeSuspend records the resumed value in result and calls process again with this
 * object.
 */
package unnamed;

public final class SuspendContinuation12 extends ContinuationBase3 {

    public AsyncProcessor savedProcessor;
    public StateHolder savedState;

    public ChannelReceiver savedReceiver;
    public Object result;

    public final AsyncProcessor owner;
    public int label;

    public SuspendContinuation12(AsyncProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
