/*
 * Reads and writes board columns in columns_table through Room. Inserts reuse one INSERT OR
 * REPLACE adapter, and the three delete statements are prepared once, when the DAO is built. Each
 * query acquires a fresh RoomSQLiteQuery, binds its arguments by position and turns every cursor
 * row into a Column through readRow, so the row mapping lives in one place. getColumnsPage is the
 * only method that is not suspend, and the only one that calls readNow instead of read.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.data.Column

/** Room implementation of ColumnDao over columns_table. */
class ColumnDao_Impl(private val db: RoomDatabase) : ColumnDao {
    private val insertAdapter = object : EntityInsertionAdapter<Column>(db) {
        // The five placeholders follow the column list, so bind must fill them in that order; a
        // row that clashes with a stored key is deleted and rewritten rather than failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `columns_table` (`id`,`title`,`collectionId`,`orderValue`,`itemCount`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Column) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.collectionId)
            statement.bindLong(4, entity.orderValue.toLong())
            statement.bindLong(5, entity.itemCount.toLong())
        }
    }
    private val deleteColumnStatement = db.statement("DELETE FROM columns_table WHERE collectionId = ?")
    private val deleteStatement = db.statement("DELETE FROM columns_table WHERE id = ?")
    private val deleteAllStatement = db.statement("DELETE FROM columns_table")

    /**
     * insertAndReturnId returns SQLite's row id of the written row, not the column's string id.
     */
    override suspend fun insert(column: Column): Long = db.write { insertAdapter.insertAndReturnId(column) }

    override suspend fun getColumn(id: String): Column? {
        val statement = RoomSQLiteQuery.acquire("SELECT * from columns_table where id = ?", 1)
        statement.bindString(1, id)
        // A missing id gives no rows, so firstOrNull returns null.
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getColumns(collectionId: String): List<Column> {
        val statement = RoomSQLiteQuery.acquire("SELECT * from columns_table where collectionId = ? ORDER BY orderValue ASC", 1)
        statement.bindString(1, collectionId)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getColumnsAfter(collectionId: String, orderValue: Int): List<Column> {
        // The comparison is strict: with orderValue 2, columns at 3 and 4 are returned and the one
        // at 2 is not; there is no ORDER BY, so rows arrive in no declared order.
        val statement = RoomSQLiteQuery.acquire("SELECT * from columns_table where collectionId = ? AND orderValue > ?", 2)
        statement.bindString(1, collectionId)
        statement.bindLong(2, orderValue.toLong())
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override fun getColumnsPage(collectionId: String, limit: Int, offset: Int): List<Column> {
        // The inner query sorts and the outer one cuts the page: with limit 20 and offset 40 the
        // result is the 41st to 60th columns by order value, or fewer near the end.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ( SELECT * from columns_table where collectionId = ? ORDER BY orderValue ASC ) LIMIT ? OFFSET ?", 3)
        statement.bindString(1, collectionId)
        statement.bindLong(2, limit.toLong())
        statement.bindLong(3, offset.toLong())
        return db.readNow(statement) { it.mapRows(::readRow) }
    }

    override suspend fun deleteColumn(collectionId: String) {
        // Removes every column whose collectionId matches, not a single column.
        db.update(deleteColumnStatement) { it.bindString(1, collectionId) }
    }

    override suspend fun delete(id: String) {
        db.update(deleteStatement) { it.bindString(1, id) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Indexes are looked up by name for each row, so the mapping does not depend on the column
     * order of SELECT *; a missing column throws.
     */
    private fun readRow(cursor: Cursor) = Column(
        cursor.getString(getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(getColumnIndexOrThrow(cursor, "collectionId")),
        cursor.getInt(getColumnIndexOrThrow(cursor, "orderValue")),
        cursor.getInt(getColumnIndexOrThrow(cursor, "itemCount"))
    )
}
