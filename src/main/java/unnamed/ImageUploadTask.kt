/*
 * Uploads the file as a bitmap and throws a RuntimeException if no image comes back, then opens
 * the result's connection on the IO dispatcher and disconnects it before returning the image.
 */
package unnamed

import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploadTask(
    private val uploader: CollectionImageSaver,
    private val filePath: String
) {
    suspend fun run(): CoverImage2 {
        val result: CoverImage2 = uploader.imageService.uploadBitmap(
            path = filePath
        ) ?: throw RuntimeException("image upload failed")
        var urlConnection: HttpURLConnection? = null
        try {
            withContext(Dispatchers.IO) {
                urlConnection = result.connect()
            }
        } catch (e: Exception) {
            // errors here are ignored; the uploaded image is returned anyway
        } finally {
            // Stays null if connect threw.
            urlConnection?.disconnect()
        }
        return result
    }
}
