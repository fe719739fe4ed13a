/*
 * Stores a profile and replaces all its stored sections, then reports whether both writes took.
 * The profile insert must return a positive first row id. The section insert must return one id
 * per section. With no sections, only the profile insert counts.
 */
package unnamed

import androidx.room.withTransaction
import com.telsavia.commons.data.Profile
import com.telsavia.database.profiles.SectionEntity

class SectionsSavedCheck(
    private val repository: ProfileLocalDataSource,
    private val profile: Profile
) {

    suspend operator fun invoke(): Boolean {
        var updatedEntityIds = 0L
        val insertedIds = repository.profilesDao.insert(profile.toEntity())
        // An empty id list leaves updatedEntityIds at 0, so the check returns false.
        if (insertedIds.isNotEmpty()) {
            updatedEntityIds = insertedIds[0]
        }

        val sections = profile.sections.orEmpty()
        // The stored sections are replaced, so a section deleted on the server goes here too.
        repository.sectionsDao.deleteOfProfile(profile.id)
        val updatedSectionIds = if (sections.isNotEmpty()) {
            // A section without a url stores an empty string, and one without a profile id takes
            // this profile's id.
            val entities = sections.map {
                (it as SectionModel).let { section -> SectionEntity(section.id, section.name, section.url ?: "", section.count, section.profileId ?: profile.id) }
            }
            val sectionStore = repository.sectionsDao
            repository.database.withTransaction {
                sectionStore.insertAll(entities)
            }
        } else listOf()

        // For example, 3 sections with 3 returned ids and profile row 7 give true.
        return updatedEntityIds > 0 && updatedSectionIds.size == sections.size
    }
}
