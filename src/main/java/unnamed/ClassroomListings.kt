package unnamed

import com.telsavia.commons.data.classroom.Activity
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.ClassroomService

/** The listings of a space's groups, over the collections service (the DI's GroupLoader, 111). */
class GroupLoader(val service: CollectionDao)

/** The listings the collection list offers by space kind: a user's own, a group's, a classroom's (110). */
class ClassroomListingsProvider(
    val userLoaderFactory: UserLoaderFactory,
    val groupLoader: GroupLoader,
    val classroomLoaderFactory: ClassroomListingFactory,
)

/**
 * A classroom's activities as the educator makes them (the DI's 128, EducatorCreateActivityViewModel's
 * repository): an activity from a template collection, and its instructions.
 */
class ListedCollectionSource(
    val classroomService: ClassroomService,
    val database: AppDatabase,
    val collectionDao: ListedCollectionDao,
) {
    /**
     * Creates the activity of [templateId] in [classroomId] (each student gets a copy of the
     * template), then gives it [instructions] unless there are none; the new activity's id.
     */
    suspend fun createActivity(classroomId: String, templateId: String, instructions: DeltaBatch): ServiceResult {
        val created = classroomService.createActivity(classroomId, templateId) as ClassroomResponse<*>
        val activity = created.value as Activity? ?: return ErrorResponse2(700, error = created.error)
        if (instructions.deltas.isNotEmpty()) {
            val saved = updateInstructions(templateId, instructions)
            if (saved is ErrorResponse2) return saved
        }
        return ServiceSuccess(activity.data.activityId)
    }

    /** The instructions of the activity made from [templateId], as the students read them. */
    suspend fun updateInstructions(templateId: String, instructions: DeltaBatch): ServiceResult =
        classroomService.updateInstructions(templateId, instructions.toJson()) as ServiceResult
}
