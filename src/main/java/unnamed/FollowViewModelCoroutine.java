/*
 * Coroutine body that rebuilds the follow view model's items state from its repository and current
 * load state. create makes a fresh copy bound to the new continuation. invoke runs the body
 * immediately and returns Unit, and the body never suspends.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FollowViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FollowViewModel viewModel;

    public FollowViewModelCoroutine(FollowViewModel followViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = followViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FollowViewModelCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FollowViewModelCoroutine coroutine = (FollowViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure handed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        FollowViewModel followViewModel = this.viewModel;
        MutableStateFlow itemsState = followViewModel.itemsState;
        // Compare-and-set retry: if another writer changes itemsState between the read and the
        // set, the state is rebuilt and set again. The old value is used only for the comparison.
        do {
            obj2 = itemsState.getValue();
        } while (!itemsState.compareAndSet(obj2, followViewModel.followRepo.buildState(followViewModel.loadState)));
        return Unit.INSTANCE;
    }
}
