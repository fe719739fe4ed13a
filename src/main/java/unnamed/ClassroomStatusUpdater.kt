/*
 * Sends a classroom's new activity status to the remote service and, only when that call returns
 * no error, copies the status into the local listed-collection store.
 */
package unnamed

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.network.rest.api.ClassroomService

class ClassroomStatusUpdater(
    private val classroomService: ClassroomService,
    private val listedCollectionDao: ListedCollectionDao,
) {

    suspend fun updateStatus(
        classroomId: String,
        status: Classroom.ActivityStatus
    ): ClassroomError? {

        val result = classroomService.editActivityStatus(
            classroomId,
            status
        ) as ClassroomError?

        if(result == null)
            // Skipped on error, so the local copy never shows a status the server rejected.
            listedCollectionDao.updateActivityStatus(classroomId, status)

        return result
    }
}
