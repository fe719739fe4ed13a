package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** The avatar a profile keeps when no new picture is chosen: the one at its current url. */
object AvatarDefaults {
    fun forUrl(url: String?): ImageRef? = url?.let { ImageRef(url = it) }
}

/**
 * The avatar made from a name for what has no picture (the first commit's CaseDispatchLambda 19, a new space's): the
 * name's first letter, white, on a colour the name picks.
 */
object AvatarFactory {
    fun forName(name: String): Bitmap {
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.HSVToColor(floatArrayOf(Math.floorMod(name.hashCode(), 360).toFloat(), 0.5f, 0.8f)))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = SIZE / 2f; textAlign = Paint.Align.CENTER }
        val letter = name.trim().take(1).uppercase()
        canvas.drawText(letter, SIZE / 2f, SIZE / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    private const val SIZE = 256
}
