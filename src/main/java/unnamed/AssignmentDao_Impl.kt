/*
 * Stores and reads Assignment rows of the assignment table for AssignmentDao. Inserts go through
 * one adapter, deletes through two statements prepared once per instance, and each read acquires a
 * query, binds its one argument and turns every cursor row into an Assignment through readRow.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.database.listing.Assignment

/** Room implementation of AssignmentDao over assignment. */
class AssignmentDao_Impl(internal val db: RoomDatabase) : AssignmentDao {
    private val insertAdapter = object : EntityInsertionAdapter<Assignment>(db) {
        // A new row that clashes with a stored key replaces the stored row instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `assignment` (`id`,`participant`,`progress`,`startTime`,`activityId`,`spaceId`) VALUES (?,?,?,?,?,?)"

        // Bind positions start at 1 and must follow the column order in createQuery.
        override fun bind(statement: SupportSQLiteStatement, entity: Assignment) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.participant)
            // Progress is stored by its enum name, and readRow parses it back with valueOf, so
            // renaming a Progress constant makes stored rows throw on reading.
            statement.bindString(3, entity.progress.name)
            // startTime may be null; readRow reads it back with longOrNull.
            statement.bindNullable(4, entity.startTime)
            statement.bindString(5, entity.activityId)
            statement.bindString(6, entity.spaceId)
        }
    }
    private val deleteAssignmentsStatement = db.statement("DELETE FROM assignment WHERE spaceId = ?")
    private val deleteAllStatement = db.statement("DELETE FROM assignment")

    override suspend fun replaceAssignments(assignments: List<Assignment>) = db.write { insertAdapter.insert(assignments) }

    override suspend fun getAssignmentsForActivity(activityId: String): List<Assignment> {
        // The 1 is the count of ? placeholders bound below.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM assignment WHERE activityId = ?", 1)
        statement.bindString(1, activityId)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getAssignmentsForParticipant(participant: String): List<Assignment> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM assignment WHERE participant = ?", 1)
        statement.bindString(1, participant)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun deleteAssignments(spaceId: String) {
        db.update(deleteAssignmentsStatement) { it.bindString(1, spaceId) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are looked up by name, so their order in SELECT * does not matter; a missing column
     * throws.
     */
    internal fun readRow(cursor: Cursor) = Assignment(
        cursor.getString(getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(getColumnIndexOrThrow(cursor, "participant")),
        Classroom.Progress.valueOf(cursor.getString(getColumnIndexOrThrow(cursor, "progress"))),
        cursor.longOrNull(getColumnIndexOrThrow(cursor, "startTime")),
        cursor.getString(getColumnIndexOrThrow(cursor, "activityId")),
        cursor.getString(getColumnIndexOrThrow(cursor, "spaceId"))
    )
}
