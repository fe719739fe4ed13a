/*
 * Continuation frame that keeps the resumed result and re-enters CoroutineUtils.collect with
 * itself; the label sign bit is set on each resume.
 */
package unnamed;

public final class FetchContinuation3 extends xb2 {
    public CollectionResult collector;
    public FilteringCollector2 state;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CoroutineUtils.collect(null, null, this);
    }

    protected FetchContinuation3() {
        super(null);
    }
}
