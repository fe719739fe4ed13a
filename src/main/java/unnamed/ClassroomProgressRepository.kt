package unnamed

import com.telsavia.commons.data.classroom.AssignmentProgress
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.Member
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.ClassroomService
import com.telsavia.network.rest.api.SafeClassroomService

class ClassroomProgressRepository(
    private val memberDao: SpaceDatabase,
    private val assignmentDao: AssignmentDao,
    classroomService: SafeClassroomService,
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
    ): ServiceResult<List<AssignmentProgress>> {
        val assignmentsForActivity = assignmentDao.getAssignmentsForActivity(activityId)
        val members = memberDao.getMembersOf(classroomId)
        Logger.d(
            ClassroomProgressRepository::class.simpleName,
            "INFO assignments for $activityId in $classroomId assignments=${assignmentsForActivity.size} members=${members.size}"
        )

        // Every entry carries the same status argument, so the order is effectively by firstName
        // ascending, with null names first.
        fun buildProgressList(classroomMembers: List<Member>): List<AssignmentProgress> =
            assignmentsForActivity
                .map {
                    // A participant not found among the members gets a placeholder Member with an
                    // empty email, a null first name and role UNKNOWN, so every assignment still
                    // yields exactly one entry.
                    AssignmentProgress(
                        id = it.assignmentId,
                        participant = classroomMembers.find { member -> member.id == it.participant }
                            ?: Member(
                                id = it.participant,
                                spaceId = it.spaceId,
                                email = "",
                                firstName = null,
                                classroomRole = Classroom.Role.UNKNOWN,
                                points = 10000
                            ),
                        progress = it.progress,
                        classroomSpaceId = classroomSpaceId,
                        activityId = activityId,
                        status = status
                    )
                }
                .sortedWith(compareByDescending<AssignmentProgress> { it.status }.thenBy { it.participant.firstName })

        // Members are refetched when several cached members all have orderIndex 0, or when some
        // participant is absent from the cache. Only the middle branch answers without a network
        // call.
        return when {
            // if there is only zero orderIndex in list
            members.size > 1 && members.all { it.orderIndex == 0 } ->
                refreshMembers(classroomId).map { refreshed ->
                    buildProgressList(refreshed)
                }
            // if everyone is in the list, build it up
            assignmentsForActivity.all { a -> members.any { member -> a.participant == member.id } } -> {
                ServiceSuccess(buildProgressList(members))
            }

            else -> {
                // otherwise there are some users missing, refresh members
                refreshMembers(classroomId).map { refreshed ->
                    buildProgressList(refreshed)
                }
            }
        }
    }

    // refresh the classroom members from the server
    private suspend fun refreshMembers(classroomSpaceId: String): ServiceResult<List<Member>> {
        val memberResult = classroomService.leaveClassroom(classroomSpaceId)
        errorLog.handleResult(memberResult, "refresh members of $classroomSpaceId")
        // Only a successful result is written, in one transaction. On failure the stored members
        // stay untouched and the error result is returned unchanged.
        memberResult.successOrNull?.let { members ->
            appDatabase.withTransaction {
                ReplaceItemsOperation(
                    this,
                    classroomSpaceId,
                    members
                ).run()
            }
        }
        return memberResult
    }
}
