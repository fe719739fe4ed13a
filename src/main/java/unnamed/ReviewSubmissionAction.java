/*
 * Callback with no arguments that changes a student activity's review state through its view
 * model. The action id chosen at construction picks between submitting, with progress SUBMITTED,
 * and withdrawing, with progress IN_PROGRESS. Each call launches a coroutine in the view model's
 * scope on the IO dispatcher. invoke therefore returns Unit at once without waiting for the
 * update, and the work is cancelled along with that scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewSubmissionAction extends Lambda implements Function0 {
    // 0 submits the activity for review, any other value withdraws the submission.
    public final int actionId;
    public final StudentActivityViewModel viewModel;

    public ReviewSubmissionAction(StudentActivityViewModel studentActivityViewModel, int i) {
        super(0);
        this.actionId = i;
        this.viewModel = studentActivityViewModel;
    }

    @Override
    public final Object invoke() {
        // performAction branches on the id itself, so both cases here simply call it and return
        // Unit.
        switch (this.actionId) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        int i = this.actionId;
        StudentActivityViewModel studentActivityViewModel = this.viewModel;
        switch (i) {
            case 0:
                // getClass() serves only as a null check on the view model before its scope is
                // used.
                studentActivityViewModel.getClass();
                // The route, the target progress and the label "submit for review" go together
                // into the update coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(studentActivityViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateProgressCoroutine(studentActivityViewModel, NavigationRoute.SUBMIT_FOR_REVIEW, Classroom.Progress.SUBMITTED, "submit for review", null));
                break;
            default:
                studentActivityViewModel.getClass();
                // The withdraw path sets progress back to IN_PROGRESS, not to any earlier state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(studentActivityViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateProgressCoroutine(studentActivityViewModel, NavigationRoute.UNSUBMIT_FOR_REVIEW, Classroom.Progress.IN_PROGRESS, "unsubmit for review", null));
                break;
        }
    }
}
