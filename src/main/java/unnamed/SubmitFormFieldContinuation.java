/*
 * Suspension state for a call to NetworkRepository.submitFormField. When it is resumed it stores
 * the result, sets the sign bit of resultLabel and calls submitFormField again with itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitFormFieldContinuation extends ContinuationImpl {

    public final NetworkRepository owner;
    public Object result;
    public int resultLabel;

    public SubmitFormFieldContinuation(NetworkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the re-entered submitFormField call.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.submitFormField(null, null, null, null, this);
    }

}
