package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Shared helpers the app's files call through this one name (members are added by the parts that
 * call them): the image encodings of uploads and drawing drafts.
 */
object VisibilityParser {
    /** Whether [id] is the rank section of a profile's collections in no section of their own ("999"). */
    @JvmStatic
    fun isDefaultId(id: String): Boolean = id == "999"

    /** The bitmap as JPEG, the format the image upload sends. */
    @JvmStatic
    fun compress(bitmap: Bitmap): ByteArrayOutputStream =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

    /** The bitmap as WebP, the format of a drawing draft's cover. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun encodeBitmap(bitmap: Bitmap): ByteArrayOutputStream =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it) }
}
