package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.database.AppDatabase

/** The profiles the app keeps on the device: each with its sections, and whether the viewing user follows it. */
class ProfileLocalDataSource(
    val database: AppDatabase,
    val profilesDao: ProfileQueries,
    val sectionsDao: SectionsDao
) {
    suspend fun getProfile(userId: String): Profile? {
        // Without a stored profile this returns null and sections are never queried.
        val dbProfile = profilesDao.getProfileById(userId) ?: return null
        val sections = sectionsDao.getSections(userId)

        // Sections are read separately and replace whatever the converted profile carried.
        return dbProfile.toProfile().copy(
            sections = sections.map {
                SectionModel(
                    id = it.id,
                    name = it.name,
                    url = it.url,
                    count = it.count,
                    profileId = it.profileId
                )
            }
        )
    }

    suspend fun hasProfile(userId: String, relationToFollow: FollowingState): Boolean {
        // True when at least one row matches this relation and user.
        return profilesDao.getProfileById(userId)?.following == relationToFollow
    }


    /**
     * Stores [profile] and its sections in place of the stored ones (SectionsSavedCheck); true when
     * every row was written.
     */
    suspend fun replaceProfile(profile: Profile): Boolean = SectionsSavedCheck(this, profile)()

    /** Records whether the viewing user follows the profile [id]. */
    suspend fun updateFollowingState(id: String, state: FollowingState) {
        profilesDao.updateFollowing(id, state)
    }
}
