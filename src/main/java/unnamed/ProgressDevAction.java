/*
 * Runs one of four developer-screen actions on a ProgressDevViewModel, chosen by actionId. Id 0
 * logs error code 1104. For id 1, id 2 and any other id, perform first sets one of the view
 * model's state flows to loading. It then launches a coroutine on the main dispatcher in the view
 * model scope: a reset, a polling loop or a step animation. invoke ignores the id beyond
 * forwarding to perform, and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressDevAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int actionId;
    public final ProgressDevViewModel viewModel;

    public final void perform() {
        int i = this.actionId;
        ProgressDevViewModel progressDevViewModel = this.viewModel;
        switch (i) {
            case 0:
                progressDevViewModel.getError().logMessage(1104, "", null);
                return;
            case 1: {
                MutableStateFlow mutableStateFlow = progressDevViewModel.getState();
                Object value;
                // Standard MutableStateFlow update loop: it retries until no other writer changed
                // the value between the read and the compareAndSet, so LOADING always ends up
                // stored.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, LoadState.LOADING));
                // The state reads LOADING before the reset coroutine is dispatched, so observers
                // see loading first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(progressDevViewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, ProgressDevResetCoroutineKt.progressDevReset(progressDevViewModel));
                return;
            }
            case 2: {
                MutableStateFlow mutableStateFlow2 = progressDevViewModel.getProgress();
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, new CountedLoadingState(LoadState.LOADING, 0L, 5L)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(progressDevViewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ProgressPollingLoopKt.progressPollingLoop(progressDevViewModel, c));
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow3 = progressDevViewModel.getStep();
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, new ProgressStep(LoadState.LOADING, 0f)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(progressDevViewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ProgressAnimation(progressDevViewModel).animate(c));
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
        // Every branch calls perform, so the id only matters inside perform.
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
