@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp

/*
 * What UiHelpers' boxes and buttons name and no file holds: their draw blocks, the brand colour and its lighter form,
 * and the restarts (each calls its composable again with its
 * arguments and its change flags marked forced).
 */

/** AnimatedBackground's block: a disc of [color] whose radius is [radius] times half the smaller side. */
class AnimatedBackgroundDraw(private val radius: Float, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawCircle(Color(color.toULong()), radius * scope.size.minDimension / 2)
}

/** Kind 2 (SelectionBox): the whole area filled with [color]. */
class ColorDrawBlock(private val color: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}

/** BorderedBox's block: a rounded outline of [color], [cornerRadius] and [borderWidth] in dp. */
class BorderedBoxBlock(private val cornerRadius: Float, private val borderWidth: Float, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val corner = cornerRadius * density
        drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(corner, corner), style = Stroke(borderWidth * density))
    }
}

object ColorHelpers {
    /** The theme's brand colour (its primary). */
    @JvmStatic
    fun brandColor(composer: Composer): Long = (composer.consume(ThemeLocal.colors) as ThemeColors).primary()

    /** [color] half way to white. */
    @JvmStatic
    fun lightenColor(color: Long): Long = lerp(Color(color.toULong()), Color.White, 0.5f).value.toLong()
}

class AnimatedBackgroundUpdate(
    private val modifier: Modifier?, private val darkMode: Boolean, private val radius: Float, private val color: Long?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiHelpers.AnimatedBackground(modifier, darkMode, radius, color, composer, updateChangedFlags(changed or 1), defaults)
}

class BorderedBoxUpdate(
    private val cornerRadius: Float, private val modifier: Modifier?, private val borderWidth: Float,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiHelpers.BorderedBox(cornerRadius, modifier, borderWidth, composer, updateChangedFlags(changed or 1), defaults)
}

/** Kind 1: SelectionBox; kind 12: DeleteButton; kind 17: MoveButton. */
class ModifierUpdateScope(
    private val modifier: Modifier?, private val darkMode: Boolean, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> UiHelpers.SelectionBox(flags, defaults, composer, modifier, darkMode)
            12 -> UiHelpers.DeleteButton(flags, defaults, composer, modifier, darkMode)
            else -> UiHelpers.MoveButton(modifier, composer, flags, defaults)
        }
    }
}

/** Kind 0: UnsplashButton. */
class ToggleUpdateScope(
    private val modifier: Modifier?, private val darkMode: Boolean, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiHelpers.UnsplashButton(updateChangedFlags(changed or 1), defaults, composer, modifier, darkMode)
}
