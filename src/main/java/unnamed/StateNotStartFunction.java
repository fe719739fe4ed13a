/*
 * Two-argument coroutine lambda that tests a ShareCommand. invoke puts the command into a fresh
 * instance and runs its body at once. The body yields a boxed false for START and a boxed true for
 * every other command.
 */
package unnamed;

public final class StateNotStartFunction extends CoroutineLambda implements BinaryFunction {
    public Object value;

    public StateNotStartFunction(CoroutineContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each call gets its own instance, so the captured command is never shared between calls.
        StateNotStartFunction stateNotStartFunction = new StateNotStartFunction(continuation);
        stateNotStartFunction.value = obj;
        return stateNotStartFunction;
    }

    @Override
    public final Object invoke(Object sharingCommand, Object continuation) {
        // The arguments are the sharing command and the caller's continuation. The body runs
        // synchronously with a unit result.
        return ((StateNotStartFunction) create((ShareCommand) sharingCommand, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getSuspendedMarker();
        // The incoming result is checked for failure before the command is compared.
        ResultChecks.throwOnFailure(obj);
        return Boxing.boxBoolean(((ShareCommand) this.value) != ShareCommand.START);
    }
}
