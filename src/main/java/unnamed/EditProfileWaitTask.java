/*
 * Parameterless callback whose invoke always runs runWait and returns Unit. The mode fixed at
 * construction picks which boolean flag on the edit-profile view model to write. Modes 0 and 1 set
 * the ready flag true, and mode 2 sets the save-enabled flag true. Any other mode sets the
 * save-enabled flag false and then asks the view model to recompute it.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditProfileWaitTask extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                runWait();
                return unit;
            case 1:
                runWait();
                return unit;
            case 2:
                runWait();
                return unit;
            default:
                runWait();
                return unit;
        }
    }

    public final void runWait() {
        int which = mode;
        EditProfileViewModel vm = viewModel;
        Object oldValue;
        switch (which) {
            case 0: {
                MutableStateFlow readyFlow;
                // The value is reread and compareAndSet is retried until it succeeds, so a
                // concurrent write between read and set is not lost. The Boolean cast fails if the
                // flow ever holds a non-Boolean value.
                do {
                    readyFlow = vm.readyFlow;
                    oldValue = readyFlow.getValue();
                    boolean lastValue = (Boolean) oldValue;
                } while (!readyFlow.compareAndSet(oldValue, true));
                break;
            }
            case 1: {
                MutableStateFlow readyFlow;
                do {
                    readyFlow = vm.readyFlow;
                    oldValue = readyFlow.getValue();
                    boolean lastValue = (Boolean) oldValue;
                } while (!readyFlow.compareAndSet(oldValue, true));
                break;
            }
            case 2: {
                MutableStateFlow saveEnabledFlow = vm.getSaveEnabledState();
                do {
                    oldValue = saveEnabledFlow.getValue();
                    boolean lastValue = (Boolean) oldValue;
                } while (!saveEnabledFlow.compareAndSet(oldValue, true));
                break;
            }
            default: {
                MutableStateFlow saveEnabledFlow = vm.getSaveEnabledState();
                do {
                    oldValue = saveEnabledFlow.getValue();
                    boolean lastValue = (Boolean) oldValue;
                } while (!saveEnabledFlow.compareAndSet(oldValue, false));
                // The recompute runs only after the flag has been forced false.
                viewModel.updateSaveEnabled();
                break;
            }
        }
    }

    public EditProfileWaitTask(EditProfileViewModel viewModel, int mode) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    public final int mode;
    public final EditProfileViewModel viewModel;
}
