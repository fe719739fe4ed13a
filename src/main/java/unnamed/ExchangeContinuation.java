/*
 * Resumes UserScopeRepository.groupAssignmentsByClass. It records the resumed result, sets the
 * sign bit of label, and re-enters that method with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserScopeRepository owner;

    public ExchangeContinuation(UserScopeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.groupAssignmentsByClass(null, this);
    }
}
