package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleteActivityAction extends Lambda implements Function1 {
    public final String activityId;
    public final EducatorShowActivityViewModel model;

    public CompleteActivityAction(EducatorShowActivityViewModel model, String activityId) {
        super(1);
        this.model = model;
        this.activityId = activityId;
    }

    /**
     * Ignores its argument. It closes the confirmation dialog first, then marks this activity
     * COMPLETE through the view model and returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        this.model.getNavigator().menuNavigator.closeMenu();
        this.model.updateStatus(this.activityId, Classroom.ActivityStatus.COMPLETE);
        return Unit.INSTANCE;
    }
}
