package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The query and statement steps that the DAO implementations share, as Room's generated code
 * runs them: a query is acquired with its arguments, read through a cursor mapper and released; a
 * shared statement is bound and run in a transaction.
 */

internal fun RoomSQLiteQuery.bindNullable(index: Int, value: String?) = if (value == null) bindNull(index) else bindString(index, value)

internal fun SupportSQLiteStatement.bindNullable(index: Int, value: String?) = if (value == null) bindNull(index) else bindString(index, value)

internal fun SupportSQLiteStatement.bindNullable(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

internal fun SupportSQLiteStatement.bindNullable(index: Int, value: Boolean?) = if (value == null) bindNull(index) else bindLong(index, if (value) 1L else 0L)

internal fun Cursor.stringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

internal fun Cursor.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

internal fun Cursor.intOrNull(index: Int): Int? = if (isNull(index)) null else getInt(index)

internal fun Cursor.booleanOrNull(index: Int): Boolean? = if (isNull(index)) null else getInt(index) != 0

/** Runs the query on the calling thread and maps its cursor. */
internal fun <T> RoomDatabase.readNow(statement: RoomSQLiteQuery, map: (Cursor) -> T): T {
    assertNotSuspendingTransaction()
    val cursor = query(this, statement, false, null)
    try {
        return map(cursor)
    } finally {
        cursor.close()
        statement.release()
    }
}

/** Runs the query off the main thread, cancellable with the coroutine, and maps its cursor. */
internal suspend fun <T> RoomDatabase.read(statement: RoomSQLiteQuery, map: (Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, createCancellationSignal(), Callable {
        val cursor = query(this, statement, false, null)
        try {
            map(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    })

/** The query's rows, read again each time one of the tables changes; the query is kept for the next read. */
internal fun <T> RoomDatabase.observe(tables: Array<String>, statement: RoomSQLiteQuery, row: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { query(this, statement, false, null).use { it.mapRows(row) } })

/** Runs the block in a transaction off the main thread. */
internal suspend fun <T> RoomDatabase.write(block: () -> T): T =
    CoroutinesRoom.execute(this, true, Callable {
        beginTransaction()
        try {
            block().also { setTransactionSuccessful() }
        } finally {
            endTransaction()
        }
    })

/** Binds and runs the shared statement in a transaction off the main thread; returns the rows changed. */
internal suspend fun RoomDatabase.update(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit = {}): Int =
    CoroutinesRoom.execute(this, true, Callable {
        val stmt = statement.acquire()
        try {
            bind(stmt)
            beginTransaction()
            try {
                stmt.executeUpdateDelete().also { setTransactionSuccessful() }
            } finally {
                endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    })

/** A shared statement of fixed SQL. */
internal fun RoomDatabase.statement(sql: String) = object : SharedSQLiteStatement(this) {
    override fun createQuery() = sql
}

/** Maps every row of the cursor. */
internal inline fun <T> Cursor.mapRows(row: (Cursor) -> T): List<T> {
    val list = ArrayList<T>(count)
    while (moveToNext()) list.add(row(this))
    return list
}

/** The lists that the tables keep in one column, joined with commas (null stays null; an empty list is "", read back empty). */
internal fun joinList(list: List<String>?): String? = list?.joinToString(",")

internal fun splitList(value: String?): List<String>? = if (value == "") emptyList() else value?.split(",")
