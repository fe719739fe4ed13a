@file:JvmName("BookmarksControlParts")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * What BookmarksControls (moved out of BookmarksScreenKt) names and no file holds, written from its calls: the labelled
 * buttons of the selection row with their icons, the side menu button, the header's title style, the layout toggle and the
 * selection's Cancel button.
 */

/** A button of the selection row: its icon ([content]) over its label ([label], a string resource). */
fun labeledButton(label: Int, modifier: Modifier, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            content()
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
        }
    }

/** The add-to button's icon. */
fun addToContent(): @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

/** The delete button's icon. */
fun deleteContent(): @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }

/** The button that opens the side menu (its taps are on [modifier]). */
fun sideMenuButton(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.accessibility_menu), modifier = modifier)
}

/** The header's title: the theme's title style in bold. */
fun headerTitleStyle(composer: Composer): TextStyle = composeValue(composer) { MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold) }

/** The icon of a bookmarks layout (GRID or COMPACT). */
fun layoutIcon(layout: CollectionSort): Int = if (layout == CollectionSort.GRID) R.drawable.ic_layout_grid else R.drawable.ic_layout_compact

/** The layout toggle: the icon ([icon], a drawable) of the layout a tap on [modifier] switches to. */
fun layoutToggle(icon: Int, modifier: Modifier, selected: Boolean, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    Icon(painterResource(icon), contentDescription = stringResource(R.string.accessibility_change_layout), modifier = modifier)
}

/** The selection's Cancel button ([cancel]): square corners, in [color] (a packed colour). */
fun cancelButton(cancel: () -> Unit, color: Long, composer: Composer, changed: Int) = compose(composer) {
    val container = Color(color.toULong())
    Button(
        onClick = cancel,
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = container),
        border = BorderStroke(0.dp, SolidColor(container)),
    ) {
        Text(stringResource(R.string.button_cancel))
    }
}
