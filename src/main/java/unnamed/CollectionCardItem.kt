/*
 * Draws one collection as a vertical card. The top part is a centered box holding two things: the
 * cover stack (thumbnail plus overlay icon) and the dropdown menu. Below it come an optional
 * item-count row, a bold title of at most two lines, and an optional creator row. A tap hands the
 * collection to onClick. A long press sets the remembered showMenu flag, which collectionMenu
 * reads as its expanded state and clears through its dismiss callback. menuOptions and
 * onMenuOptionSelected pass straight through to collectionMenu.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * A collection's card on the home list (moved out of UiComposables and mended): its cover, its dropdown (a long press,
 * when the collection's permissions offer any entry), its item count and visibility, its title and its creator. What it
 * calls and no file holds is in CollectionCardItemParts.kt.
 */

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun collectionCard(
    collectionDetails: CollectionDetails,
    modifier: Modifier = Modifier,
    menuOptions: Set<CollectionMenuOption> = CollectionMenuOption.defaultOptions,
    onClick: (CollectionDetails) -> Unit = {},
    onMenuOptionSelected: (CollectionDetails, CollectionMenuOption) -> Unit = { _, _ -> },
) {
    // Starts false on first composition and survives recomposition. The long press and the dismiss
    // callback are the only writers.
    val showMenu = remember { mutableStateOf(false) }
    val permissions = collectionDetails.permissions
    // Any one permission enables the long-press menu. Without one, the long press does nothing and
    // its accessibility label says there is no menu.
    val hasMenu = permissions.canEdit || permissions.canShare || permissions.canDelete
    Column(
        modifier = modifier
            .padding(bottom = dimensionResource(R.dimen.padding_12))
            .combinedClickable(
                onClickLabel = stringResource(R.string.accessibility_open_collection),
                role = Role.Button,
                onLongClickLabel = stringResource(
                    if (hasMenu) R.string.accessibility_open_collection_menu else R.string.accessibility_no_collection_menu
                ),
                onLongClick = remember(hasMenu, showMenu) {
                    {
                        // The remember is keyed on hasMenu, so a permission change rebuilds the
                        // lambda and the captured hasMenu always matches the current permissions.
                        if (hasMenu) {
                            showMenu.value = true
                        }
                    }
                },
                onClick = { onClick(collectionDetails) },
            )
    ) {
        // collectionTitle resolves the string resource when titleId is set and otherwise falls
        // back to the plain title.
        val title = collectionTitle(collectionDetails, TitleMode.CARD)
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // A default cover is dimmed to 0.9 alpha in dark theme. A collection's own image
                // stays at 1.0 in either theme.
                collectionThumbnail(
                    collectionDetails.coverImage,
                    Modifier.alpha(if (collectionDetails.coverImageIsDefault && isSystemInDarkTheme()) 0.9f else 1.0f),
                )
                // Drawn after the thumbnail so it sits on top, at the top-start corner. Passing
                // true picks the 16dp icon, and nothing is drawn unless the cover is the default
                // one.
                collectionCover(
                    collectionDetails.coverImageIsDefault,
                    Modifier.padding(dimensionResource(R.dimen.padding_4)),
                    true,
                )
            }
            // Sits in the outer centered box, so the dropdown anchors over the cover. The dismiss
            // lambda is remembered against the state object, so one instance is reused.
            collectionMenu(
                collectionDetails,
                showMenu.value,
                menuOptions,
                onMenuOptionSelected,
                remember(showMenu) { { showMenu.value = false } },
            )
        }
        // A null count drops the whole row, including the visibility icon.
        collectionDetails.itemCount?.let { count ->
            itemCountLabel(
                count,
                collectionDetails.visibility,
                Modifier.padding(top = 4.dp, end = 2.dp, bottom = 2.dp),
            )
        }
        // Marked as a heading without merging its children's semantics. A long title is cut after
        // two lines with an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .padding(end = 2.dp, bottom = 2.dp),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        )
        // Skipped when the collection has no creator.
        collectionDetails.creator?.let { owner ->
            collectionOwner(owner, Modifier.padding(top = dimensionResource(R.dimen.padding_4)))
        }
    }
}
