/*
 * Stores a given DevSection as the selected tab of a DevScreenViewModel from inside a coroutine.
 * create copies the captured view model and section into a new instance bound to a fresh
 * continuation. invoke builds that instance and runs invokeSuspend once with Unit. invokeSuspend
 * writes the section into the model's selectedTab state flow, replacing whatever value was there
 * before.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel;

public final class DevScreenStateUpdate extends SuspendLambdaBase implements SuspendFunction2 {
    public final DevScreenViewModel viewModel;
    public final DevSection newState;

    public DevScreenStateUpdate(DevScreenViewModel devScreenViewModel, DevSection devSection, Continuation continuation) {
        super(2, continuation);
        this.viewModel = devScreenViewModel;
        this.newState = devSection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DevScreenStateUpdate(this.viewModel, this.newState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on its own copy from create, so the captured model and section are
        // reused but the continuation is new every time.
        DevScreenStateUpdate stateUpdate = (DevScreenStateUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        // Rethrows at once if the coroutine was resumed with a failure result, so the state flow
        // is not touched in that case.
        ResultKt.throwOnFailure(obj);
        DevScreenViewModel devScreenViewModel = this.viewModel;
        DevSection devSection = this.newState;
        StateFlowImpl stateFlowImpl = devScreenViewModel.selectedTab;
        // Compare-and-set loop: it reads the current value and tries to swap in the new section,
        // and it only repeats when another writer changed the flow between the read and the set.
        // The old value is never used, so the new section always wins.
        while (true) {
            Object value = stateFlowImpl.getValue();
            DevSection devSection2 = (DevSection) value;
            if (stateFlowImpl.compareAndSet(value, devSection)) {
                return Unit.INSTANCE;
            }
        }
    }
}
