/*
 * Draws the profile page's buttons in one look built from the theme's primary colour, which is
 * read through ThemeLocal on every composition. FramedContentButton and ContentButton build the
 * same colours, corner shape and flat elevation, and differ only in content padding.
 * TextActionButton picks between ContentButton and TextChipButton by its selected flag, and
 * noElevation gives all three Button calls the same flat elevation.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * The action buttons of ButtonComponentsKt that the profile page draws, moved out of that hub to join with the page
 * (the hub's other buttons and cards stay in it).
 */

@Composable
fun FramedContentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The theme's primary goes into Color's packed ULong constructor, so it must already be in
    // that packed form. The fill keeps it unchanged through containerVariant, disabled content
    // takes it at 0.38 alpha, and enabled content keeps Button's default colour.
    val primary = Color(ThemeLocal.colors.current.primary().toULong())
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = primary.containerVariant(),
            disabledContainerColor = primary.containerVariant(),
            disabledContentColor = primary.disabledVariant(),
        )
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    val elevation = noElevation()
    // The 4.dp content padding is the only difference from ContentButton, which keeps Button's
    // default padding.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        contentPadding = PaddingValues(4.dp),
    ) {
        content()
    }
}

@Composable
fun ContentButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val primary = Color(ThemeLocal.colors.current.primary().toULong())
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = primary.containerVariant(),
            disabledContainerColor = primary.containerVariant(),
            disabledContentColor = primary.disabledVariant(),
        )
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    val elevation = noElevation()
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
    ) {
        content()
    }
}

@Composable
fun TextActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // A selected action drops enabled and onClick. The chip works out its clickable flag as false
    // whatever enabled is, so a tap does nothing.
    if (selected) {
        // A selected action is shown as a non-clickable chip
        TextChipButton(text = text, modifier = modifier, selected = true, onClick = {})
    } else {
        // Both the Box and the inner button are given onClick. The caller's modifier goes only to
        // the button, so sizes or padding set by the caller don't reach the Box.
        Box(modifier = Modifier.clickable { onClick() }, contentAlignment = Alignment.Center) {
            ContentButton(modifier = modifier, enabled = enabled, onClick = onClick) {
                Text(text = text)
            }
        }
    }
}

@Composable
fun TextChipButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    active: Boolean = false,
    onClick: () -> Unit,
) {
    val primary = Color(ThemeLocal.colors.current.primary().toULong())
    // Both branches draw primary content on a transparent fill. Only the selected branch also sets
    // the disabled colours to those same values, so a selected chip, which is always disabled,
    // looks like an enabled one. A chip disabled through enabled = false falls back to Button's
    // default disabled colours.
    val colors =
        if (selected) {
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = primary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = primary,
            )
        } else {
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = primary,
            )
        }
    // For example, enabled = true with selected = true gives false, and enabled = false gives
    // false either way; only enabled = true with selected = false lets the button react.
    val clickable = enabled && !selected
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = clickable,
        colors = colors,
        elevation = noElevation(),
    ) {
        Text(text = text)
    }
}

/**
 * The five arguments are the default, pressed, focused, hovered and disabled elevations, so the
 * button stays flat in every state.
 */
@Composable
fun noElevation(): ButtonElevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)


/** The fill of a button drawn in this colour (the buttons' text keeps the theme's colour on it). */
fun Color.containerVariant(): Color = this

/** The content of a disabled button drawn in this colour. */
fun Color.disabledVariant(): Color = copy(alpha = 0.38f)
