/*
 * Resumes AccountScopeRepository.updateName: invokeSuspend stores the resumed value in result and
 * calls updateName again with this continuation, which then continues from stateLabel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateNameContinuation extends ContinuationImpl {
    public final AccountScopeRepository owner;
    public Object result;
    public int stateLabel;

    public UpdateNameContinuation(AccountScopeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of the label before re-entering updateName.
        this.stateLabel |= 0x80000000;
        return this.owner.updateName(null, null, this);
    }
}
