package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel
import com.telsavia.telsavia.ui.component.screen.menu.context.ContextMenuFlag

/*
 * The drafts panel's grid (DrawScreens.DraftsPanel): its head, a tile that starts a drawing of its own, then a tile
 * for each draft (DraftListItemContent, moved out of DraftListItemContent.kt): its cover, its time, a tap opens it (or
 * selects it while drafts are being selected) and a long press opens its menu.
 */

/** The grid's content (the first commit builds it in the merged ComposableLambda3, case 10). */
class DraftsGridContent(
    private val viewModel: DraftsViewModel, private val selectionMode: State<Boolean>, private val drafts: State<List<DraftListItem>>,
    private val openMenuDraftId: MutableState<String?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) { DraftsHeaderContent(viewModel, selectionMode) }
        val list = drafts.value
        scope.items(list.size, contentType = { "draft" }) { index -> DraftListItemContent(index, list, openMenuDraftId, viewModel, selectionMode) }
    }
}

/** The grid's head: a tile that starts a drawing of its own (not while drafts are being selected). */
@Composable
internal fun DraftsHeaderContent(viewModel: DraftsViewModel, selectionMode: State<Boolean>) {
    if (selectionMode.value) return
    Box(
        Modifier.padding(dimensionResource(R.dimen.padding_4)).fillMaxWidth().aspectRatio(4f)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(dimensionResource(R.dimen.corner_radius)))
            .clickable { viewModel.newDrawing() },
        contentAlignment = Alignment.Center,
    ) { Text(stringResource(R.string.button_new_drawing)) }
}

/** A draft's cover. */
@Composable
internal fun DraftImage(image: android.graphics.Bitmap) =
    Image(image.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

/** The mark of a draft while drafts are being selected: the first commit's checkbox icon, ticked when it is selected. */
@Composable
internal fun DraftSelectionIndicator(selected: Boolean, modifier: Modifier) =
    ComposeUtils2.checkboxIcon(0, 0, currentComposer, modifier.size(20.dp), selected)

/** Closes a draft's menu (kind 1): no draft's menu is open. */
class DraftMenuStateAction(private val openMenuDraftId: MutableState<String?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        openMenuDraftId.value = null
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DraftListItemContent(
    index: Int,
    drafts: List<DraftListItem>,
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
                        Color(ColourAlphas.border(MaterialTheme.colorScheme.outline.value.toLong()).toULong()),
                        RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
                    )
                    .fillMaxWidth()
                    .aspectRatio(1.3333334f)
                    .combinedClickable(
                        onClickLabel = stringResource(R.string.accessibility_open_image_draft),
                        role = Role.Button,
                        onLongClickLabel = stringResource(R.string.accessibility_open_image_draft_menu),
                        onLongClick = { openMenuDraftId.value = entry.draft.id },
                        onClick = { viewModel.onDraftClicked(entry) },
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
            Text(draft.title, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
        }
        // Anchor for the draft's menu.
        Box(Modifier.padding(start = 50.dp, top = 50.dp)) {
            // Only the draft whose id matches openMenuDraftId shows its menu, so at most one menu
            // is open.
            val isMenuOpen = openMenuDraftId.value == draft.id
            // Remembered per openMenuDraftId, so the state action isn't rebuilt on each
            // recomposition.
            DrawScreens.DraftContextMenu(
                entry,
                isMenuOpen,
                { d: Any?, f: Any? -> viewModel.onContextMenuSelect(d as DraftListItem, f as ContextMenuFlag) },
                remember(openMenuDraftId) { DraftMenuStateAction(openMenuDraftId, 1) }, currentComposer, 0,
            )
        }
    }
}
