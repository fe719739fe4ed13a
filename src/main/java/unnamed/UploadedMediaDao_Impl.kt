package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.event.UploadedMediaEntity

/** Room implementation of UploadedMediaDao over uploaded_media_table; kind is the key's local uri index. */
class UploadedMediaDao_Impl(private val db: RoomDatabase) : UploadedMediaDao {
    private val insertAdapter = object : EntityInsertionAdapter<UploadedMediaEntity>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `uploaded_media_table` (`userId`,`localUri`,`kind`,`parentId`,`remoteId`,`startedAt`,`finishedAt`,`fileSize`,`durationMs`,`bytesSent`,`progress`,`status`,`constraint`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UploadedMediaEntity) {
            statement.bindString(1, entity.userId)
            statement.bindString(2, entity.localUri)
            statement.bindLong(3, entity.kind.toLong())
            statement.bindString(4, entity.parentId)
            statement.bindNullable(5, entity.remoteId)
            statement.bindLong(6, entity.startedAt)
            statement.bindLong(7, entity.finishedAt)
            statement.bindLong(8, entity.fileSize)
            statement.bindLong(9, entity.durationMs)
            statement.bindLong(10, entity.bytesSent)
            statement.bindDouble(11, entity.progress.toDouble())
            statement.bindString(12, entity.status)
            statement.bindString(13, entity.constraint)
            statement.bindNullable(14, entity.errorMessage)
        }
    }
    private val updateUploadStatusStatement = db.statement("UPDATE uploaded_media_table SET finishedAt = ?, bytesSent = ?, fileSize = ? WHERE userId = ? AND localUri = ? AND kind = ?")
    private val updateStatusStatement = db.statement("UPDATE uploaded_media_table SET status = ?, errorMessage = ? WHERE userId = ? AND localUri = ? AND kind = ?")
    private val setRemoteIdStatement = db.statement("UPDATE uploaded_media_table SET remoteId = ?, finishedAt = ? WHERE userId = ? AND localUri = ? AND kind = ?")

    override suspend fun getAllMedia(): List<UploadedMediaEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM uploaded_media_table WHERE userId IN (SELECT activeSpaceId FROM switch_account_table WHERE activeSpaceId IS NOT NULL) ORDER BY parentId, startedAt DESC", 0)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getMediaById(mediaId: String): UploadedMediaEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM uploaded_media_table WHERE remoteId = ? LIMIT 1", 1)
        statement.bindString(1, mediaId)
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getMediaByLocalUri(userId: String, localUri: String, localUriIndex: Int): UploadedMediaEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM uploaded_media_table WHERE userId = ? AND localUri = ? AND kind = ?", 3)
        statement.bindString(1, userId)
        statement.bindString(2, localUri)
        statement.bindLong(3, localUriIndex.toLong())
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getMediaByUserAndUri(userId: String, localUri: String): List<UploadedMediaEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM uploaded_media_table WHERE userId = ? AND localUri = ? ORDER BY kind DESC", 2)
        statement.bindString(1, userId)
        statement.bindString(2, localUri)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun updateUploadStatus(uploadCompletedAt: Long, uploadedBytes: Long, totalBytes: Long, userId: String, localUri: String, localUriIndex: Int) {
        db.update(updateUploadStatusStatement) {
            it.bindLong(1, uploadCompletedAt)
            it.bindLong(2, uploadedBytes)
            it.bindLong(3, totalBytes)
            it.bindString(4, userId)
            it.bindString(5, localUri)
            it.bindLong(6, localUriIndex.toLong())
        }
    }

    override suspend fun insert(entity: UploadedMediaEntity) = db.write { insertAdapter.insert(entity) }

    override suspend fun updateStatus(status: String, errorMessage: String?, userId: String, localUri: String, localUriIndex: Int) {
        db.update(updateStatusStatement) {
            it.bindString(1, status)
            it.bindNullable(2, errorMessage)
            it.bindString(3, userId)
            it.bindString(4, localUri)
            it.bindLong(5, localUriIndex.toLong())
        }
    }

    override suspend fun setRemoteId(remoteId: String, finishedAt: Long, userId: String, localUri: String, localUriIndex: Int) {
        db.update(setRemoteIdStatement) {
            it.bindString(1, remoteId)
            it.bindLong(2, finishedAt)
            it.bindString(3, userId)
            it.bindString(4, localUri)
            it.bindLong(5, localUriIndex.toLong())
        }
    }

    private fun readRow(cursor: Cursor) = UploadedMediaEntity(
        cursor.getString(getColumnIndexOrThrow(cursor, "userId")),
        cursor.getString(getColumnIndexOrThrow(cursor, "localUri")),
        cursor.getInt(getColumnIndexOrThrow(cursor, "kind")),
        cursor.getString(getColumnIndexOrThrow(cursor, "parentId")),
        cursor.stringOrNull(getColumnIndexOrThrow(cursor, "remoteId")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "startedAt")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "finishedAt")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "fileSize")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "durationMs")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "bytesSent")),
        cursor.getFloat(getColumnIndexOrThrow(cursor, "progress")),
        cursor.getString(getColumnIndexOrThrow(cursor, "status")),
        cursor.getString(getColumnIndexOrThrow(cursor, "constraint")),
        cursor.stringOrNull(getColumnIndexOrThrow(cursor, "errorMessage"))
    )
}
