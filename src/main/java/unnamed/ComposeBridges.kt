@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * More bridges for decompiled Compose Java (beside ComposeInterop): values Kotlin keeps as value classes, which Java
 * can't construct, built from the int the decompiled code holds.
 */

/** TextAlign from its int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as `new TextAlign(n)` meant it. */
@JvmName("textAlign")
fun textAlign(value: Int): TextAlign? = TextAlign.values().getOrNull(value - 1)

/** Arrangement.spacedBy(space.dp) (`new SpacedArrangement(space)`). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** PaddingValues(horizontal.dp, vertical.dp). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** KeyboardOptions with the IME action of the given int (ImeAction's values: 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done). */
fun keyboardOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }
)

/** Color.Transparent as its packed value. */
fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * material3 TextFieldDefaults.colors as the search field sets them: its text in [focusedText]/[unfocusedText], the
 * cursor in [cursor], no container of its own ([container]: the field draws its background) and no indicator line.
 */
fun textFieldColors(focusedText: Long, unfocusedText: Long, cursor: Long, container: Long, indicator: Long, composer: Composer): TextFieldColors =
    composeValue(composer) {
        TextFieldDefaults.colors(
            focusedTextColor = Color(focusedText.toULong()), unfocusedTextColor = Color(unfocusedText.toULong()),
            cursorColor = Color(cursor.toULong()),
            focusedContainerColor = Color(container.toULong()), unfocusedContainerColor = Color(container.toULong()),
            focusedIndicatorColor = Color(indicator.toULong()), unfocusedIndicatorColor = Color(indicator.toULong()),
        )
    }

/** A style's font size as text ("16.0.sp"; "Unspecified" when it sets none). */
fun fontSize(style: SpanStyle): String = style.fontSize.toString()

/** heightIn(min = min.dp): at least [min] tall. */
fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

/**
 * combinedClickable as a card's row sets it: a tap ([onClick], announced as [onClickLabel]) and a long press
 * ([onLongClick], announced as [onLongClickLabel]); [role] is the Role's int (0 Button).
 */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(modifier: Modifier, onClickLabel: String?, role: Int, onLongClickLabel: String?, onLongClick: () -> Unit,
                      onClick: () -> Unit): Modifier = modifier.combinedClickable(
    onClickLabel = onClickLabel,
    role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList).getOrNull(role),
    onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick,
)
