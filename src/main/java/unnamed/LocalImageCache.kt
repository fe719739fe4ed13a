/*
 * Keeps small local thumbnail copies of collection cover images and records each one as a row in a
 * Room table. cacheImages sends the images through writeLocalImages, which calls saveImageFile for
 * each one and reaches downloadImageFile. It then calls mergeLocalFileInfo, which reads the rows
 * back and copies their thumbnail file name onto matching CoverImage objects. saveImageFile
 * inserts the row first, downloads a 50x50 variant, and only then stamps downloadedAt and updates
 * the collection's thumbnail. deleteExpiredImages removes rows older than ten minutes, with their
 * files, when no collection cover still points at their URL.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import java.io.ByteArrayOutputStream
import android.os.CancellationSignal
import android.os.Environment
import android.util.Base64
import androidx.sqlite.db.SupportSQLiteQuery
import com.telsavia.database.listing.LocalImageFile
import com.telsavia.network.rest.api.RemoteImageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * collectionDao is cast to ListedCollectionDaoImpl inside saveImageFile, so any other
 * implementation throws there; that exception is caught and logged, and nothing is saved.
 */
class LocalImageCache(val dao: ImageDao,
                      val collectionDao: ListedCollectionDao,
                      val imageService: RemoteImageService) {

    /**
     * Counts, across all calls on this instance, how often saveImageFile found its target file
     * already on disk; it is only read for logging.
     */
    private val existCount = AtomicInteger()

/**
 * Cache small sized images for collections
 */
    suspend fun cacheImages(directory: File, images: List<CoverImage>): List<CoverImage> {
        // Returns at once when every image already has a thumbnail, which includes an empty list.
        if (images.none { it.thumbnail == null }) {
            return images
        }

        // 1. download files to disc
        // 2. add thumbnail URL to cover images

        val toLoad = images.toSet()

        // Passes the whole set, including images that already have a thumbnail; saveImageFile
        // skips the download for any file that is already present.
        writeLocalImages(directory, toLoad)

        val updated = mergeLocalFileInfo(images)
        return updated
    }

    suspend fun mergeLocalFileInfo(images: List<CoverImage>): List<CoverImage> {
        if (images.none { it.thumbnail == null }) {
            return images
        }

        // only look up the images that have no thumbnail yet
        val keys = images.filter { it.thumbnail == null }.map { it.url }
        // keys is never empty here, because the early return guarantees at least one image without
        // a thumbnail, so the IN clause always has a placeholder.
        val localImages = dao.queryLocalImages(createQuery(keys), CancellationSignal())

        val updated: List<CoverImage> = images.map { image ->
            val localImageFile: LocalImageFile? = localImages.find { it.url == image.url }
            localImageFile?.let {
                CoverImage(
                        url = image.url,
                        id = image.id,
                        isDefault = image.isDefault,
                        blurHash = image.blurHash,
                        fileName = it.blurHash,
                        thumbnail = it.thumbnail
                )
            } ?: image
        }
        return updated
    }

    suspend fun deleteExpiredImages(directory: File): List<LocalImageFile> {
        // The cutoff is ten minutes (600000 ms) before the current time; only rows added earlier
        // are candidates.
        val now = System.currentTimeMillis() - 600000
        // Selects rows that are older than the cutoff and whose URL is not any collection's
        // coverImage_url.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM local_image_file_table image " +
                "WHERE addedAt < ? " +
                "AND NOT EXISTS (" +
                "SELECT id FROM versioned_listed_collection_table c " +
                "WHERE c.coverImage_url = image.url" +
                ")", 1)
        query.bindLong(1, now)

        val files = dao.queryLocalImages(query, CancellationSignal())
        Log.d(LocalImageCache::class.java.simpleName, "INFO ${files.size} image files to remove")

        files.map {
            // The thumbnail is resolved inside directory; a null thumbnail gives a null file and
            // falls to the branch that only removes the row.
            val file = it.thumbnail?.let { directory.resolve(it) }
            if (file?.exists() == true && file.isFile) {
                try {
                    // The row is deleted only when the file delete succeeds; if delete returns
                    // false, the row stays for a later pass.
                    if (file.delete()) {
                        Log.d(LocalImageCache::class.java.simpleName,"FILE % deleted $file")
                        dao.deleteLocalImages(arrayOf(it))
                    }
                } catch (illegalArgs: Exception) {
                    LogHolder.logError(message = "ERROR failed to delete ${it.thumbnail} : $illegalArgs")
                }
            } else {
                Log.d(LocalImageCache::class.java.simpleName, "FILE % file does not exist remove db ref only $file")
                dao.deleteLocalImages(arrayOf(it))
            }
        }
        // Returns every matched row, including those whose file could not be deleted.
        return files
    }

    /**
     * Builds an IN clause with one placeholder per key and binds keys 1-based; for example, keys
     * [a, b] give "in (?,?)" with a at 1 and b at 2.
     */
    private fun createQuery(keys: List<String>): SupportSQLiteQuery {
        val builder = StringBuilder("SELECT * FROM local_image_file_table WHERE url in (")
        val size = keys.size
        appendPlaceholders(builder, size)
        builder.append(")")
        val sql = builder.toString()
        val stmt = RoomSQLiteQuery.acquire(sql, size)
        var argIndex = 1
        for (key in keys) {
            stmt.bindString(argIndex, key)
            argIndex += 1
        }
        return stmt
    }

    /**
     * With a null bitmap it fetches the bytes from imageService, asking for webp. Otherwise it
     * encodes the bitmap as WEBP at quality 100, scaled to 50x50 first when resizeBitmap is set.
     * It returns true only after the bytes are written.
     */
    suspend fun downloadImageFile(file: File, source: String, bitmap: Bitmap?, resizeBitmap: Boolean): Boolean {
        try {

            // Only invoked when bitmap is non-null, so the non-null assertion holds.
            val getBlurHash = { bitmap!!.let {
                val bmp = if (resizeBitmap) Bitmap.createScaledBitmap(it, 50, 50, true) else it
                ByteArrayOutputStream().also { out -> bmp.compress(Bitmap.CompressFormat.WEBP, 100, out) }.toByteArray()
            } }

            val getBody : suspend () -> ByteArray? = {
                imageService.getRemoteImage(mapOf(Pair("accept", "image/webp")), source).body()?.bytes()
            }
            val bytes = if (bitmap == null) getBody() else getBlurHash()

            // Free space is checked on the data directory, not on file's own directory, against an
            // 80000-byte floor; null bytes also give false.
            if (null != bytes && Environment.getDataDirectory().freeSpace > 80000L) {
                withContext(Dispatchers.IO) {
                    file.writeBytes(bytes)
                }
                return true
            }
        } catch (e: Exception) {
            LogHolder.logError(message = "ERROR cannot save image ${file.name} from $source: $e")
        }
        return false
    }

    /**
     * Images are saved one after another on the IO dispatcher; the elapsed milliseconds are only
     * logged.
     */
    suspend fun writeLocalImages(directory: File, images: Set<CoverImage>) {
        if (images.isEmpty()) {
            return
        }

        val startTime =  System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            images.forEach { image ->
                saveImageFile(this@LocalImageCache, directory, image.id, image.blurHash, image.url)
            }
        }

        val lapsed =  System.currentTimeMillis() - startTime
        Log.d(LocalImageCache::class.java.simpleName, "INFO ${images.size} local images written in $lapsed")

    }

    companion object {
        val resizeUrlPattern = Pattern.compile("https://images.example/resize\\?id=([^&]*)&[hwq]=.*")

        suspend fun saveImageFile(cache: LocalImageCache, cacheDirectory: File, collectionId: String, scope: String?, imageSource: String) {
            if (Environment.getDataDirectory().freeSpace > 80000L) {
                val cleanedUrl = scope
                // Base64 output can contain '/', which is replaced so it cannot act as a path
                // separator, and trim drops the line break that Base64.DEFAULT appends at the end.
                Base64.encodeToString(cleanedUrl?.toByteArray() ?: "".toByteArray(), Base64.DEFAULT).let { scopeFrom ->
                    val filename = "collection-image-${collectionId}-${scopeFrom.replace('/', '_').replace('\\', '_').trim()}-thumb.webp"
                    val file = File(cacheDirectory, filename)
                    try {
                        // If the file already exists, no row is inserted; only the collection
                        // thumbnail is updated.
                        if (file.exists()) {
                            Log.d(LocalImageCache::class.java.simpleName, "INFO file $file already exists (exist count = ${cache.existCount.incrementAndGet()})")
                            (cache.collectionDao as ListedCollectionDaoImpl).updateCollectionThumbnailUrl(filename, imageSource, scope ?: "")
                        } else {
                            Log.d(LocalImageCache::class.java.simpleName, "INFO load image $imageSource")
                            val blurHash = "<not-cached>"
                            val localCoverImage = LocalImageFile(imageSource,
                                    cleanedUrl ?: "",
                                    blurHash,
                                    System.currentTimeMillis(),
                                    thumbnail = filename)

                            // The code treats -1L as meaning a row for this URL already exists.
                            val imageId = cache.dao.insertLocalImage(localCoverImage)
                            Log.d(LocalImageCache::class.java.simpleName, "IMG % inserted $imageId ${localCoverImage.blurHash} ${localCoverImage.url}")

                            // the image has already been inserted into the database
                            if (imageId == -1L) {
                                val current = cache.dao.getLocalImageByUrl(imageSource)
                                Log.d(LocalImageCache::class.java.simpleName, "IMG % current file ${current != null} ${current?.downloadedAt} ${(current?.addedAt
                                        ?: 30000) > System.currentTimeMillis()}")

                                if (null == current) {
                                    LogHolder.logError(message = "ERROR failed to save local file in db even though current does not exist")
                                    return
                                }

                                // the file has been downloaded so don't need to do anything
                                if (null != current!!.downloadedAt) {
                                    LogHolder.logError(message = "ERROR local files already downloaded")
                                    return
                                }

                                // check if a long period has passed before attempting to retry the image download
                                if ((current.addedAt + 30000) > System.currentTimeMillis()) {
                                    return
                                }

                                // the image exists in the database, but does not exist in the file system
                                // so attempt to download the file to local file system
                                cache.dao.updateLocalImage(localCoverImage)
                            }

                            // Rewrites the size parameters; for example, "&h=400&w=300&q=90"
                            // becomes "&h=50&w=50&q=85". URLs without that exact order of
                            // parameters stay unchanged.
                            val urlPattern = Pattern.compile("&h=\\d+&w=\\d+&q=\\d+")
                            val sourceUrl = urlPattern.matcher(imageSource).replaceAll("&h=50&w=50&q=85")

                            // A null bitmap selects the network path.
                            val downloaded = cache.downloadImageFile(file, sourceUrl, null, true)
                            Log.d(LocalImageCache::class.java.simpleName, "IMG % file saved $downloaded")

                            // On failure the row keeps a null downloadedAt, so a later call
                            // retries once the 30-second window has passed.
                            if (!downloaded) {
                                LogHolder.logError(message = "ERROR cannot save image file $filename of size ${file.length()}")
                            } else {
                                Log.d(LocalImageCache::class.java.simpleName,
                                        "INFO saved image file $filename of size ${file.length()}")

                                // only update the local url for the designated collection cover image
                                (cache.collectionDao as ListedCollectionDaoImpl).updateCollectionThumbnailUrl(filename, imageSource, scope ?: "")
                                val now = System.currentTimeMillis()
                                // This stamp is what the downloadedAt check above relies on to
                                // skip completed images.
                                cache.dao.updateDownloadedAt(now, imageSource)
                            }
                        }
                    }  catch (e: Exception) {
                        LogHolder.logError(message = "saving image to local disc: $e")
                    }
                }
            }
        }

    }
}
