package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.math.cos
import kotlin.math.sin

/*
 * The drawing editor's model (DrawViewModel, its drafts in DraftStore, the drawers): a drawing is
 * the list of its actions, replayed in order onto an empty EditorState. Points, offsets and sizes
 * are packed into a Long as two floats (x or width high, y or height low).
 */

/** One step of a drawing: what it does to the state, where it is placed, and its draft JSON. */
interface EditAction {
    val bounds: CropRect

    fun reduce(state: EditorState): EditorState

    /** The action that undoes this one, or null. */
    fun reverse(): EditAction?

    /** This action placed by another transform. */
    fun withCallback(transform: ViewTransform): EditAction

    fun scale(x: Float, y: Float): EditAction?

    fun toJson(): String
}

/** What the actions so far have drawn: the background image and the drawn items, bottom first. */
data class EditorState(@JvmField val background: BackgroundAction?, @JvmField val items: List<StyleBuilder>) {
    /** The layers to draw, bottom first. */
    fun toLayers(): List<OverlayRenderer> = listOfNotNull(background?.image) + items

    companion object {
        @JvmField
        val EMPTY = EditorState(null, emptyList())

        /** A copy with the given items (null keeps the state's); bit 1 of mask keeps the state's background. */
        @JvmStatic
        fun copy(state: EditorState, background: BackgroundAction?, items: List<*>?, mask: Int): EditorState {
            @Suppress("UNCHECKED_CAST")
            return EditorState(if (mask and 1 != 0) state.background else background, (items as List<StyleBuilder>?) ?: state.items)
        }
    }
}

/**
 * Where an action sits: its centroid and pan (packed offsets), its zoom and rotation in degrees,
 * and its tilt.
 */
data class ViewTransform(
    @JvmField val centroid: Long,
    @JvmField val pan: Long,
    @JvmField val zoom: Float,
    @JvmField val rotation: Float,
    @JvmField val tilt: Float,
) {
    /** This transform followed by [next]: pans and rotations add up, zooms multiply. */
    fun then(next: ViewTransform) = ViewTransform(
        centroid, PackedOffset.plus(pan, next.pan), zoom * next.zoom, rotation + next.rotation, tilt + next.tilt)

    /**
     * The point (x, y) as drawn: scaled by zoom and rotated about the centroid, moved by the pan,
     * then scaled by the viewport's [scale].
     */
    fun mapToScreen(x: Float, y: Float, scale: Float): kotlin.Pair<Float, Float> {
        val cx = unpackFloat1(centroid)
        val cy = unpackFloat2(centroid)
        val radians = Math.toRadians(rotation.toDouble())
        val dx = (x - cx) * zoom
        val dy = (y - cy) * zoom
        val rx = (dx * cos(radians) - dy * sin(radians)).toFloat() + cx + unpackFloat1(pan)
        val ry = (dx * sin(radians) + dy * cos(radians)).toFloat() + cy + unpackFloat2(pan)
        return kotlin.Pair(rx * scale, ry * scale)
    }

    /** Runs [block] on [scope] moved, rotated and scaled as this transform places things. */
    fun applyTo(scope: DrawScope, block: () -> Unit) {
        val centre = Offset(unpackFloat1(centroid), unpackFloat2(centroid))
        scope.translate(unpackFloat1(pan), unpackFloat2(pan)) {
            rotate(rotation, centre) { scale(zoom, zoom, centre) { block() } }
        }
    }

    fun withTransform(scope: DrawScope, block: () -> Unit) = applyTo(scope, block)

    companion object {
        @JvmField
        val IDENTITY = ViewTransform(0L, 0L, 1f, 0f, 0f)
    }
}

/** An action's placement as a draft stores it: centroid and pan, zoom, and the density it was drawn at. */
data class CropRect(@JvmField val centroid: Long, @JvmField val pan: Long, @JvmField val zoom: Float, @JvmField val density: Float) {
    fun toTransform() = ViewTransform(centroid, pan, if (zoom == 0f) 1f else zoom, 0f, 0f)

    /** This placement moved by [transform]. */
    fun transformed(transform: ViewTransform): CropRect {
        val t = toTransform().then(transform)
        return CropRect(centroid, t.pan, t.zoom, density)
    }

    fun toJson() = "{\"centroid\":" + PackedOffset.toJson(centroid) + ",\"pan\":" + PackedOffset.toJson(pan) +
        ",\"zoom\":" + zoom + ",\"density\":" + density + "}"

    companion object {
        /** The placement a draft's "transform" object holds, or null when a field is missing. */
        @JvmStatic
        fun parse(json: ArgumentMap?): CropRect? {
            val centroid = PackedOffset.parse(json?.getMap("centroid")) ?: return null
            val pan = PackedOffset.parse(json?.getMap("pan")) ?: return null
            val zoom = json?.getFloat("zoom") ?: return null
            return CropRect(centroid, pan, zoom, json.getFloat("density") ?: return null)
        }
    }
}

/** The drawing's background image: its address, the bitmap, and where it sits. */
class BackgroundAction(@JvmField val imageUri: Uri?, @JvmField val bitmap: Bitmap, override val bounds: CropRect) : EditAction {
    /** The layer that draws the image. */
    @JvmField
    val image = BitmapBackgroundDrawer(bitmap, bounds.pan, bounds.toTransform())

    /** The image's size in pixels. */
    @JvmField
    val imageSize = PackedSize.of(bitmap.width, bitmap.height)

    override fun reduce(state: EditorState) = EditorState(this, state.items)

    override fun reverse(): EditAction? = null

    override fun withCallback(transform: ViewTransform) = BackgroundAction(imageUri, bitmap, bounds.transformed(transform))

    override fun scale(x: Float, y: Float): EditAction? = null

    override fun toJson() = "{\"action\":\"background\",\"image\":\"" + imageUri + "\",\"transform\":" + bounds.toJson() + "}"

    companion object {
        /** A copy with another image address (bit 1 of mask keeps this one's). */
        @JvmStatic
        fun copy(action: BackgroundAction, imageUri: Uri?, bitmap: Bitmap?, mask: Int) =
            BackgroundAction(if (mask and 1 != 0) action.imageUri else imageUri, bitmap ?: action.bitmap, action.bounds)
    }
}

/** Adds a drawn item (a brush stroke) to the drawing. */
data class CreateShapeAction(@JvmField val item: StyleBuilder, @JvmField val selected: Boolean, override val bounds: CropRect) : EditAction {
    override fun reduce(state: EditorState) = EditorState(state.background, state.items + item)

    override fun reverse(): EditAction = DeleteAction(item.key)

    override fun withCallback(transform: ViewTransform): EditAction {
        val placed = bounds.transformed(transform)
        return CreateShapeAction(item.withAttribute(item.key, placed.toTransform()), selected, placed)
    }

    override fun scale(x: Float, y: Float): EditAction = CreateShapeAction(item.withSize(x, y), selected, bounds)

    override fun toJson() = "{\"action\":\"createShape\",\"transform\":" + bounds.toJson() + ",\"shape\":" + item.label + "}"
}

/** The plain page under a drawing without a background image. */
class PageBackground(private val colour: Int = Color.WHITE) {
    fun draw(canvas: Canvas, viewport: ViewportTransform) = canvas.drawColor(colour)
}

/** A size in pixels packed into a Long: the width in the high 32 bits, the height in the low. */
data class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun of(width: Int, height: Int) = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

        @JvmStatic
        fun height(packed: Long) = (packed and 0xFFFFFFFFL).toInt()
    }
}

/** The packed two-float offsets the drawing works with. */
object PackedOffset {
    @JvmStatic
    fun getX(a: Long) = unpackFloat1(a)

    @JvmStatic
    fun getY(a: Long) = unpackFloat2(a)

    @JvmStatic
    fun plus(a: Long, b: Long) = packFloats(unpackFloat1(a) + unpackFloat1(b), unpackFloat2(a) + unpackFloat2(b))

    @JvmStatic
    fun minus(a: Long, b: Long) = packFloats(unpackFloat1(a) - unpackFloat1(b), unpackFloat2(a) - unpackFloat2(b))

    @JvmStatic
    fun times(factor: Float, a: Long) = packFloats(unpackFloat1(a) * factor, unpackFloat2(a) * factor)

    @JvmStatic
    fun format(a: Long) = "(" + unpackFloat1(a) + ", " + unpackFloat2(a) + ")"

    fun toJson(a: Long) = "{\"x\":" + unpackFloat1(a) + ",\"y\":" + unpackFloat2(a) + "}"

    /** The offset a draft's {"x", "y"} object holds, or null. */
    @JvmStatic
    fun parse(json: ArgumentMap?): Long? {
        val x = json?.getFloat("x") ?: return null
        return packFloats(x, json.getFloat("y") ?: return null)
    }
}

/**
 * How a drawing's layers fit a view: the scale they are drawn at, the size, and whether there is
 * anything to draw (not for an empty size).
 */
class ScaleResult(
    @JvmField val scale: Float,
    @JvmField val size: Long,
    @JvmField val changed: Boolean = unpackFloat1(size) > 0f && unpackFloat2(size) > 0f,
)

object ScaleUtils {
    /** A width x height picture drawn at scale 1; there is nothing to draw when either side or the density is 0. */
    fun scaleDimensions(width: Float, height: Float, density: Float) =
        ScaleResult(1f, packFloats(width, height), width > 0f && height > 0f && density > 0f)
}

/** The tool the editor is in. */
enum class ToolMode { PAN, BRUSH, ERASE, DELETE }

/** What the editor shows: the drawn layers, their bitmap and size, and the tool. */
data class RenderState(@JvmField val token: DrawVersionToken, @JvmField val bitmap: Bitmap?, @JvmField val size: PackedSize?, @JvmField val tool: ToolMode)

/** Draws one layer on the canvas a Compose draw scope draws to. */
class DrawLambda(private val scope: DrawScope, private val layer: OverlayRenderer, private val viewport: ViewportTransform, private val kind: Int) : () -> Unit {
    override fun invoke() = layer.draw(scope.drawContext.canvas.nativeCanvas, viewport)
}

/** A brush's colour (ARGB) and stroke width. */
data class BrushStyle(@JvmField val color: Int, @JvmField val width: Float) {
    fun toJson() = "{\"colour\":" + color + ",\"width\":" + width + "}"

    companion object {
        @JvmField
        val DEFAULT = BrushStyle(Color.BLACK, 8f)

        /** The style a draft's "line" object holds, or null when a field is missing. */
        @JvmStatic
        fun parse(json: ArgumentMap?): BrushStyle? {
            val colour = json?.getLong("colour")?.toInt() ?: return null
            return BrushStyle(colour, json.getFloat("width") ?: return null)
        }
    }
}

/** Where an edit handle of a drawn item sits: the centre, a corner, or the size handle. */
enum class HandlePosition { CENTRE, CORNER_END, SIZE }

/**
 * One edit handle of a drawn item at (x, y), with the point it is dragged about when it has one
 * (mask: the defaults of the decompiled calls, not used).
 */
class HandleSpec(
    @JvmField val index: Int,
    @JvmField val position: HandlePosition,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val anchorX: Float?,
    @JvmField val anchorY: Float?,
    mask: Int,
) {
    /** The handle where the viewport shows it. */
    fun resolve(scope: SizeDensity, viewport: ViewportTransform) =
        HandleSpec(index, position, viewport.transformX(x, scope.density), viewport.transformY(y, scope.density), anchorX, anchorY, 0)
}
