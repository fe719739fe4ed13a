/*
 * Holds the state of a suspended checkCollectionRole call. On resume it keeps the result, sets the
 * label's sign bit and re-enters that method with null arguments and itself as continuation, so
 * the method works from this saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckCollectionRoleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkRepository owner;

    public CheckCollectionRoleContinuation(final NetworkRepository networkRepository, final Continuation completion) {
        super(completion);
        this.owner = networkRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkCollectionRole(null, null, null, this);
    }
}
