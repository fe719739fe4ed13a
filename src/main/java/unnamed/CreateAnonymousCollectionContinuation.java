/*
 * Resumption state for AnonymousAuthRepository.createAnonymousCollection. When resumed, it keeps
 * the incoming result and sets the sign bit of label without touching the lower bits. It then
 * calls createAnonymousCollection again with null arguments and itself as the continuation, so the
 * call picks up through this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateAnonymousCollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonymousAuthRepository owner;

    public CreateAnonymousCollectionContinuation(AnonymousAuthRepository anonymousAuthRepository, Continuation continuation) {
        super(continuation);
        this.owner = anonymousAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createAnonymousCollection(null, null, this);
    }
}
