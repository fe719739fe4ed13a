package unnamed

import com.telsavia.database.listing.Assignment

/** Room DAO of assignment: each student's progress on a classroom activity. */
interface AssignmentDao {
    /** Inserts the assignments, replacing stored ones with the same id. */
    suspend fun replaceAssignments(assignments: List<Assignment>)

    suspend fun getAssignmentsForActivity(activityId: String): List<Assignment>

    suspend fun getAssignmentsForParticipant(participant: String): List<Assignment>

    /** Deletes the assignments of one space (classroom). */
    suspend fun deleteAssignments(spaceId: String)

    suspend fun deleteAll()
}
