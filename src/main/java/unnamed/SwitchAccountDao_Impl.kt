/*
 * Implements SwitchAccountDao by hand over Room. Insert and update each use an adapter, and both
 * share bindAccount. bindAccount maps a SwitchAccount onto 25 positional parameters whose order
 * must match the column lists in both SQL strings. The deletes reuse statements prepared once.
 * Reads resolve each column by name in readRow, which rebuilds the account and its AccountFeatures
 * from one cursor row.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.account.SwitchAccount

/** Room implementation of SwitchAccountDao over switch_account_table; the features are kept in feature_ columns. */
class SwitchAccountDao_Impl(private val db: RoomDatabase) : SwitchAccountDao {
    /**
     * OR REPLACE means a row that conflicts with the table's constraints is replaced instead of
     * failing the insert.
     */
    private val insertAdapter = object : EntityInsertionAdapter<SwitchAccount>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `switch_account_table` (`switchId`,`cookie`,`token`,`idToken`,`refreshToken`,`version`,`firstAccess`,`isEducator`,`isStudent`,`isPaid`,`activeSpaceId`,`feature_ownProfileCuration`,`feature_editOwnProfile`,`feature_following`,`feature_followers`,`feature_collectionVisibility`,`feature_search`,`feature_imageIntegration`,`feature_videoIntegration`,`feature_twitterIntegration`,`feature_youtubeIntegration`,`feature_bookmarks`,`feature_socialLinks`,`feature_socialMediaSharing`,`feature_setHandle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Sharing bindAccount keeps insert and update binding parameters 1 to 25 in the same
        // column order.
        override fun bind(statement: SupportSQLiteStatement, entity: SwitchAccount) = bindAccount(statement, entity)
    }
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<SwitchAccount>(db) {
        // There are 25 SET parameters, plus the WHERE switchId as parameter 26.
        override fun createQuery() = "UPDATE OR REPLACE `switch_account_table` SET `switchId` = ?,`cookie` = ?,`token` = ?,`idToken` = ?,`refreshToken` = ?,`version` = ?,`firstAccess` = ?,`isEducator` = ?,`isStudent` = ?,`isPaid` = ?,`activeSpaceId` = ?,`feature_ownProfileCuration` = ?,`feature_editOwnProfile` = ?,`feature_following` = ?,`feature_followers` = ?,`feature_collectionVisibility` = ?,`feature_search` = ?,`feature_imageIntegration` = ?,`feature_videoIntegration` = ?,`feature_twitterIntegration` = ?,`feature_youtubeIntegration` = ?,`feature_bookmarks` = ?,`feature_socialLinks` = ?,`feature_socialMediaSharing` = ?,`feature_setHandle` = ? WHERE `switchId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SwitchAccount) {
            bindAccount(statement, entity)
            // Parameter 26 receives the same switchId as parameter 1, so the row is matched by its
            // own key and that key is rewritten unchanged.
            statement.bindString(26, entity.switchId)
        }
    }
    /**
     * Both delete statements are prepared once per DAO instance and reused on every call.
     */
    private val deleteStatement = db.statement("DELETE FROM switch_account_table WHERE switchId = ?")
    private val deleteAllStatement = db.statement("DELETE FROM switch_account_table")

    /**
     * Parameter 1 is switchId (non-null). Parameters 2 to 5 are the nullable session strings, 6 is
     * version widened to long, 7 is firstAccess, 8 to 10 are the nullable role and paid flags, 11
     * is activeSpaceId, and 12 to 25 are the features.
     */
    private fun bindAccount(statement: SupportSQLiteStatement, entity: SwitchAccount) {
        statement.bindString(1, entity.switchId)
        statement.bindNullable(2, entity.cookie)
        statement.bindNullable(3, entity.token)
        statement.bindNullable(4, entity.idToken)
        statement.bindNullable(5, entity.refreshToken)
        statement.bindLong(6, entity.version.toLong())
        statement.bindLong(7, entity.firstAccess)
        statement.bindNullable(8, entity.isEducator)
        statement.bindNullable(9, entity.isStudent)
        statement.bindNullable(10, entity.isPaid)
        statement.bindNullable(11, entity.activeSpaceId)
        val features = entity.allowedFeatures
        // The list index is offset by 12. The first feature, ownProfileCuration, goes to 12 and
        // the fourteenth, setHandle, to 12 + 13 = 25. The list order must match the feature_
        // columns in both queries.
        listOf(
            features.ownProfileCuration, features.editOwnProfile, features.following, features.followers,
            features.collectionVisibility, features.search, features.imageIntegration, features.videoIntegration,
            features.twitterIntegration, features.youtubeIntegration, features.bookmarks, features.socialLinks,
            features.socialMediaSharing, features.setHandle
        ).forEachIndexed { index, value -> statement.bindNullable(12 + index, value) }
    }

    override suspend fun getAccounts(): List<SwitchAccount> {
        // The query has no placeholders, so it is acquired with zero arguments.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM switch_account_table", 0)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun findAccount(switchId: String): SwitchAccount? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM switch_account_table WHERE switchId = ?", 1)
        statement.bindString(1, switchId)
        // Only the first mapped row is returned, and no matching row yields null.
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun insert(account: SwitchAccount) = db.write { insertAdapter.insert(account) }

    /**
     * The returned count is 0 when no stored row has the account's switchId.
     */
    override suspend fun updateSwitchAccount(account: SwitchAccount): Int = db.write { updateAdapter.handle(account) }

    override suspend fun delete(switchId: String) {
        // Binds the switchId into the reused statement's only placeholder before it runs.
        db.update(deleteStatement) { it.bindString(1, switchId) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter. A missing column
     * makes getColumnIndexOrThrow throw.
     */
    private fun readRow(cursor: Cursor): SwitchAccount {
        fun flag(name: String) = cursor.booleanOrNull(getColumnIndexOrThrow(cursor, name))
        fun text(name: String) = cursor.stringOrNull(getColumnIndexOrThrow(cursor, name))
        // The arguments come in the same feature order as bindAccount's list.
        val features = AccountFeatures(
            flag("feature_ownProfileCuration"), flag("feature_editOwnProfile"), flag("feature_following"),
            flag("feature_followers"), flag("feature_collectionVisibility"), flag("feature_search"),
            flag("feature_imageIntegration"), flag("feature_videoIntegration"), flag("feature_twitterIntegration"),
            flag("feature_youtubeIntegration"), flag("feature_bookmarks"), flag("feature_socialLinks"),
            flag("feature_socialMediaSharing"), flag("feature_setHandle")
        )
        // The constructor takes the features sixth, ahead of version and firstAccess, so its
        // argument order differs from the table's column order. switchId alone is read with a
        // plain getString.
        return SwitchAccount(
            cursor.getString(getColumnIndexOrThrow(cursor, "switchId")),
            text("cookie"), text("token"), text("idToken"), text("refreshToken"), features,
            cursor.getInt(getColumnIndexOrThrow(cursor, "version")),
            cursor.getLong(getColumnIndexOrThrow(cursor, "firstAccess")),
            flag("isEducator"), flag("isStudent"), flag("isPaid"), text("activeSpaceId")
        )
    }
}
