package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import com.telsavia.telsavia.ui.component.draw.ToolType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/*
 * The drawing editor's tool state, written from its screen (DrawScreens: DrawOptions, ToolOptions, DrawSheet) and the
 * first commit's references to it (ToolSelectionReference, ViewModelAction): the tool picked, which options panel is
 * open, and each tool's stroke settings (colour, size, opacity).
 */

/** Which part of the options area shows: the tools (the picker or the tool's row), its colours, size or opacity. */
enum class OptionsPanel { TOOLS, COLOUR, SIZE, OPACITY }

/** A slider's value and its range. */
class SliderState(@JvmField val value: Float, @JvmField val range: ClosedFloatingPointRange<Float>)

/** A colour of the palette: its name (for the screen reader) and its packed Compose colour. */
class Swatch(@JvmField val nameRes: Int, @JvmField val colour: Long)

/** The colour sheet's model: the colour picked and the palette offered. */
interface DrawSheetModel {
    fun setColour(colour: Long)
}

class DrawSheetModelImpl(private val settings: StrokeSettings) : DrawSheetModel {
    @JvmField val colourState = settings.colour
    @JvmField val paletteState = MutableStateFlow(PALETTE)

    override fun setColour(colour: Long) = settings.colour.update { colour }

    companion object {
        private fun packed(argb: Long) = Color(argb.toInt()).value.toLong()

        @JvmField
        val PALETTE = listOf(
            Swatch(R.string.colour_black, packed(0xFF000000)), Swatch(R.string.colour_white, packed(0xFFFFFFFF)),
            Swatch(R.string.colour_red, packed(0xFFE53935)), Swatch(R.string.colour_orange, packed(0xFFFB8C00)),
            Swatch(R.string.colour_yellow, packed(0xFFFDD835)), Swatch(R.string.colour_green, packed(0xFF43A047)),
            Swatch(R.string.colour_blue, packed(0xFF1E88E5)), Swatch(R.string.colour_purple, packed(0xFF8E24AA)),
        )
    }
}

/** One tool's stroke: its colour (packed Compose colour), its width and its opacity, each a flow the screen shows. */
class StrokeSettings(width: Float) {
    @JvmField val colour = MutableStateFlow(DrawSheetModelImpl.PALETTE[0].colour)
    @JvmField val size = MutableStateFlow(SliderState(width, 1f..48f))
    @JvmField val opacity = MutableStateFlow(SliderState(1f, 0.1f..1f))
    @JvmField val colourSheet = DrawSheetModelImpl(this)

    fun updateLineWidth(width: Float) = size.update { SliderState(width, it.range) }

    fun updateOpacity(alpha: Float) = opacity.update { SliderState(alpha, it.range) }

    /** The stroke as a brush draws it: the colour at the chosen opacity, and the width. */
    fun toBrushStyle() = BrushStyle(Color(colour.value.toULong()).copy(alpha = opacity.value.value).toArgb(), size.value.value)
}

/** The border and divider tones of an outline colour (packed Compose colours). */
object ColourAlphas {
    @JvmStatic
    fun border(outline: Long) = withAlpha(outline, 0.5f)

    @JvmStatic
    fun divider(outline: Long) = withAlpha(outline, 0.2f)
}

/** Picks [toolType] for the editor (ToolSelectionReference 0): its options row shows with its own stroke settings. */
class ToolSelectionTask(
    private val viewModel: DrawViewModel, private val toolType: ToolType, private val handler: NavigationHandler, continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.lineModel.value = handler.settings.getValue(toolType)
        handler.panel.value = OptionsPanel.TOOLS
        handler.toolType.value = toolType
        viewModel.mutableCurrentTool.value = when (toolType) {
            ToolType.ERASE -> ToolMode.ERASE
            ToolType.NONE -> ToolMode.PAN
            else -> ToolMode.BRUSH
        }
    }
}
