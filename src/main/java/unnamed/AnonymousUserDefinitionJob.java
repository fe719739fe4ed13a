/*
 * Coroutine body that, when run, asks the view model's account manager, cast to
 * UserSessionManager, to observe the session, then completes with Unit without suspending.
 * Kotlin's coroutine machinery calls invoke, which builds a fresh copy through create and runs
 * invokeSuspend on that copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;

public final class AnonymousUserDefinitionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefineAnonymousUserViewModel viewModel;

    public AnonymousUserDefinitionJob(DefineAnonymousUserViewModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same view model, so one job object is not
        // shared between runs.
        return new AnonymousUserDefinitionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to CoroutineScope and Continuation. Other types throw ClassCastException.
        return ((AnonymousUserDefinitionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before the view model is
        // touched.
        ResultKt.throwOnFailure(obj);
        ((UserSessionManager) this.viewModel.accountManager).observeSession();
        return Unit.INSTANCE;
    }
}
