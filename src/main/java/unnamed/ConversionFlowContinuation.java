package unnamed;

public final class ConversionFlowContinuation extends BaseContinuation {
    public final ConversionFlow flow;
    public Object result;
    public int label;

    public ConversionFlowContinuation(ConversionFlow conversionFlow, Continuation completion) {
        super(completion);
        this.flow = conversionFlow;
    }

    /**
     * Stores the resumed result and flags the label, then re-enters flow.emit with this
     * continuation as its state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspended call resumes from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
