package unnamed

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** The loading of a student's activity (LoadDetailsContinuation launches it): LoadStudentActivity. */
class LoadDetailsCoroutine(
    private val viewModel: StudentActivityViewModel,
    private val details: CollectionDetails,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(LoadStudentActivity(viewModel, details)) { scope.invoke() }
}

/**
 * Sets the student's progress on the loaded assignment (ReviewSubmissionAction launches it for
 * the SUBMIT_FOR_REVIEW and UNSUBMIT_FOR_REVIEW choices); nothing happens before one is loaded.
 */
class UpdateProgressCoroutine(
    private val viewModel: StudentActivityViewModel,
    val route: NavigationRoute,
    private val progress: Classroom.Progress,
    private val errorContext: String,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val assignment = viewModel.activeJob.get() ?: return
        updateActivityProgressCoroutine(viewModel, assignment, progress, errorContext)
    }
}

/** The instructions of an activity, as the text deltas of its description (null while none). */
data class InstructionsState(val deltas: String?)
