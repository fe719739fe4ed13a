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

/**
 * Renders every non-null card kind, so one item can draw several cards. A null item draws nothing.
 */
@Composable
internal fun CollectionListCardItem(
    item: CardItem?,
    viewModel: CollectionViewModel?,
    modifier: Modifier,
    collectionState: State<CollectionUiState>,
    highlightedCardId: State<String?>,
) {
    var card = item
    // With more than one column, the compact form of the item is used.
    if (collectionState.value.columns.size > 1) {
        card = item?.compact()
    }
    if (card?.linkCard != null) {
        // The highlight flag is true for the highlighted card and null, not false, otherwise. The
        // cast throws if viewModel is null or not an OpenCardLinkModel.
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

/**
 * Same as the list item, except link cards get no explicit expanded flag.
 */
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

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DraftListItemContent(
    index: Int,
    drafts: List<DraftEntry>,
    openMenuDraftId: MutableState<String?>,
    viewModel: DraftsViewModel,
    selectionMode: State<Boolean>,
) {
    // Throws if index is outside drafts.
    val entry = drafts[index]
    val draft = entry.draft
    Box {
        Column(Modifier.padding(dimensionResource(R.dimen.padding_4))) {
            // The preview keeps a 4:3 width-to-height ratio. A tap goes to the view model, and a
            // long press goes to openMenuDraftId.
            Box(
                Modifier
                    .border(
                        1.dp,
                        toBorderColor(ot1.a_2.current.g()),
                        RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
                    )
                    .fillMaxWidth()
                    .aspectRatio(1.3333334f)
                    .combinedClickable(
                        onClickLabel = stringResource(R.string.accessibility_open_image_draft),
                        role = Role.Button,
                        onLongClickLabel = stringResource(R.string.accessibility_open_image_draft_menu),
                        onLongClick = DraftClickAction(entry, 0, openMenuDraftId),
                        onClick = DraftClickAction(viewModel, entry),
                    ),
            ) {
                DraftImage(entry.draft.image)
                // The selection indicator appears only in selection mode, inset by the same
                // padding on start and top.
                if (selectionMode.value) {
                    val padding = dimensionResource(R.dimen.padding_4)
                    DraftSelectionIndicator(
                        entry.selected,
                        Modifier.padding(start = padding, top = padding),
                    )
                }
            }
            StyledText(draft.title, style = zsc.a.current.j.copy(fontWeight = dq4.Z))
        }
        // Anchor for the draft's menu.
        Box(Modifier.padding(start = 50.dp, top = 50.dp)) {
            // Only the draft whose id matches openMenuDraftId shows its menu, so at most one menu
            // is open.
            val isMenuOpen = openMenuDraftId.value == draft.id
            // Remembered per openMenuDraftId, so the state action isn't rebuilt on each
            // recomposition.
            DraftMenu(
                entry,
                isMenuOpen,
                DraftViewModelAction(viewModel, 0),
                remember(openMenuDraftId) { DraftMenuStateAction(openMenuDraftId, 1) },
            )
        }
    }
}
