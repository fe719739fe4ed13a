/*
 * Holds the locals and resume label of a suspended CoroutineUtils.collect call; invokeSuspend
 * saves the result, sets the label's sign bit and re-enters collect with this state.
 */
package unnamed;

public final class ContinuationState2 extends xb2 {

    public CollectionResult collectionResult;

    public Object result;

    public int label;

    public FilteringCollector collector;

    public fv4 block;

    protected ContinuationState2() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collect(null, null, this);
    }
}
