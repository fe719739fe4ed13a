package unnamed

import com.telsavia.database.AppDatabase
import com.telsavia.database.profiles.ProfileEntity

suspend fun clearDatabase(appDatabase: AppDatabase) {
    Logger4.d("AppDatabase", "clear data from database")
    val reminderDao = appDatabase.getReminderDao() as ReminderDaoImpl
    val cacheDao = appDatabase.getCacheDao()
    val accountIds = arrayListOf<String>()
    // Account ids are read before any table is cleared, because the cache table holding them is
    // cleared last.
    for (account in cacheDao.getAccounts()) {
        accountIds.add(account.switchId)
    }
    // Profiles of the switchable accounts are kept and written back after clearing
    val profiles = arrayListOf<ProfileEntity>()
    // Profiles must be read here, before the reminder table is cleared further down.
    for (id in accountIds) {
        reminderDao.getProfileById(id)?.let { profiles.add(it) }
    }

    AppDatabase.clearCollections(appDatabase)

    val categoryDao = appDatabase.getCategoryDao() as CategoryDaoImpl
    DatabaseCalls.execute(categoryDao.database, ClearTableAction(categoryDao, 20))
    val userDao = appDatabase.getUserDao()
    DatabaseCalls.execute(userDao.database, ClearTableAction(userDao, 19))
    val folderDao = appDatabase.getFolderDao()
    DatabaseCalls.execute(folderDao.database, ClearTableAction(folderDao, 17))
    // This clears the table the kept profiles are written back into afterwards.
    DatabaseCalls.execute(reminderDao.database, ClearTableAction(reminderDao, 18))
    val tagDao = appDatabase.getTagDao() as TagDaoImpl
    DatabaseCalls.execute(tagDao.database, ClearTableAction(tagDao, 16))
    // Accounts are logged out between the table clears, before the profiles are restored.
    CollectionCoroutines.logoutAllAccounts(appDatabase.getMetaDao())
    val bookmarkDao = appDatabase.getBookmarkDao() as BookmarkDaoImpl
    DatabaseCalls.execute(bookmarkDao.database, ClearTableAction(bookmarkDao, 15))

    // The restore must come after the reminder clear, or the rows would be wiped again.
    for (entry in profiles) {
        reminderDao.upsertProfile(entry)
    }

    val messageDao = appDatabase.getMessageDao() as MessageDaoImpl
    DatabaseCalls.execute(messageDao.database, ClearTableAction(messageDao, 5))
    val archiveDao = appDatabase.getArchiveDao() as ArchiveDaoImpl
    DatabaseCalls.execute(archiveDao.database as DatabaseHandle, ClearTableAction(archiveDao, 12))
    DatabaseCalls.execute(cacheDao.database, ClearTableAction(cacheDao, 6))
    val historyDao = appDatabase.getHistoryDao() as HistoryDaoImpl
    DatabaseCalls.execute(historyDao.database, ClearTableAction(historyDao, 11))
}
