package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;

public final class CompleteActivityAction extends LambdaBase implements SuspendFunction1 {
    public final String activityId;
    public final EducatorShowActivityViewModel model;

    public CompleteActivityAction(EducatorShowActivityViewModel model, String activityId) {
        super(1);
        this.model = model;
        this.activityId = activityId;
    }

    /**
     * Ignores its argument. It closes the add-section dialog first, then marks this activity
     * COMPLETE through the view model and returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        this.model.dialogs.addSectionDialog.dismiss();
        EducatorShowActivityViewModel.updateActivity(this.model, this.activityId, Classroom.ActivityStatus.COMPLETE);
        return Unit.INSTANCE;
    }
}
