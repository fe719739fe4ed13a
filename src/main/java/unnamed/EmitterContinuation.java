/*
 * Continuation for a suspended ConversionFlow.emit: on resume it stores the outcome, sets label's
 * sign bit and calls emit again with itself.
 */
package unnamed;

public final class EmitterContinuation extends ContinuationBase3 {
    public Object result;
    public final ConversionFlow flow;
    public int label;
    public EmitterContinuation(ConversionFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 1 << 31;
        return this.flow.emit(null, this);
    }
}
