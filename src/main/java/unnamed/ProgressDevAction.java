package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel;

public final class ProgressDevAction extends LambdaBase implements Function0 {
    public final int actionId;
    public final ProgressDevViewModel viewModel;

    /**
     * actionId selects which demo runs. 0 reports a failure, 1 runs a load state, 2 runs progress
     * and any other value runs steps.
     */
    public final void perform() {
        int i = this.actionId;
        ProgressDevViewModel progressDevViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Sends failure code 1104 to the progress source; the trailing 6 is passed through
                // as is.
                AppUtils.onFailure(progressDevViewModel.progressSource, 1104, null, 6);
                return;
            case 1: {
                MutableStateFlow mutableStateFlow = progressDevViewModel.state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, LoadState.LOADING));
                Checks.launch$default(ViewModelScopes.viewModelScope(progressDevViewModel), Dispatchers2.MAIN, 0, new LoadStateCoroutine(progressDevViewModel, null), 2);
                return;
            }
            case 2: {
                MutableStateFlow mutableStateFlow2 = progressDevViewModel.progress;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, new ProgressInfo(LoadState.LOADING, 0L, 5L)));
                Checks.launch$default(ViewModelScopes.viewModelScope(progressDevViewModel), Dispatchers2.MAIN, 0, new ProgressCoroutine(progressDevViewModel, null), 2);
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow3 = progressDevViewModel.step;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, new StepState(LoadState.LOADING)));
                Checks.launch$default(ViewModelScopes.viewModelScope(progressDevViewModel), Dispatchers2.MAIN, 0, new StepCoroutine(progressDevViewModel, null), 2);
                return;
            }
        }
    }

    public ProgressDevAction(ProgressDevViewModel progressDevViewModel, int i) {
        super(0);
        this.actionId = i;
        this.viewModel = progressDevViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch calls perform, which does the real dispatch on actionId.
        switch (this.actionId) {
            case 0:
                perform();
                break;
            case 1:
                perform();
                break;
            case 2:
                perform();
                break;
            default:
                perform();
                break;
        }
        return Unit.INSTANCE;
    }
}
