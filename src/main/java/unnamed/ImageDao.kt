package unnamed

import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteQuery
import com.telsavia.database.listing.LocalImageFile

/** Room DAO of local_image_file_table: the images downloaded to this device, by url. */
interface ImageDao {
    /** Inserts the image unless its url is stored; returns the row id, or -1 when it was. */
    suspend fun insertLocalImage(image: LocalImageFile): Long

    /** Inserts the image, replacing a stored one with the same url. */
    suspend fun updateLocalImage(image: LocalImageFile)

    suspend fun getLocalImageByUrl(url: String): LocalImageFile?

    suspend fun queryLocalImages(query: SupportSQLiteQuery, signal: CancellationSignal): List<LocalImageFile>

    suspend fun updateDownloadedAt(downloadedAt: Long, url: String): Int

    suspend fun deleteLocalImages(images: Array<LocalImageFile>): Int

    suspend fun deleteAll()
}
