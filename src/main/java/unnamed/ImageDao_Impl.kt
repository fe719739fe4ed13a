/*
 * Implements the image DAO on Room. Two insertion adapters share one six-column binder and differ
 * only in their conflict clause. A deletion adapter matches rows on url and blurHash, and two
 * prepared statements serve the downloadedAt update and the full wipe. Both read paths, the url
 * lookup and the caller-built query, turn rows into LocalImageFile through readRow.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.listing.LocalImageFile
import java.util.concurrent.Callable

/** Room implementation of ImageDao over local_image_file_table. */
class ImageDao_Impl(private val db: RoomDatabase) : ImageDao {
    /**
     * With OR IGNORE, a row whose url clashes with a stored key is skipped instead of raising a
     * constraint error.
     */
    private val insertIgnoreAdapter = insertAdapter("INSERT OR IGNORE INTO `local_image_file_table` (`url`,`blurHash`,`fileName`,`addedAt`,`downloadedAt`,`thumbnail`) VALUES (?,?,?,?,?,?)")
    /**
     * With OR REPLACE, the stored row with the same key is deleted and the new one written.
     */
    private val insertReplaceAdapter = insertAdapter("INSERT OR REPLACE INTO `local_image_file_table` (`url`,`blurHash`,`fileName`,`addedAt`,`downloadedAt`,`thumbnail`) VALUES (?,?,?,?,?,?)")
    /**
     * A row is deleted only when both url and blurHash match, so an entity whose blurHash differs
     * from the stored one deletes nothing.
     */
    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<LocalImageFile>(db) {
        override fun createQuery() = "DELETE FROM `local_image_file_table` WHERE `url` = ? AND `blurHash` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: LocalImageFile) {
            statement.bindString(1, entity.url)
            statement.bindString(2, entity.blurHash)
        }
    }
    private val updateDownloadedAtStatement = db.statement("UPDATE local_image_file_table SET downloadedAt = ? WHERE url = ?")
    private val deleteAllStatement = db.statement("DELETE FROM local_image_file_table")

    private fun insertAdapter(sql: String) = object : EntityInsertionAdapter<LocalImageFile>(db) {
        override fun createQuery() = sql

        // The bind indexes 1 to 6 follow the column list of both insert statements; reordering
        // either one breaks the other.
        override fun bind(statement: SupportSQLiteStatement, entity: LocalImageFile) {
            statement.bindString(1, entity.url)
            statement.bindString(2, entity.blurHash)
            statement.bindString(3, entity.fileName)
            statement.bindLong(4, entity.addedAt)
            statement.bindNullable(5, entity.downloadedAt)
            statement.bindNullable(6, entity.thumbnail)
        }
    }

    /**
     * insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
     */
    override suspend fun insertLocalImage(image: LocalImageFile): Long = db.write { insertIgnoreAdapter.insertAndReturnId(image) }

    override suspend fun updateLocalImage(image: LocalImageFile) = db.write { insertReplaceAdapter.insert(image) }

    override suspend fun getLocalImageByUrl(url: String): LocalImageFile? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM local_image_file_table WHERE url = ?", 1)
        statement.bindString(1, url)
        // firstOrNull gives null when no row has this url.
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    /**
     * The signal lets the caller cancel the running query; the false argument runs it outside a
     * transaction.
     */
    override suspend fun queryLocalImages(query: SupportSQLiteQuery, signal: CancellationSignal): List<LocalImageFile> =
        CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = query(db, query, false, signal)
            try {
                cursor.mapRows(::readRow)
            } finally {
                cursor.close()
            }
        })

    /**
     * Returns the count of rows changed, so 0 means no stored image has this url.
     */
    override suspend fun updateDownloadedAt(downloadedAt: Long, url: String): Int = db.update(updateDownloadedAtStatement) {
        it.bindLong(1, downloadedAt)
        it.bindString(2, url)
    }

    /**
     * handleMultiple sums the rows deleted over the whole array, so an empty array returns 0.
     */
    override suspend fun deleteLocalImages(images: Array<LocalImageFile>): Int = db.write { deleteAdapter.handleMultiple(images) }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; a missing
     * column throws.
     */
    private fun readRow(cursor: Cursor) = LocalImageFile(
        cursor.getString(getColumnIndexOrThrow(cursor, "url")),
        cursor.getString(getColumnIndexOrThrow(cursor, "blurHash")),
        cursor.getString(getColumnIndexOrThrow(cursor, "fileName")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "addedAt")),
        cursor.longOrNull(getColumnIndexOrThrow(cursor, "downloadedAt")),
        cursor.stringOrNull(getColumnIndexOrThrow(cursor, "thumbnail"))
    )
}
