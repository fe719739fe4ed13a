package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape

/*
 * The backdrops ChatUiUtils' icons draw under the names it calls and no file holds.
 */

object LinkCards {
    /** The round backdrop of a card's icon button: the surface variant, the primary colour when [selected]. */
    @JvmStatic
    fun IconBackground(modifier: Modifier, selected: Boolean, alpha: Float, shape: Shape?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            val isSelected = defaults and 2 == 0 && selected
            val shown = if (defaults and 4 != 0) 1f else alpha
            val colour = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
            Box(modifier.alpha(shown).background(colour, (if (defaults and 8 != 0) null else shape) ?: CircleShape))
        }
}

object Headers {
    /** The highlight behind a selected icon: the primary colour, faint, in a circle. */
    @JvmStatic
    fun SelectedBackground(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Box(modifier.background(MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), CircleShape))
    }
}
