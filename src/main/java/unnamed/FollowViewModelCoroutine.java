package unnamed;

import com.telsavia.telsavia.ui.component.screen.FollowViewModel;

public final class FollowViewModelCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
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
        // The body never suspends, so invoke runs it at once and always returns Unit.
        FollowViewModelCoroutine coroutine = (FollowViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineHelper.coroutineSuspended();
        ResultKt.throwOnFailure(obj);
        FollowViewModel followViewModel = this.viewModel;
        MutableStateFlow itemsState = followViewModel.itemsState;
        // Compare-and-set loop: if another writer changes itemsState in between, buildState runs
        // again. The new value ignores the old one, so buildState may run more than once per call.
        do {
            obj2 = itemsState.getValue();
        } while (!itemsState.compareAndSet(obj2, followViewModel.followRepo.buildState(followViewModel.loadState)));
        return Unit.INSTANCE;
    }
}
