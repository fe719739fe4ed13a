package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;

public final class CloseActivityAction extends ar6 implements uu4 {
    public final EducatorShowActivityViewModel viewModel;
    public final String activityId;

    public CloseActivityAction(EducatorShowActivityViewModel viewModel, String activityId) {
        this.viewModel = viewModel;
        this.activityId = activityId;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. The confirmation dialog is dismissed before the status update
        // runs, whatever that update does.
        String activityId = this.activityId;
        EducatorShowActivityViewModel viewModel = this.viewModel;
        viewModel.dialogs.closeConfirmation.dismiss();
        EducatorShowActivityViewModel.updateActivity(viewModel, activityId, Classroom.ActivityStatus.CLOSED);
        return ruc.a;
    }
}
