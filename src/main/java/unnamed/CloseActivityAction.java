/*
 * Kotlin function object that closes the open menu and then marks one activity as closed. The view
 * model and the activity id are captured when it is built, and the argument passed to invoke is
 * ignored.
 */
package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseActivityAction extends Lambda<Object> implements Function1<Object, Object> {
    public final EducatorShowActivityViewModel viewModel;
    public final String activityId;

    public CloseActivityAction(EducatorShowActivityViewModel viewModel, String activityId) {
        super(1);
        this.viewModel = viewModel;
        this.activityId = activityId;
    }

    @Override
    public final Object invoke(Object obj) {
        String activityId = this.activityId;
        EducatorShowActivityViewModel viewModel = this.viewModel;
        // The menu is closed before the status update, so the menu closes even if updateStatus
        // throws.
        viewModel.getNavigator().menuNavigator.closeMenu();
        viewModel.updateStatus(activityId, Classroom.ActivityStatus.CLOSED);
        return Unit.INSTANCE;
    }
}
