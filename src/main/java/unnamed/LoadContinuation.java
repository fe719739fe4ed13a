/*
 * Carries the suspended state of signInAnonymously between resumptions: resuming stores the passed
 * value and re-enters signInAnonymously with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final AnonymousAuthRepository owner;
    public AnonymousAuthRepository outerCache;
    public Object firstResult;
    // value last passed to invokeSuspend
    public Object result;
    public int label;

    public LoadContinuation(AnonymousAuthRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        this.result = parameter;
        // In the Kotlin coroutine scheme, the sign bit on label tells the re-entered function it
        // is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInAnonymously(null, this);
    }
}
