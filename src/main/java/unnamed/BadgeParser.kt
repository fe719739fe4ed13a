package unnamed

import androidx.room.withTransaction
import com.telsavia.database.AppDatabase

/**
 * The DI's local-data gateway of profiles and spaces (AppModule.provideDatabaseGateway, its
 * DeleteSpaceDao): the DAOs that hold what the app keeps of a profile and its collections.
 */
class BadgeParser(
    val profilesDao: ProfileQueries,
    val profileRemoteKeysDao: ProfileRemoteKeysDao,
    val accountScopeDao: AccountScopeDao,
    val switchDao: SwitchAccountDao,
    val sectionsDao: SectionsDao,
    val collectionsDao: CollectionsDao,
    val collectionsRemoteKeysDao: CollectionsRemoteKeysDao,
    val columnsDao: ColumnDao,
    val columnsRemoteKeysDao: ColumnsRemoteKeysDao,
    val itemsDao: ItemsDao,
    val database: AppDatabase,
) {
    /** Removes what the app keeps of the space [hostProfileId]: its collections, its sections and its profile. */
    suspend fun deleteSpace(hostProfileId: String) = database.withTransaction {
        collectionsDao.deleteOfHost(hostProfileId)
        sectionsDao.deleteOfProfile(hostProfileId)
        profilesDao.deleteByIds(listOf(hostProfileId))
    }
}
