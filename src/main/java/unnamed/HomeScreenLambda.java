/*
 * A deferred composable callback that draws one of two screens from captured arguments when called
 * with a composer and a change value. The variant picks the screen: 0 renders HomeScreen, and any
 * other value renders MenuScreen. Both screens get the same captured navigator, state, view model
 * and default bits. Bit 1 is set in the captured changed mask before it is spread.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

public final class HomeScreenLambda extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final ScreenNavigator navigator;
    public final Modifier2 uiState;
    public final HomeViewModel viewModel;
    public final int changedBits;
    public final int defaultBits;

    public HomeScreenLambda(ScreenNavigator navigator, Modifier2 uiState, HomeViewModel viewModel, int changedBits, int defaultBits, int variant) {
        super(2);
        this.variant = variant;
        this.navigator = navigator;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public final void renderScreen(Composer2 composer, int changed) {
        switch (variant) {
            // The change mask comes only from the captured changedBits, so the changed argument
            // passed in here has no effect on the call.
            case 0 -> HomeScreenContent.HomeScreen(navigator, uiState, viewModel, composer, AppUtils.spreadBits(changedBits | 1), defaultBits);
            default -> MenuScreenHelpers.MenuScreen(navigator, uiState, viewModel, composer, AppUtils.spreadBits(changedBits | 1), defaultBits);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0 -> renderScreen((Composer2) composer, ((Number) changed).intValue());
            default -> renderScreen((Composer2) composer, ((Number) changed).intValue());
        }
        // Always returns Unit, as a two-argument function with no result is expected to.
        return result;
    }
}
