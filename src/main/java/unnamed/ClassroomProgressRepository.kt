package unnamed

import com.telsavia.commons.data.classroom.AssignmentProgress
import com.telsavia.commons.data.classroom.AssignmentsData
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.Member
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.ClassroomService
import androidx.room.withTransaction
import android.util.Log

class ClassroomProgressRepository(
    val memberDao: MemberDao,
    private val assignmentDao: AssignmentDao,
    classroomService: ClassroomService,
    private val appDatabase: AppDatabase,
    private val errorLog: ErrorLog
) {
    private val classroomService: ClassroomService = classroomService

    // load assignment progress of the given activity for a given classroom
    suspend fun loadAssignmentProgress(
        classroomSpaceId: String,
        activityId: String,
        classroomId: String,
        status: Classroom.ActivityStatus
    ): ServiceResult {
        val assignmentsForActivity = assignmentDao.getAssignmentsForActivity(activityId)
        val members = memberDao.getMembersOf(classroomId)
        Log.d(
            ClassroomProgressRepository::class.simpleName,
            "INFO assignments for $activityId in $classroomId assignments=${assignmentsForActivity.size} members=${members.size}"
        )

        // Every entry carries the same status argument, so the order is effectively by name
        // ascending.
        fun buildProgressList(classroomMembers: List<Member>): List<AssignmentProgress> =
            assignmentsForActivity
                .map {
                    // A participant not found among the members gets a placeholder Member with an
                    // empty name, no avatar and role UNKNOWN, so every assignment still
                    // yields exactly one entry.
                    AssignmentProgress(
                        assignmentId = it.id,
                        member = classroomMembers.find { member -> member.id == it.participant }
                            ?: Member(
                                id = it.participant,
                                memberOfId = it.spaceId,
                                name = "",
                                avatar = null,
                                memberType = Classroom.Role.UNKNOWN,
                                orderIndex = 10000
                            ),
                        progress = it.progress,
                        parentCollectionId = classroomSpaceId,
                        activityId = activityId,
                        activityStatus = status
                    )
                }
                .sortedWith(compareByDescending<AssignmentProgress> { it.activityStatus }.thenBy { it.member.name })

        // Members are refetched when several cached members all have orderIndex 0, or when some
        // participant is absent from the cache. Only the middle branch answers without a network
        // call.
        return when {
            // if there is only zero orderIndex in list
            members.size > 1 && members.all { it.orderIndex == 0 } ->
                refreshMembers(classroomId).map { refreshed ->
                    @Suppress("UNCHECKED_CAST") buildProgressList(refreshed as List<Member>)
                }
            // if everyone is in the list, build it up
            assignmentsForActivity.all { a -> members.any { member -> a.participant == member.id } } -> {
                ServiceSuccess(buildProgressList(members))
            }

            else -> {
                // otherwise there are some users missing, refresh members
                refreshMembers(classroomId).map { refreshed ->
                    @Suppress("UNCHECKED_CAST") buildProgressList(refreshed as List<Member>)
                }
            }
        }
    }

    // refresh the classroom members from the server
    private suspend fun refreshMembers(classroomSpaceId: String): ServiceResult {
        val memberResult = classroomService.getMembers(classroomSpaceId) as ServiceResult
        errorLog.handleResult(memberResult, "refresh members of $classroomSpaceId")
        // Only a successful result is written, in one transaction. On failure the stored members
        // stay untouched and the error result is returned unchanged.
        ((memberResult as? ServiceSuccess)?.data as List<Member>?)?.let { members ->
            appDatabase.withTransaction {
                replaceItems(
                    this,
                    classroomSpaceId,
                    members
                )
            }
        }
        return memberResult
    }

    /**
     * The students' progress on the activity [assignmentId] of the class [classroomId], made from the collection [templateId]
     * (LoadActivityCoroutine's call; the first commit's EducatorActivityRepository is not in the tree): its assignments are read
     * from the server (classrooms.getActivityContentByTemplateId) and stored, then listed with the class's members.
     */
    suspend fun getMembers(classroomId: String, assignmentId: String, templateId: String, status: Classroom.ActivityStatus): ServiceResult {
        val response = classroomService.getActivityAssignments(templateId) as ClassroomResponse<*>
        val assignments = (response.value as AssignmentsData?)?.assignments
            ?: return ErrorResponse2(response.error?.code ?: 700).also { errorLog.logMessage(it.code, "read assignments of $assignmentId", null) }
        appDatabase.withTransaction {
            assignmentDao.replaceAssignments(assignments.filter { it.activityId == assignmentId }
                .map { com.telsavia.database.listing.Assignment(it.id, it.participant, it.progress, it.startTime, it.activityId, classroomId) })
        }
        return loadAssignmentProgress(templateId, assignmentId, classroomId, status)
    }
}
