/*
 * Suspend lambda with no arguments besides its continuation. invoke builds a fresh instance bound
 * to that continuation and runs its body with Unit, always returning null.
 */
package unnamed;

public final class UnitLambda extends SuspendLambdaBase implements SuspendFunction1 {

    public UnitLambda(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UnitLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        UnitLambda unitLambda = new UnitLambda(continuation);
        Unit unit = Unit.INSTANCE;
        unitLambda.invokeSuspend(unit);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        // Rethrows the carried exception if the incoming result is a failure.
        ResultKt.throwOnFailure(obj);
        return null;
    }
}
