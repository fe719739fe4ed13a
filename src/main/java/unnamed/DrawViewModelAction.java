/*
 * Zero-argument function that, when invoked, runs one DrawViewModel action chosen by actionId. Ids
 * 1 and 2 launch coroutines in the view model's scope on the default dispatcher. Ids 3 and 4 call
 * finishLoading with false or true. Id 0 either finishes loading or marks the model busy,
 * depending on whether any active actions remain.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DrawViewModelAction extends Lambda implements Function0 {
    public final int actionId;
    public final DrawViewModel viewModel;

    public DrawViewModelAction(DrawViewModel viewModel, int actionId) {
        super(0);
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    public final void performAction() {
        switch (actionId) {
            case 0:
                // With no active actions, loading finishes with true; otherwise finishLoading is
                // not called and mutableBusy is set to TRUE instead.
                if (((List) viewModel.mutableActiveActions.getValue()).isEmpty()) {
                    viewModel.finishLoading(true);
                } else {
                    // retry until the busy flag is atomically set to true
                    MutableStateFlow busy;
                    Object value;
                    do {
                        busy = viewModel.mutableBusy;
                        value = busy.getValue();
                    } while (!busy.compareAndSet(value, Boolean.TRUE));
                }
                return;
            case 1:
                // launch returns at once, so performAction does not wait for this coroutine or for
                // the one in case 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DrawResetCoroutine(viewModel, null));
                return;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DrawStateCoroutine(viewModel, null));
                return;
            case 3:
                viewModel.finishLoading(false);
                return;
            case 4:
                viewModel.finishLoading(true);
                return;
            // Any id outside 0 to 4 behaves like 4.
            default:
                viewModel.finishLoading(true);
                return;
        }
    }

    @Override
    public final Object invoke() {
        performAction();
        // Returns Unit.INSTANCE whichever action ran.
        return Unit.INSTANCE;
    }
}
