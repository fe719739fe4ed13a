/*
 * Renders one collection card as a list row or a grid cell, drawing LinkCard, TextCard, ImageCard
 * or EmbedCard for each card kind that is set. Both composables first switch to the item's compact
 * form when the collection shows more than one column. They mark the card highlighted when its id
 * equals the highlighted id. The two differ only in that the list variant also passes the link
 * card's expanded flag.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel
import com.telsavia.telsavia.ui.component.screen.OpenCardLinkModel

@Composable
internal fun CollectionListCardItem(
    item: CardItem?,
    viewModel: CollectionViewModel?,
    modifier: Modifier,
    collectionState: State<CollectionUiState>,
    highlightedCardId: State<String?>,
) {
    var card = item
    // This is read on each recomposition: with two columns compact() is drawn, and with one column
    // the full item is drawn. A null item stays null and draws nothing.
    if (collectionState.value.columns.size > 1) {
        card = item?.compact()
    }
    // The four checks are independent rather than else-if, so a card with more than one kind set
    // draws each of them in turn.
    if (card?.linkCard != null) {
        // The highlight argument is true only when the ids match and null otherwise, never false;
        // the cast throws when viewModel is null or not an OpenCardLinkModel.
        LinkCard(
            card.linkCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
            expanded = !card.linkCard.collapsed,
        )
    }
    if (card?.textCard != null) {
        TextCard(
            card.textCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
    if (card?.imageCard != null) {
        ImageCard(
            card.imageCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
    if (card?.embedCard != null) {
        EmbedCard(
            card.embedCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
}

@Composable
internal fun CollectionGridCardItem(
    item: CardItem?,
    viewModel: CollectionViewModel?,
    modifier: Modifier,
    collectionState: State<CollectionUiState>,
    highlightedCardId: State<String?>,
) {
    var card = item
    if (collectionState.value.columns.size > 1) {
        card = item?.compact()
    }
    if (card?.linkCard != null) {
        // Unlike the list variant, no expanded argument is passed here, so LinkCard uses its
        // default for it.
        LinkCard(
            card.linkCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
    if (card?.textCard != null) {
        TextCard(
            card.textCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
    if (card?.imageCard != null) {
        ImageCard(
            card.imageCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
    if (card?.embedCard != null) {
        EmbedCard(
            card.embedCard,
            modifier,
            if (highlightedCardId.value == card.id) true else null,
            viewModel as OpenCardLinkModel,
            card.cardState,
        )
    }
}
