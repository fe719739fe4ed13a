/*
 * Wraps one no-argument drafts, draw or navigation action as a Kotlin Function0 so it can be
 * passed as a plain callback; invoke runs the action chosen by $id against the bound receiver and
 * returns Unit.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

// Bound method reference to a drafts/draw view model action; $id selects the target.
public final class ViewModelAction extends FunctionReferenceImpl implements Function0 {
    public final int $id;

    public ViewModelAction(Object item, int i) {
        // The id picks the reflective owner class, name and signature: 4 to 7 map to
        // DrawViewModel, 8 to 10 to NavigationHandler, and the rest to DraftsViewModel. For
        // example, 5 yields closeConfirmed with closeConfirmed()V, and 0 yields
        // cancelSelectDrafts.
        super(0, item, i >= 4 && i <= 7 ? DrawViewModel.class : i >= 8 && i <= 10 ? NavigationHandler.class : DraftsViewModel.class, i == 1 ? "close" : i == 2 ? "openSelectDrafts" : i == 3 ? "deleteSelectedDrafts" : i == 4 ? "cancelMenuConfirmation" : i == 5 ? "closeConfirmed" : i >= 6 && i <= 10 ? "back" : "cancelSelectDrafts", i == 1 ? "close()V" : i == 2 ? "openSelectDrafts()V" : i == 3 ? "deleteSelectedDrafts()V" : i == 4 ? "cancelMenuConfirmation()V" : i == 5 ? "closeConfirmed()V" : i >= 6 && i <= 10 ? "back()V" : "cancelSelectDrafts()V", 0);
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        switch (this.$id) {
            // Id 0, reflected as cancelSelectDrafts, only deselects; id 1 also deselects but then
            // clears the selected draft and navigates back.
            case 0:
                ((DraftsViewModel) this.receiver).deselectAll();
                return;
            case 1:
                DraftsViewModel draftsViewModel = (DraftsViewModel) this.receiver;
                draftsViewModel.deselectAll();
                MutableStateFlow<DraftsState> mutableStateFlow = draftsViewModel.mutableSelectedDraft;
                // The compare-and-set retry loop clears the selected draft whatever its current
                // value, even under concurrent writes, before navigating back.
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), null));
                draftsViewModel.nav.navigateBack(1, true, null, false);
                return;
            case 2: {
                MutableStateFlow<Boolean> selectModeFlow = ((DraftsViewModel) this.receiver).mutableSelectionMode;
                // Same retry pattern, forcing selection mode on whatever the current value.
                do {
                } while (!selectModeFlow.compareAndSet(selectModeFlow.getValue(), Boolean.TRUE));
                return;
            }
            case 3: {
                DraftsViewModel viewModel = (DraftsViewModel) this.receiver;
                viewModel.deleteSelectedDrafts();
                return;
            }
            case 4:
                ((DrawViewModel) this.receiver).clearPending();
                return;
            case 5:
                DrawViewModel drawViewModel = (DrawViewModel) this.receiver;
                // Reset runs before navigateBack, so the model is already cleared when navigation
                // starts.
                drawViewModel.reset();
                drawViewModel.getNav().navigateBack(1, true, null, false);
                return;
            // Ids 6 and 7 run the same tool-level back step; ids 8, 9 and 10 (10 through default)
            // all call back on the navigation handler.
            case 6:
                ((DrawViewModel) this.receiver).getTools().back();
                return;
            case 7:
                ((DrawViewModel) this.receiver).getTools().back();
                return;
            case 8:
                ((NavigationHandler) this.receiver).back();
                return;
            case 9:
                ((NavigationHandler) this.receiver).back();
                return;
            default:
                ((NavigationHandler) this.receiver).back();
                return;
        }
    }
}
