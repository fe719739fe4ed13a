/*
 * Suspension state for a call to AnalyticsLogger.setLogEnabled. When it is resumed it stores the
 * result, sets the sign bit of resultLabel and calls setLogEnabled again with itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetLogEnabledContinuation extends ContinuationImpl {

    public final AnalyticsLogger owner;
    public Object result;
    public int resultLabel;
    public AnalyticsLogger savedState;

    public SetLogEnabledContinuation(AnalyticsLogger logger, Continuation continuation) {
        super(continuation);
        this.owner = logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the re-entered setLogEnabled call.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.setLogEnabled(false, this);
    }

}
