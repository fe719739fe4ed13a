/*
 * Maps scoped_version_table rows to ScopedVersionEntity and back. Inserts go through an insertion
 * adapter, reads bind a RoomSQLiteQuery and turn each row into an entity with readRow, and updates
 * and deletes run SQL statements built once per DAO.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.listing.ScopedVersionEntity

/** Room implementation of ScopedVersionDao over scoped_version_table. */
class ScopedVersionDao_Impl(private val db: RoomDatabase) : ScopedVersionDao {
    /**
     * INSERT OR REPLACE makes a row that conflicts with a stored one replace it rather than fail.
     * The bind indexes follow the column list: 1 version, 2 name, 3 total, 4 active, 5 loadedAt.
     */
    private val insertAdapter = object : EntityInsertionAdapter<ScopedVersionEntity>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `scoped_version_table` (`scope_version`,`scope_name`,`total`,`active`,`loadedAt`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ScopedVersionEntity) {
            statement.bindLong(1, entity.scope.version)
            statement.bindString(2, entity.scope.name)
            // total is nullable, so it goes through bindNullable instead of bindLong.
            statement.bindNullable(3, entity.total?.toLong())
            // SQLite has no boolean type, so active is stored as 1 or 0, and readRow turns any
            // non-zero value back into true.
            statement.bindLong(4, if (entity.active) 1L else 0L)
            statement.bindLong(5, entity.loadedAt)
        }
    }
    /**
     * The comparison gives 1 or 0 for each row of the named scope. For scope "home" with versions
     * 3, 4 and 5, activating 5 sets rows 3 and 4 to 0 and row 5 to 1. Other scopes are left alone.
     * An absent version leaves the whole scope inactive.
     */
    private val activateStatement = db.statement("UPDATE scoped_version_table SET active = (scope_version = ?) WHERE scope_name = ?")
    private val clearScopeStatement = db.statement("DELETE FROM scoped_version_table WHERE scope_name = ?")
    private val deleteAllStatement = db.statement("DELETE FROM scoped_version_table")
    /**
     * The name is bound first and the version second, which is the order deleteVersion binds them
     * in.
     */
    private val deleteVersionStatement = db.statement("DELETE FROM scoped_version_table WHERE scope_name = ? AND scope_version = ?")

    override suspend fun insert(version: ScopedVersionEntity): Long = db.write { insertAdapter.insertAndReturnId(version) }

    override suspend fun getVersions(scopeName: String): List<ScopedVersionEntity> {
        // The 1 is the number of bind arguments in the query.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM scoped_version_table WHERE scope_name = ? ORDER BY scope_version DESC", 1)
        statement.bindString(1, scopeName)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun loadScopedVersions(): List<ScopedVersionEntity> =
        db.read(RoomSQLiteQuery.acquire("SELECT * FROM scoped_version_table", 0)) { it.mapRows(::readRow) }

    override suspend fun getScopedVersion(scope: CollectionScope): ScopedVersionEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM scoped_version_table WHERE scope_name = ? AND scope_version = ?", 2)
        statement.bindString(1, scope.name)
        statement.bindLong(2, scope.version)
        // firstOrNull gives null when no row matches the scope's name and version.
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getActiveVersion(scopeName: String): ScopedVersionEntity? {
        // If several rows are active, DESC LIMIT 1 picks the highest version. If none are active,
        // the result is null.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM scoped_version_table WHERE scope_name = ? AND active = 1 ORDER BY scope_version DESC LIMIT 1", 1)
        statement.bindString(1, scopeName)
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun activate(scope: CollectionScope) {
        db.update(activateStatement) {
            it.bindLong(1, scope.version)
            it.bindString(2, scope.name)
        }
    }

    override suspend fun deleteVersion(scope: CollectionScope) {
        db.update(deleteVersionStatement) {
            it.bindString(1, scope.name)
            it.bindLong(2, scope.version)
        }
    }

    override suspend fun clearScope(scopeName: String) {
        db.update(clearScopeStatement) { it.bindString(1, scopeName) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are found by name, so the column order of SELECT * doesn't matter, but a missing
     * column throws.
     */
    private fun readRow(cursor: Cursor) = ScopedVersionEntity(
        CollectionScope(
            cursor.getLong(getColumnIndexOrThrow(cursor, "scope_version")),
            cursor.getString(getColumnIndexOrThrow(cursor, "scope_name"))
        ),
        cursor.intOrNull(getColumnIndexOrThrow(cursor, "total")),
        cursor.getInt(getColumnIndexOrThrow(cursor, "active")) != 0,
        cursor.getLong(getColumnIndexOrThrow(cursor, "loadedAt"))
    )
}
