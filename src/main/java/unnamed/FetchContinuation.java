/*
 * A continuation that stores the resumed value in result and sets the sign bit of label. It then
 * re-enters ResponseFetcher.fetch with a null first argument and itself.
 */
package unnamed;

public final class FetchContinuation extends xb2 {
    public final ResponseFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(ResponseFetcher owner, vb2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
