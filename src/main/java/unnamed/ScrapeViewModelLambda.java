/*
 * No-argument callback for the scrape screen. Variant 0 asks the navigator to go back and returns
 * Unit. Any other variant replaces the save state with a one-shot SAVE_COMPLETE value and returns
 * true.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel;

public final class ScrapeViewModelLambda extends LambdaBase implements Function0 {
    public final int variant;
    public final ScrapeViewModel viewModel;

    public ScrapeViewModelLambda(ScrapeViewModel scrapeViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = scrapeViewModel;
    }

    @Override
    public final Object invoke() {
        StateFlow stateFlow;
        Object value;
        switch (this.variant) {
            case 0:
                this.viewModel.nav.navigator.back();
                return Unit.INSTANCE;
            default:
                SaveState saveState = this.viewModel.nav;
                // Repeats until the new one-shot value replaces exactly the value just read. A
                // fresh OneShotReference is created on each attempt.
                do {
                    stateFlow = saveState.state;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, new OneShotReference(SaveStatus.SAVE_COMPLETE)));
                return Boolean.TRUE;
        }
    }
}
