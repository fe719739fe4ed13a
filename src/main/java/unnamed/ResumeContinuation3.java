/*
 * A coroutine continuation for CollectionService.execute that stores the resumed value and calls
 * execute again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase3 {
    public Object result;
    public int label;
    public final CollectionService owner;

    public ResumeContinuation3(CollectionService owner, vb2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the call as resumed from this continuation
        label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation; the first argument is null on this path.
        return owner.execute(null, this);
    }
}
