/*
 * Reads and writes uploaded_media_table with hand-written SQL over Room. select binds its
 * arguments, runs a query and maps each row through toEntity. write runs one statement in a write
 * transaction. Each DAO method is a thin call into one of the two. Rows are picked out by the
 * triple userId, localUri and kind (passed as localUriIndex), or by remoteId.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.telsavia.database.event.UploadedMediaEntity

/** AppDatabase's implementation of UploadedMediaDao, on uploaded_media_table. */
class MediaDao(private val db: RoomDatabase) : UploadedMediaDao {

    /**
     * Arguments bind by position from 1. Numbers, kind included, go in as longs and anything else
     * as its string; the parameter type accepts no null.
     */
    private suspend fun select(sql: String, vararg args: Any): List<UploadedMediaEntity> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            if (arg is Number) statement.bindLong(i + 1, arg.toLong()) else statement.bindString(i + 1, arg.toString())
        }
        // Runs as a read outside a transaction. use closes the cursor, and the sequence ends at
        // the first moveToNext that returns false, so no rows gives an empty list.
        return CoroutinesRoom.execute(db, false, null) {
            query(db, statement, false, null).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toEntity() else null }.toList() }
                .also { statement.release() }
        }
    }

    /**
     * Runs in a write transaction. Unlike select, args may hold null here, as errorMessage can in
     * updateStatus.
     */
    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(db, true) {
            db.openHelper.writableDatabase.execSQL(sql, args)
        }
    }

    /**
     * Columns are found by name, so a missing column throws here rather than reading the wrong
     * one.
     */
    private fun Cursor.toEntity() = UploadedMediaEntity(
        userId = getString(getColumnIndexOrThrow("userId")),
        localUri = getString(getColumnIndexOrThrow("localUri")),
        kind = getInt(getColumnIndexOrThrow("kind")),
        parentId = getString(getColumnIndexOrThrow("parentId")),
        remoteId = getString(getColumnIndexOrThrow("remoteId")),
        startedAt = getLong(getColumnIndexOrThrow("startedAt")),
        finishedAt = getLong(getColumnIndexOrThrow("finishedAt")),
        fileSize = getLong(getColumnIndexOrThrow("fileSize")),
        durationMs = getLong(getColumnIndexOrThrow("durationMs")),
        bytesSent = getLong(getColumnIndexOrThrow("bytesSent")),
        progress = getFloat(getColumnIndexOrThrow("progress")),
        status = getString(getColumnIndexOrThrow("status")),
        constraint = getString(getColumnIndexOrThrow("constraint")),
        errorMessage = getString(getColumnIndexOrThrow("errorMessage")),
    )

    /**
     * Rows are grouped by parentId, with the newest start first within each group.
     */
    override suspend fun getAllMedia() = select("SELECT * FROM uploaded_media_table ORDER BY parentId, startedAt DESC")

    override suspend fun getMediaById(mediaId: String) =
        select("SELECT * FROM uploaded_media_table WHERE remoteId = ? LIMIT 1", mediaId).firstOrNull()

    /**
     * Gives the one row of this kind of the file for this user, or null.
     */
    override suspend fun getMediaByLocalUri(userId: String, localUri: String, localUriIndex: Int) =
        select("SELECT * FROM uploaded_media_table WHERE userId = ? AND localUri = ? AND kind = ? LIMIT 1", userId, localUri, localUriIndex).firstOrNull()

    /**
     * Gives every kind stored for one file, highest kind first.
     */
    override suspend fun getMediaByUserAndUri(userId: String, localUri: String) =
        select("SELECT * FROM uploaded_media_table WHERE userId = ? AND localUri = ? ORDER BY kind DESC", userId, localUri)

    /**
     * progress is the share sent: 50 of 200 bytes stores 0.25. A totalBytes of 0 or less stores 0
     * rather than dividing.
     */
    override suspend fun updateUploadStatus(uploadCompletedAt: Long, uploadedBytes: Long, totalBytes: Long, userId: String, localUri: String, localUriIndex: Int) =
        write(
            "UPDATE uploaded_media_table SET finishedAt = ?, bytesSent = ?, fileSize = ?, progress = ? WHERE userId = ? AND localUri = ? AND kind = ?",
            uploadCompletedAt, uploadedBytes, totalBytes, if (totalBytes > 0) uploadedBytes.toFloat() / totalBytes else 0f, userId, localUri, localUriIndex,
        )

    /**
     * OR REPLACE overwrites a conflicting row instead of failing. constraint is quoted because it
     * is an SQL keyword.
     */
    override suspend fun insert(entity: UploadedMediaEntity) = with(entity) {
        write(
            "INSERT OR REPLACE INTO uploaded_media_table (userId, localUri, kind, parentId, remoteId, startedAt, finishedAt, fileSize, durationMs, bytesSent, progress, status, `constraint`, errorMessage) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            userId, localUri, kind, parentId, remoteId, startedAt, finishedAt, fileSize, durationMs, bytesSent, progress, status, constraint, errorMessage,
        )
    }

    /**
     * A null errorMessage clears any earlier message on the row.
     */
    override suspend fun updateStatus(status: String, errorMessage: String?, userId: String, localUri: String, localUriIndex: Int) =
        write("UPDATE uploaded_media_table SET status = ?, errorMessage = ? WHERE userId = ? AND localUri = ? AND kind = ?", status, errorMessage, userId, localUri, localUriIndex)

    override suspend fun setRemoteId(remoteId: String, finishedAt: Long, userId: String, localUri: String, localUriIndex: Int) =
        write("UPDATE uploaded_media_table SET remoteId = ?, finishedAt = ? WHERE userId = ? AND localUri = ? AND kind = ?", remoteId, finishedAt, userId, localUri, localUriIndex)

    override suspend fun deleteAll() = write("DELETE FROM uploaded_media_table")
}
