/*
 * Holds coroutine state for QuotaManager.isQuotaPresent. On resumption it stores the result, sets
 * the sign bit of label and calls isQuotaPresent again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckQuotaContinuation extends ContinuationImpl {


    public int label;


    public QuotaManager scope;


    public Object resultValue;
    public final QuotaManager source;


    public CheckQuotaContinuation(QuotaManager source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.isQuotaPresent(this);
    }
}
