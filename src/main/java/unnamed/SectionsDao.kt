package unnamed

import com.telsavia.database.profiles.SectionEntity

/** Room DAO of sections_table: the sections of each profile's page. */
interface SectionsDao {
    suspend fun insertAll(sections: List<SectionEntity>): List<Long>

    suspend fun getSections(profileId: String): List<SectionEntity>

    /** The stored section [id], whichever profile's it is. */
    suspend fun getSection(id: String): SectionEntity?

    suspend fun deleteOfProfile(profileId: String)

    suspend fun deleteAll()
}
