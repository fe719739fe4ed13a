/*
 * Continuation frame for EncodedBody.execute: it stores the resumed result and re-enters execute
 * with itself as the continuation.
 */
package unnamed;

public final class ExecuteContinuation extends xb2 {
    public EncodedBody owner;
    public oqc lock;
    public final EncodedBody repository;

    public int label;
    public Object result;

    public ExecuteContinuation(EncodedBody repository, vb2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label is set on each resume, leaving the lower bits intact.
        label |= Integer.MIN_VALUE;
        return repository.execute(null, this);
    }
}
