@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/*
 * What the cover cards (CoverCards.kt, moved out of ItemDisplayUtils.kt) name and no file holds, written from their calls:
 * the decompiler's names of the Compose runtime's node emission and of library functions (R8 names written as the
 * functions they call), the cover's orientation and sizes, the image definition's parts under the names the cards read,
 * and the restarts that recompose each card with the arguments it was given. CoverCards.kt imports them from here.
 */
/** A remembered state of any value (a card's measured height, a list's text). */
typealias RememberedState = MutableState<Any?>

object CoverCardParts {
    /** How a cover is cut: square (its square icon when it has one) or landscape, at its size's ratio. */
    enum class ImageOrientation { SQUARE, LANDSCAPE }

    object UiNodeOps {
        val CONSTRUCTOR = ComposeUiNode.Constructor
        val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
        val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
        val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    }

    object NodeUpdater {
        fun <V> set(composer: Composer, value: V, setter: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(composer).set(value, setter)
    }

    /** The updater a layout's materializer runs with. */
    fun NodeUpdaterScope(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)

    /** The runtime's and resources' calls the cards, the item display and the collection screens make through the composer. */
    object ComposeSupport {
        fun invalidApplier() = androidx.compose.runtime.invalidApplier()

        fun stringResource(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }

        fun stringResourceWithArgs(id: Int, args: Array<Any?>, composer: Composer): String =
            composeValue(composer) { stringResource(id, *(args as Array<Any>)) }

        fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> = composeValue(composer) { (flow as StateFlow<Any?>).collectAsState() }
    }

    object ComposeGroups {
        fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
            composer.updateRememberedValue(hash)
            composer.apply(value, setter)
        }

        fun invokeContent(changed: Int, content: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) {
            content(updater, composer, changed)
            composer.startReplaceableGroup(key)
        }

        /** Opens the box's group, remembers its measure policy, opens the layout's group. */
        fun startBox(composer: Composer, key: Int, alignment: Alignment, propagate: Boolean, same: Composer, layoutKey: Int): androidx.compose.ui.layout.MeasurePolicy {
            composer.startReplaceableGroup(key)
            val policy = Boxes.boxPolicy(alignment, propagate, composer)
            same.startReplaceableGroup(layoutKey)
            return policy
        }

        /** Closes groups innermost first: true closes a node, false a replaceable group. */
        fun endGroups(composer: Composer, vararg nodes: Boolean) = nodes.forEach { composer.endGroup(it) }
    }

    object GroupEnds {
        fun endNodeGroups(composer: Composer, vararg nodes: Boolean) = nodes.forEach { composer.endGroup(it) }
    }

    object Boxes {
        fun boxPolicy(alignment: Alignment, propagate: Boolean, composer: Composer) =
            composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagate) }

        fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = compose(composer) { Box(modifier) }
    }

    object UiHelpers {
        fun painterOf(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }
    }

    object ModifierSizing {
        fun fillWidth(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()
    }

    object CornerSizes {
        fun ofDp(dp: Float): CornerSize = CornerSize(dp.dp)
    }

    object CornerShapeFactory {
        val DEFAULT: Shape = RoundedCornerShape(0.dp)

        fun getRoundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

        /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); bit n of [defaults] leaves corner n square. */
        fun getRoundedCornerShapeDefault(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): Shape {
            fun corner(bit: Int, dp: Float) = if (defaults and (1 shl bit) != 0) 0.dp else dp.dp
            return RoundedCornerShape(corner(0, topStart), corner(1, topEnd), corner(2, bottomEnd), corner(3, bottomStart))
        }
    }

    object ColorUtils2 {
        val LIGHT = Color.White
        val DARK = Color.Black

        fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
    }

    object ColorUtils2Local {
        val LOCAL_DENSITY = LocalDensity
    }

    object ScaleMode {
        /** The cover's tint: multiplies the image by [color] (white leaves it as it is). */
        fun tint(color: Color, defaults: Int): ColorFilter = ColorFilter.tint(color, BlendMode.Modulate)
    }

    object ProfileMapper2 {
        val FULL_SCALE = ContentScale.Crop
        val PARTIAL_SCALE = ContentScale.FillWidth
    }

    object ImageSingletons {
        val PLACEHOLDER: Painter? = null
    }

    /** The cover picture: a bitmap as it is, anything else (a file or web address) loaded by Glide. */
    object AsyncImageLoader {
        fun image(
            model: Any?, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale, alpha: Float,
            colorFilter: ColorFilter?, placeholder: Painter?, composer: Composer, changed: Int, defaults: Int,
        ) = compose(composer) {
            if (model is Bitmap) {
                Image(model.asImageBitmap(), description, modifier, contentScale = scale, colorFilter = colorFilter)
            } else {
                NetworkImage(model?.toString() ?: "", description, modifier, scale, colorFilter)
            }
        }
    }

    /** The circle behind a selected shared icon. */
    object SelectedBackground {
        fun draw(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
            Box(modifier.background(MaterialTheme.colorScheme.primaryContainer, CircleShape))
        }
    }

    /** Keeps [height] at the measured height of what it is set on, in dp. */
    fun SizeTracker(density: Density, height: MutableState<Any?>, arity: Int): (IntSize) -> Unit =
        { size -> height.value = with(density) { size.height.toDp() } }

    // The Compose functions the cards call by their R8 names.
    fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, scale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Image(painter, description, modifier ?: Modifier, alignment = alignment ?: Alignment.Center, contentScale = scale ?: ContentScale.Fit, alpha = if (defaults and 0x20 != 0) 1f else alpha, colorFilter = colorFilter) }

    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    fun isDarkTheme(composer: Composer): Boolean = composeValue(composer) { isSystemInDarkTheme() }

    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun rotate(modifier: Modifier?, degrees: Float): Modifier = (modifier ?: Modifier).rotate(degrees)

    /** The layout's modifier materializer (a composable lambda of the updater, invoked as the node's content). */
    fun materializer(modifier: Modifier?): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit {
        val lambda = materializerOf(modifier ?: Modifier) as androidx.compose.runtime.internal.ComposableLambda
        return { updater, composer, changed -> lambda.invoke(updater, composer, changed) }
    }

    fun onSizeChanged(modifier: Modifier, onSize: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSize)

    // The cards' restarts: each recomposes its card with the arguments it was given.
    fun CoverImageRestart(definition: ImageDefinition?, bitmap: Bitmap?, modifier: Modifier?, type: ImageSize2?, orientation: ImageOrientation?, dimmed: Boolean, changed: Int, defaults: Int): (Composer, Int) -> Unit =
        { composer, _ -> CollectionCoverImage(definition, bitmap, modifier, type, orientation, dimmed, composer, updateChangedFlags(changed or 1), defaults) }

    fun BitmapPreviewRestart(changed: Int, arity: Int, bitmap: Bitmap): (Composer, Int) -> Unit =
        { composer, _ -> BitmapPreview(bitmap, composer, updateChangedFlags(changed or 1)) }

    object RestartHelpers {
        /** Kind 3 restarts ChevronForwardIcon, kind 4 ChevronRowBox. */
        fun registerModifierRestart(modifier: Modifier?, changed: Int, defaults: Int, kind: Int, scope: androidx.compose.runtime.ScopeUpdateScope) =
            scope.updateScope { composer, _ ->
                if (kind == 3) ChevronForwardIcon(modifier, composer, updateChangedFlags(changed or 1), defaults)
                else ChevronRowBox(modifier, composer, updateChangedFlags(changed or 1), defaults)
            }
    }

    /** Kind 3 restarts DefinitionCard (its third argument the translucent flag), kind 4 DefinitionCoverCard (the cover size). */
    fun CoverCardRestart(definition: ImageDefinition, modifier: Modifier?, third: Any?, orientation: ImageOrientation?, dimmed: Boolean, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit =
        { composer, _ ->
            if (kind == 3) DefinitionCard(definition, modifier, third as Boolean?, orientation, dimmed, composer, updateChangedFlags(changed or 1), defaults)
            else DefinitionCoverCard(definition, modifier, third as ImageSize2?, orientation, dimmed, composer, updateChangedFlags(changed or 1), defaults)
        }

    fun SizedCardRestart(definition: ImageDefinition, showOverlay: Boolean, modifier: Modifier?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
        { composer, _ -> DefinitionSizedCard(updateChangedFlags(changed or 1), defaults, composer, modifier, definition, showOverlay) }

    fun SharedIconRestart(modifier: Modifier?, selected: Boolean, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> SharedIcon(updateChangedFlags(changed or 1), defaults, composer, modifier, selected) }

    /** Covers that are never shown (none is known here). */
    object ExcludedIds {
        val IDS: Set<String> = emptySet()
    }

    object CollectionUtils {
        fun contains(items: Iterable<*>, item: Any?): Boolean = items.contains(item)
    }

    /** A cover size's width to height: the full cover 3:2, the half one twice as wide for its height. */
    val ImageSize2.aspectRatio: Float
        get() = if (this == ImageSize2.HALF) 3f else 1.5f

    // The image definition's parts under the names the cards read.
    val ImageDefinition.squareIcon: Int? get() = squareResourceId
    val ImageDefinition.icon: Int? get() = resourceId
    val ImageDefinition.coverImage: String? get() = uri
    val ImageDefinition.imageUrl: String? get() = url
    val ImageDefinition.code: String? get() = blurHash

    /** Bundled covers are drawn as they are; others are dimmed a little in the dark theme. */
    fun ImageDefinition.shouldDimInDarkTheme(): Boolean = !isLocal

    /** endGroup(true) closes a node, endGroup(false) a replaceable group. */
    fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()

    fun Composer.isSkipping(): Boolean = skipping

    fun Composer.currentLocalMap() = currentCompositionLocalMap

    fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
}
