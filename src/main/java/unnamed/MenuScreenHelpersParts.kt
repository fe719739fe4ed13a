package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/*
 * What MenuScreenHelpers' visibility section names and no file holds: its sheet header, the icon it draws for a
 * visibility, the menu flags its options select, and the flags the menu offers.
 */

/** The visibility menu's entries: a tap selects one, and the selected one is drawn active. */
enum class VisibilityFlag {
    VISIBILITY_PUBLIC,
    VISIBILITY_UNLISTED,
    VISIBILITY_PRIVATE,
}

/** Every entry the menu offers. */
val MenuFlagSelector.all: Set<*>
    get() = flags

/** The section's title row with its close button (the side menu's sheet header). */
@Composable
fun SheetHeader(onClose: () -> Unit, @StringRes title: Int) = ToggleSheet(stringResource(title), onClose)

/** An option's icon: the collection details' visibility icon. */
@Composable
fun VisibilityIcon(visibility: CollectionVisibility, modifier: Modifier = Modifier) = visibilityIcon(visibility, modifier)
