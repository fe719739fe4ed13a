/*
 * State object for resuming ResourceStateStore.saveEntry: it keeps the resumed result in result
 * and saved locals in the L$ fields, then calls saveEntry again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveEntryContinuation extends ContinuationImpl {
    public ResourceStateStore L$0;
    public String L$1;
    public AccountId L$2;
    public int label;
    public final ResourceStateStore this$0;
    public Object result;

    public SaveEntryContinuation(ResourceStateStore resourceStateStore, Continuation continuation) {
        super(continuation);
        this.this$0 = resourceStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so saveEntry reads its state from this object
        // rather than from the null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveEntry(null, null, this);
    }
}
