/*
 * Continuation for NetworkRepository.getUrlMetadata: on resume it stores the value in result, sets
 * the sign bit of label while keeping its lower bits, and calls getUrlMetadata again with two null
 * arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUrlMetadataContinuation extends ContinuationImpl {
    public int label;
    public final NetworkRepository owner;
    public String savedString;
    public Object result;

    public GetUrlMetadataContinuation(NetworkRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUrlMetadata(null, null, this);
    }
}
