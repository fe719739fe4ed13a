/*
 * Stores and reads the account scopes of each signed-in account in account_table, flattening each
 * entity's image and permissions into prefixed columns on insert and rebuilding them in readRow.
 * Every read query maps its rows through readRow, except getAccountIds and countByParent, which
 * read a single column. Writes go through db.write or db.update, and reads through db.read with a
 * query acquired per call.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.account.AccountScopeEntity

/** Room implementation of AccountScopeDao over account_table; the image is kept in image_ and the permissions in p_ columns. */
class AccountScopeDao_Impl(internal val db: RoomDatabase) : AccountScopeDao {
    /**
     * The 18 placeholders are bound by position in bind, so a column added to the query needs its
     * own index there, in the same order.
     */
    private val insertAdapter = object : EntityInsertionAdapter<AccountScopeEntity>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `account_table` (`id`,`name`,`handle`,`bookmarksId`,`type`,`parentId`,`orderIndex`,`image_url`,`image_id`,`image_isDefault`,`image_blurHash`,`image_fileName`,`image_thumbnail`,`p_role`,`p_canEdit`,`p_canDelete`,`p_canLeave`,`p_canViewBookmarks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AccountScopeEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindNullable(3, entity.handle)
            statement.bindString(4, entity.bookmarksId)
            // The kind is stored by its enum name and read back with valueOf, so renaming a
            // SpaceKind constant makes readRow throw an IllegalArgumentException on rows already
            // saved.
            statement.bindString(5, entity.type.name)
            statement.bindString(6, entity.parentId)
            statement.bindLong(7, entity.orderIndex.toLong())
            // A scope without an image leaves all six image columns null, which is how readRow
            // tells that no image was stored.
            val image = entity.image
            statement.bindNullable(8, image?.url)
            statement.bindNullable(9, image?.id)
            statement.bindNullable(10, image?.isDefault)
            statement.bindNullable(11, image?.blurHash)
            statement.bindNullable(12, image?.fileName)
            statement.bindNullable(13, image?.thumbnail)
            val permissions = entity.permissions
            // The role also marks whether permissions exist: readRow builds permissions only when
            // p_role is not null.
            statement.bindNullable(14, permissions?.role?.name)
            statement.bindNullable(15, permissions?.canEdit)
            statement.bindNullable(16, permissions?.canDelete)
            statement.bindNullable(17, permissions?.canLeave)
            statement.bindNullable(18, permissions?.canViewBookmarks)
        }
    }
    private val deleteByParentStatement = db.statement("DELETE FROM account_table WHERE parentId = ?")
    private val deleteAllStatement = db.statement("DELETE FROM account_table")
    private val deleteByIdStatement = db.statement("DELETE FROM account_table WHERE id = ?")

    /**
     * INSERT OR REPLACE overwrites a row whose id is already stored, so inserting the same scope
     * twice leaves one row.
     */
    override suspend fun insert(vararg scopes: AccountScopeEntity): List<Long> = db.write { insertAdapter.insertAndReturnIdsList(scopes) }

    override suspend fun getScopes(parentId: String): List<AccountScopeEntity> {
        // Rows come back in orderIndex order, which is the order callers see the scopes in.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM account_table WHERE parentId = ? ORDER BY orderIndex", 1)
        statement.bindString(1, parentId)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getActiveScopes(): List<AccountScopeEntity> {
        // Only accounts whose switch row has a non-null activeSpaceId contribute scopes, matched
        // through parentId equal to switchId.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM account_table WHERE parentId in (SELECT switchId FROM switch_account_table WHERE activeSpaceId is NOT NULL) ORDER BY orderIndex", 0)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun selectScopes(): List<AccountScopeEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM account_table ORDER BY orderIndex", 0)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getAccountIds(): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT id FROM account_table", 0)
        return db.read(statement) { cursor -> cursor.mapRows { it.getString(0) } }
    }

    override suspend fun countByParent(parentId: String): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM account_table WHERE parentId = ?", 1)
        statement.bindString(1, parentId)
        // If the cursor has no first row, the count falls back to 0.
        return db.read(statement) { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun deleteByParent(parentId: String) {
        db.update(deleteByParentStatement) { it.bindString(1, parentId) }
    }

    override suspend fun deleteById(id: String) {
        db.update(deleteByIdStatement) { it.bindString(1, id) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter, but a
     * missing column throws.
     */
    internal fun readRow(cursor: Cursor): AccountScopeEntity {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        val imageColumns = listOf("image_url", "image_id", "image_isDefault", "image_blurHash", "image_fileName", "image_thumbnail").map(::index)
        // The image is null only when all six columns are null. Otherwise url and id are read as
        // strings, and isDefault is true for any nonzero value.
        val image = if (imageColumns.all(cursor::isNull)) null else CoverImage(
            cursor.getString(imageColumns[0]), cursor.getString(imageColumns[1]), cursor.getInt(imageColumns[2]) != 0,
            cursor.stringOrNull(imageColumns[3]), cursor.stringOrNull(imageColumns[4]), cursor.stringOrNull(imageColumns[5])
        )
        val role = cursor.stringOrNull(index("p_role"))
        // For example, p_role "ADMIN" with p_canEdit 1 and p_canDelete 0 gives an ADMIN role with
        // canEdit true and canDelete false.
        val permissions = if (role == null) null else AccountScopePermissions(
            AccountScopeRole.valueOf(role), cursor.getInt(index("p_canEdit")) != 0, cursor.getInt(index("p_canDelete")) != 0,
            cursor.getInt(index("p_canLeave")) != 0, cursor.getInt(index("p_canViewBookmarks")) != 0
        )
        // The entity takes permissions before parentId and orderIndex, which differs from the
        // column order in the insert query.
        return AccountScopeEntity(
            cursor.getString(index("id")), cursor.getString(index("name")), cursor.stringOrNull(index("handle")), image,
            cursor.getString(index("bookmarksId")), SpaceKind.valueOf(cursor.getString(index("type"))), permissions,
            cursor.getString(index("parentId")), cursor.getInt(index("orderIndex"))
        )
    }
}
