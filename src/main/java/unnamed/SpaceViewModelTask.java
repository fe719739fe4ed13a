/*
 * No-argument task bound to a ChooseDestinationSpaceViewModel; its mode picks the action. Mode 0
 * turns the view model's enabled flag off, 1 turns it on, and any other value launches
 * DestinationSpaceRefresher as a coroutine in the view model's scope. invoke runs that action and
 * returns the unit value.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;

public final class SpaceViewModelTask extends LambdaBase implements NoArgFunction {
    public final int mode;
    public final ChooseDestinationSpaceViewModel viewModel;

    @Override
    public final Object invoke() {
        // Every branch calls invoke_2 and returns UnitResult.INSTANCE, so the result never depends
        // on mode.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.mode) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int mode = this.mode;
        ChooseDestinationSpaceViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                ValueFlow enabledSource;
                Object value;
                // Retry until the flag is atomically switched off
                do {
                    enabledSource = viewModel.enabledSource;
                    // The cast throws ClassCastException if the flow holds a non-Boolean.
                    // compareAndSet fails, and the loop reads again, whenever another writer
                    // changed the value after this read.
                    value = enabledSource.getValue();
                    ((Boolean) value).booleanValue();
                } while (!enabledSource.compareAndSet(value, Boolean.FALSE));
                return;
            }
            case 1: {
                ValueFlow enabledSource;
                Object value;
                // Retry until the flag is atomically switched on
                do {
                    enabledSource = viewModel.enabledSource;
                    value = enabledSource.getValue();
                    ((Boolean) value).booleanValue();
                } while (!enabledSource.compareAndSet(value, Boolean.TRUE));
                return;
            }
            default:
                viewModel.getClass();
                // Any mode other than 0 or 1, for example 2, takes this branch.
                CoroutineUtils.launch(Checks.scopeOf(viewModel), Dispatchers2.dispatcher, 0, new DestinationSpaceRefresher(viewModel, null), 2);
                return;
        }
    }

    public SpaceViewModelTask(ChooseDestinationSpaceViewModel chooseDestinationSpaceViewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = chooseDestinationSpaceViewModel;
    }
}
