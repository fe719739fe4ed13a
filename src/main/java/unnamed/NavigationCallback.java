/*
 * Zero-argument navigation callback whose action code, fixed at construction, picks the effect: 0
 * handles back, 1 opens the navigator, and any other code closes it.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;

public final class NavigationCallback extends LambdaBase implements NullaryFunction {
    public final int action;
    public final NavigationViewModel viewModel;

    public NavigationCallback(NavigationViewModel viewModel, int action) {
        super(0);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        // Every branch calls invoke_2 and returns Unit, so the result never depends on the action.
        switch (this.action) {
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
        int action = this.action;
        NavigationViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.onBackPressed();
                return;
            case 1:
                viewModel.navigator.open();
                return;
            // Codes other than 0 and 1, such as 2 or -1, all close the navigator.
            default:
                viewModel.navigator.close();
                return;
        }
    }
}
