/*
 * Continuation for CollectionListingRepository.getActiveVersion. On resume it stores the result
 * and sets the top bit of label, which in the Kotlin coroutine convention marks a resumed call. It
 * then calls getActiveVersion again with this object, so that method can continue from label and
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetActiveVersionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectionListingRepository owner;

    public GetActiveVersionContinuation(CollectionListingRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object activeVersion = this.owner.getActiveVersion(this);
        return activeVersion;
    }
}
