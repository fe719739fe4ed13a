/*
 * Holds the collector, label and result across a suspension; on resume it records the result, sets
 * bit 31 of label and re-enters FlowOperations.collect with itself.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public ValueCollector collector;
    public int label;
    public Object result;

    protected CollectContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return FlowOperations.collect(null, this);
    }
}
