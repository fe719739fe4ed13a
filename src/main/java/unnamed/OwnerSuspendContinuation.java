/*
 * Continuation object for UserSource.fetchUserId: each resume stores the incoming result and sets
 * the sign bit of label. It then calls fetchUserId again, passing null as the first argument and
 * this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final UserSource owner;
    public Object result;
    public int label;

    public OwnerSuspendContinuation(UserSource accountRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserId(null, this);
    }
}
