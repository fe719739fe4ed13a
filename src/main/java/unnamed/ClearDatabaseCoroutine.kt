/*
 * Clears the local database but keeps the profile rows of switchable accounts. It collects the
 * switch ids from the account cache and loads the matching profiles. It then empties collections
 * and most DAOs and upserts those profiles again. Only after that does it delete the account cache
 * and the remaining tables, so the ids must be read before cacheDao.deleteAll runs.
 */
package unnamed

import com.telsavia.database.AppDatabase
import com.telsavia.database.profiles.ProfileEntity

suspend fun clearDatabase(appDatabase: AppDatabase) {
    android.util.Log.d("AppDatabase", "clear data from database")
    val reminderDao = appDatabase.getProfileDao()
    val cacheDao = appDatabase.getSwitchAccountDao()
    val accountIds = arrayListOf<String>()
    for (account in cacheDao.getAccounts()) {
        accountIds.add(account.switchId)
    }
    // Profiles of the switchable accounts are kept and written back after clearing
    val profiles = arrayListOf<ProfileEntity>()
    for (id in accountIds) {
        // Ids with no stored profile are skipped, so only profiles that exist are written back.
        reminderDao.getProfileById(id)?.let { profiles.add(it) }
    }

    appDatabase.clearCollections()

    appDatabase.getSearchHistoryDao().deleteAll()
    appDatabase.getSectionsDao().deleteAll()
    appDatabase.getProfileRemoteKeysDao().deleteAll()
    reminderDao.deleteAll()
    appDatabase.getMemberDao().deleteAll()
    appDatabase.getListedCollectionDao().deleteAll()
    appDatabase.getScopedVersionDao().deleteAll()
    appDatabase.getAssignmentDao().deleteAll()

    // This must run after reminderDao.deleteAll, or the restored profiles would be wiped too.
    for (entry in profiles) {
        reminderDao.upsertProfile(entry)
    }

    appDatabase.getAccountScopeDao().deleteAll()
    appDatabase.getUploadedMediaDao().deleteAll()
    cacheDao.deleteAll()
    appDatabase.getEventLogDao().deleteAll()
}
