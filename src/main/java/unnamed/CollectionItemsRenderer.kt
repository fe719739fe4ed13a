/*
 * Renders one row of a paged lazy list, choosing a layout by kind. For kind 0, the item at the
 * index is compacted when the state holds more than one contributor. Each of its non-null note,
 * link, media and embedded-collection parts then gets its own card, and the cards share the style,
 * focus flag, open handler and section title. Any other kind passes the raw item, state, actions
 * and query to contributorItemContent.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telsavia.telsavia.ui.component.screen.OpenCardLinkModel

class CollectionItemsRenderer(
    private val items: PagedItems<*>,
    private val actions: Any,
    private val onOpen: CardOpenHandler?,
    private val style: CardStyle,
    private val uiState: ObservableValue<*>,
    private val query: ObservableValue<*>,
    private val kind: Int
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The item at the index may be null, and every later step then sees null, so no
                // card is drawn.
                val data = items[index] as ContributorItemData?
                val v = if ((uiState.value as ContributorsState).contributors.size > 1) data?.compact() else data

                // Focus is true when the query equals the item id and null rather than false
                // otherwise; a null query also matches a null item or item id.
                val isFocused = if (query.value as String? == v?.itemId) true else null
                val sectionTitle = v?.sectionTitle

                val noteItem = v?.noteItem
                // The four parts are checked independently, so an item with several non-null parts
                // renders several cards one after another.
                if (noteItem != null) {
                    // Only the note card receives card actions, so in this branch actions must be
                    // a CollectionScreenState.
                    LinkCard(
                        noteItem,
                        style,
                        isFocused,
                        (actions as CollectionScreenState).cardActions,
                        onOpen as OpenCardLinkModel,
                        sectionTitle
                    )
                }

                val linkItem = v?.linkItem
                if (linkItem != null) {
                    linkImageCard(
                        linkItem,
                        style,
                        isFocused,
                        onOpen = onOpen as OpenCardLinkModel,
                        sectionTitle = sectionTitle
                    )
                }

                val mediaItem = v?.mediaItem
                if (mediaItem != null) {
                    collectionMediaCard(
                        mediaItem,
                        style,
                        isFocused,
                        onOpen = onOpen as OpenCardLinkModel,
                        sectionTitle = sectionTitle
                    )
                }

                val embeddedCollectionItem = v?.embeddedCollectionItem
                if (embeddedCollectionItem != null) {
                    vignettesCard(
                        embeddedCollectionItem,
                        style,
                        isFocused,
                        onOpen = onOpen as OpenCardLinkModel,
                        sectionTitle = sectionTitle
                    )
                }
            }
            else -> {
                contributorItemContent(
                    items[index] as ContributorItemData?,
                    uiState.value as ContributorsState,
                    actions as CollectionCardActions,
                    query.value as String?,
                    onOpen,
                    style
                )
            }
        }
    }

    /**
     * Lets a renderer instance be called like a function for each row.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }
}
