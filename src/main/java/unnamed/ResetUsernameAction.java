/*
 * Coroutine body that stores userId into the view model's counter and clears nameFlow to "" when
 * the counter held a different id before. It never suspends: invoke builds a fresh copy through
 * create and runs invokeSuspend straight through to Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;

public final class ResetUsernameAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefineAnonymousUserViewModel $viewModel;
    public final long $userId;

    public ResetUsernameAction(DefineAnonymousUserViewModel defineAnonymousUserViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = defineAnonymousUserViewModel;
        this.$userId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetUsernameAction(this.$viewModel, this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetUsernameAction invokeSuspend = (ResetUsernameAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows when the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        DefineAnonymousUserViewModel defineAnonymousUserViewModel = this.$viewModel;
        // getAndSet stores the new id and returns the old one in one step, so old 3 and new 7
        // clear the name, while old 7 and new 7 leave it.
        if (defineAnonymousUserViewModel.counter.getAndSet(this.$userId) != this.$userId) {
            MutableStateFlow mutableStateFlow;
            // Retries until compareAndSet swaps the value it just read for "", so a concurrent
            // write in between causes another round rather than a lost update.
            do {
                mutableStateFlow = defineAnonymousUserViewModel.nameFlow;
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), ""));
        }
        return Unit.INSTANCE;
    }
}
