/*
 * Coroutine body that throttles a click handler: each run stores the current time in the view
 * model's loginAttempts and invokes onClick only when the time it replaced is more than 2000 ms
 * older.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.LoginViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DebouncedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel model;
    public final Function0 onClick;

    public DebouncedAction(LoginViewModel model, Function0 onClick, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.onClick = onClick;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same model and handler.
        return new DebouncedAction(model, onClick, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebouncedAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        // runs the action only if the previous one was more than 2 seconds ago
        if (model.loginAttempts.getAndSet(currentTimeMillis) + 2000 < currentTimeMillis) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
