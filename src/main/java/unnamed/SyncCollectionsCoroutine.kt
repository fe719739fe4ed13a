package unnamed

import com.telsavia.commons.data.Column

/**
 * Runs the per-collection clean-up for every collection of the host profile,
 * then the profile's own records and the account derived from the first known
 * account id.
 *
 * @param hostProfileId The host profile whose data is processed.
 * @return the result of the final profile link update, or null when there is no known account.
 */
suspend fun BadgeParser.syncCollections(hostProfileId: String): Any? {
    // The query holds one argument, bound to the host profile id on the next line.
    val collectionIdsQuery = SqlQueries.acquire(1, "SELECT id FROM collections_table WHERE hostProfileId = ?")
    val collectionIdsSignal = QueryBinding.bindWithSignal(collectionIdsQuery, 1, hostProfileId)
    val collectionIds = RoomCoroutines.query(
        collectionDao.db,
        collectionIdsSignal,
        CollectionQueryCallable(collectionDao, collectionIdsQuery, 1),
    ) as List<String>

    // With no collections the loop is skipped and the profile and account steps still run.
    for (collectionId in collectionIds) {
        collectionCache.clear(collectionId)

        val columnsQuery = SqlQueries.acquire(
            1,
            "SELECT * from columns_table where collectionId = ? ORDER BY orderValue ASC",
        )
        val columnsSignal = QueryBinding.bindWithSignal(columnsQuery, 1, collectionId)
        val columns = RoomCoroutines.query(
            columnDao.db,
            columnsSignal,
            ColumnQueryCallable(columnDao, columnsQuery, 0),
        ) as Iterable<Column>
        // Column ids are read before the column update for this collection runs, so the per-column
        // updates below use ids taken beforehand.
        val columnIds = columns.map { it.id }

        RoomCoroutines.execute(columnDao.db, ColumnUpdateCallable(columnDao, collectionId, 0))

        for (columnId in columnIds) {
            RoomCoroutines.execute(columnItemDao.db, ColumnItemUpdateCallable(columnItemDao, columnId, 1))
        }

        collectionDao.deleteCollection(collectionId)
        RoomCoroutines.execute(collectionDao.db, CollectionUpdateCallable(collectionDao, collectionId, 0))
        RoomCoroutines.execute(
            collectionMemberDao.db,
            CollectionMemberUpdateCallable(collectionMemberDao, 10, collectionId),
        )
    }

    RoomCoroutines.execute(
        profileSettingsDao.db,
        ProfileSettingsUpdateCallable(profileSettingsDao, hostProfileId, 1),
    )
    RoomCoroutines.execute(hostProfileDao.db, ProfileUpdateCallable(hostProfileDao, 0, hostProfileId))

    // Known accounts whose parent has an active space
    val accountDao = this.accountDao as AccountDaoImpl
    val accountsQuery = SqlQueries.acquire(
        1,
        "SELECT account_table.id FROM account_table WHERE type = ? AND parentId in (SELECT switchId FROM switch_account_table WHERE activeSpaceId is NOT NULL)",
    )
    accountsQuery.bindString(1, "KNOWN")
    val db = accountDao.db
    // The cursor is read directly on the calling thread, so this must not run inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction()
    val cursor = DbUtils.query(db, accountsQuery, false)
    val knownAccounts = try {
        val ids = ArrayList<String>(cursor.count)
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0))
        }
        ids
    } finally {
        // The cursor is closed and the query released even when reading a row throws.
        cursor.close()
        accountsQuery.release()
    }

    // Keep only the part before the first space
    val accountId = Regex(" .*").replace(knownAccounts.firstOrNull() ?: return null, "")
    // Example: account "a1" and host profile "h7" give "a1 h7".
    val managingAccount = "$accountId $hostProfileId"

    SessionManagers.selectAccount(sessionManager, accountId, accountId)

    RoomCoroutines.execute(accountDao.db, AccountUpdateCallable(accountDao, managingAccount, 1))
    RoomCoroutines.execute(accountDao.db, AccountUpdateCallable(accountDao, hostProfileId, 1))

    val ids = listOf(hostProfileId, managingAccount)
    val profileLinkDao = this.profileLinkDao as ProfileLinkDaoImpl
    return RoomCoroutines.execute(profileLinkDao.db, ProfileUpdateCallable(profileLinkDao, 1, ids))
}
