/*
 * Resumption state for EmitCollector.emit, holding the last result and a step label.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationBase3 {
    public Object result;
    public int label;
    public final EmitCollector owner;

    public EmitContinuation2(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.owner = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume before emit is re-entered with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
