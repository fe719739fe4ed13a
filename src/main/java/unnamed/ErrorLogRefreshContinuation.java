/*
 * Coroutine block that asks an ErrorLogViewModel to refresh and then completes with Unit. create
 * captures only the view model. Each invoke therefore builds a new instance for the given
 * continuation and runs it at once. The scope argument is cast but not otherwise used.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorLogRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorLogViewModel model;

    public ErrorLogRefreshContinuation(ErrorLogViewModel errorLogViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = errorLogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorLogRefreshContinuation(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorLogRefreshContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so refresh does not run after a failure.
        ResultKt.throwOnFailure(obj);
        this.model.refresh();
        return Unit.INSTANCE;
    }
}
