/*
 * Draws a collection's visibility as a vector icon whose content description is the matching
 * label, choosing both by the enum case; publicVisibilityIcon always draws the public one.
 * @file:JvmName makes Java callers see these functions on a class named VisibilityIcons.
 */
@file:JvmName("VisibilityIcons")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.telsavia.telsavia.R

/* A collection's visibility icon (public, unlisted, private), moved out of UiComposables: the collection's details show it. */

@Composable
fun visibilityIcon(
    visibility: CollectionVisibility?,
    modifier: Modifier = Modifier,
) {
    // Null or any other visibility draws nothing and takes no space.
    when (visibility) {
        // Each branch pairs a drawable with its string resource as contentDescription, so screen
        // readers speak the label; the modifier is passed through unchanged.
        CollectionVisibility.PUBLIC -> Image(
            ImageVector.vectorResource(R.drawable.ic_visibility_public),
            stringResource(R.string.label_visibility_public),
            modifier,
        )
        CollectionVisibility.UNLISTED -> Image(
            ImageVector.vectorResource(R.drawable.ic_visibility_unlisted),
            stringResource(R.string.label_visibility_unlisted),
            modifier,
        )
        CollectionVisibility.PRIVATE -> Image(
            ImageVector.vectorResource(R.drawable.ic_visibility_private),
            stringResource(R.string.label_visibility_private),
            modifier,
        )
        else -> {}
    }
}

/**
 * Same as visibilityIcon(CollectionVisibility.PUBLIC, modifier).
 */
@Composable
fun publicVisibilityIcon(
    modifier: Modifier = Modifier,
) {
    visibilityIcon(
        visibility = CollectionVisibility.PUBLIC,
        modifier = modifier,
    )
}
