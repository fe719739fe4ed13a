package unnamed;

public final class EmitContinuation extends ContinuationBase3 {
    public Object result;
    public FilteringCollector collector;
    public Object lastInput;
    public int stateBits;
    public final FilteringCollector flow;

    public EmitContinuation(FilteringCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result, which is why emit is called with null.
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed before emit is entered again.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
