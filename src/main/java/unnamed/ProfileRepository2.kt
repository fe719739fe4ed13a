package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.database.AppDatabase

class ProfileRepository(
    private val database: AppDatabase,
    private val profilesDao: ProfileQueries,
    private val sectionsDao: SectionsDao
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

    suspend fun hasProfile(userId: String, relationToFollow: ProfileRelation): Boolean {
        // True when at least one row matches this relation and user.
        return profilesDao.getProfileCount(relationToFollow, userId) > 0
    }

}
