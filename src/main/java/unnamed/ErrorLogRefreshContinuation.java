package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;

/**
 * Coroutine body that refreshes the model. It has no suspension point, so it finishes in one step.
 */
public final class ErrorLogRefreshContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final ErrorLogViewModel model;

    public ErrorLogRefreshContinuation(ErrorLogViewModel errorLogViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.model = errorLogViewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // The scope argument is unused; only the model and continuation are carried over.
        return new ErrorLogRefreshContinuation(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorLogRefreshContinuation) create((LaunchScope) scope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.suspendedMarker();
        // A failed resume result is rethrown before refresh runs.
        ResultChecks.throwOnFailure(obj);
        this.model.refresh();
        return UnitValue.INSTANCE;
    }
}
