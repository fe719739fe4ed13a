package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* What collectionCard (CollectionCardItem.kt) calls and no file holds, written plain from its calls. */

/** Where a collection's title is shown. */
enum class TitleMode { CARD }

/** The title a collection shows ([mode]: on a card): its own, or the app's text for a collection whose title is a resource. */
@Composable
fun collectionTitle(details: CollectionDetails, mode: TitleMode): String = CollectionCardParts.displayTitle(details, currentComposer)

/** The card's cover: its image, or a plain block while it has none. */
@Composable
fun collectionThumbnail(cover: CoverImage, modifier: Modifier) = CollectionCardParts.coverImage(cover, modifier, currentComposer)

/** Over a default cover (no image of the collection's own), a plain collection icon; [small] draws it at 16dp. */
@Composable
fun collectionCover(isDefault: Boolean, modifier: Modifier, small: Boolean) {
    if (isDefault) Icon(Icons.Default.List, null, modifier.size(if (small) 16.dp else 24.dp))
}

/** The collection's item count, then its visibility icon. */
@Composable
fun itemCountLabel(count: Int, visibility: CollectionVisibility?, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        CollectionScreenLayouts.itemCountLabel(count, currentComposer, 0)
        visibilityIcon(visibility, Modifier.padding(start = 4.dp))
    }
}

/** The collection's creator: their avatar and name. */
@Composable
fun collectionOwner(owner: ProfileDetails, modifier: Modifier) = CollectionCardParts.creatorRow(owner, modifier, currentComposer, 0, 0)
