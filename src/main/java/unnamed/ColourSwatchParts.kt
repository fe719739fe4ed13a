package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * What ColourSwatches calls and no file holds, written from its calls: the grid of swatches (each a block of its colour
 * with its name in the colour shown on it), a colour's text and the restart.
 */
object ColourSwatchParts {
    /** The swatches in a grid of [columns] columns. */
    @JvmStatic
    fun swatchGrid(columns: Int, modifier: Modifier, swatches: List<NamedColour>, composer: Composer) = compose(composer) {
        LazyVerticalGrid(GridCells.Fixed(columns), modifier) {
            items(swatches) { swatch ->
                Box(Modifier.padding(2.dp).aspectRatio(1f).background(Color(swatch.colour.toULong())).padding(4.dp)) {
                    Text(swatch.name, color = Color(swatch.onColour.toULong()), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }

    /** A packed colour as Compose writes it (Color(r, g, b, a, colour space)). */
    @JvmStatic
    fun format(colour: Long): String = Color(colour.toULong()).toString()

    /** ColourSchemeSwatches' restart. */
    class SwatchesRestart(private val changed: Int, private val kind: Int, private val colours: ThemeColors) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) = ColourSwatches.ColourSchemeSwatches(colours, composer, changed or 1)
    }
}
