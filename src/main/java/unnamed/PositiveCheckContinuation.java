/*
 * A suspend lambda that reports whether an integer is positive and completes at once without
 * suspending. invoke builds a fresh instance through create and runs its body immediately.
 */
package unnamed;

public final class PositiveCheckContinuation extends SuspendLambdaBase implements Lambda2 {
    public int value;

    public PositiveCheckContinuation(SuspendContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object number, SuspendContinuation continuation) {
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(continuation);
        // Non-integer numbers are truncated, so 0.9 becomes 0 and the result is false.
        positiveCheckContinuation.value = ((Number) number).intValue();
        return positiveCheckContinuation;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object number, Object continuation) {
        return ((PositiveCheckContinuation) create(Integer.valueOf(((Number) number).intValue()), (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelper.coroutineSuspended();
        // A failure result passed in is rethrown before the check.
        RuntimeUtils.throwOnFailure(result);
        return BoxingUtils.boxBoolean(this.value > 0);
    }
}
