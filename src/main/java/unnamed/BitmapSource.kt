package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.net.URL

/**
 * Loads an image as a bitmap: http and https uris are downloaded, other uris read through the
 * content resolver. A scale other than 1 resizes the bitmap by it. Null when it can't be read.
 */
class BitmapSource(private val context: Context) {
    fun load(uri: Uri, scale: Float): Bitmap? {
        val input = when (uri.scheme) {
            "http", "https" -> URL(uri.toString()).openStream()
            else -> context.contentResolver.openInputStream(uri)
        } ?: return null
        val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return null
        if (scale == 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }
}
