/*
 * Stores a space's data locally: it saves a profile for each listed space and replaces the member
 * rows, then replaces the space's assignments with those from the map.
 */
package unnamed

import com.telsavia.commons.data.classroom.Assignment
import com.telsavia.commons.data.classroom.Space
import com.telsavia.database.listing.Assignment as RawAssignment

class SpaceMembersCoroutine(
    private val spaces: List<Space>,
    private val repository: AccountSwitchRepository,
    private val assignmentsBySpace: Map<String, List<Assignment>>,
    private val spaceId: String
) {

    suspend fun run() {

        // With an empty list, profiles and members are left untouched, but assignments are still
        // rewritten.
        if (spaces.isNotEmpty()) {

            for (space in spaces) {

                val profile = space.toProfile()

                repository.profileRepo.saveProfile(
                    profile
                )
            }

            val members =
                spaces.map { it.toMember(spaceId) }

            repository.memberDao.replaceSpaceMembers(
                members
            )

        }

        // A space missing from the map gets an empty list, so its stored assignments are deleted
        // and none are written back.
        val assignments =
            assignmentsBySpace.getOrElse(spaceId) { emptyList() }

        repository.assignmentDao.deleteAssignments(
            spaceId
        )

        val rawAssignments =
            assignments.map {
                // Each assignment is copied into the database row type and tagged with spaceId.
                RawAssignment(
                    it.id,
                    it.participant,
                    it.progress,
                    it.startTime,
                    it.activityId,
                    spaceId
                )
            }

        repository.assignmentDao.replaceAssignments(
            rawAssignments
        )
    }

}
