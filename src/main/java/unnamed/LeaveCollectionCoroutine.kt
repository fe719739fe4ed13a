package unnamed

import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel

class LeaveCollectionCoroutine(
    private val model: StudentHomeViewModel,
    private val request: CollectionDetails
) {
    suspend fun run() {
        val result = model.progressRepo.fetchItem(request.id)
        // On error or a refusal the lists keep their contents and the failure goes to the reporter.
        // They are cleared only after a confirmed leave.
        if ((result as? ServiceSuccess)?.data != true) {
            LogHolder.log(0, "leave collection ${request.id} error: ${result.errorCode()} ${result.errorOrNull()}")
            model.errorReporter.logMessage(
                result.errorCode(),
                "leaving collection", null
            )
        } else {
            model.classesList.setRefreshing()
            model.assignmentsList.setRefreshing()
        }
    }
}
