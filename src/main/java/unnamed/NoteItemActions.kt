@file:JvmName("NoteItemActions")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.NoteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * An item's actions (NoteActionMenuJob's NOTE_ITEM menu: the immersive reader, edit, delete, like and unlike) and the
 * note screen (NOTE_VIEWER). NoteActionMenuJob works out which actions the viewer may take; what it reads and no file
 * holds, the sheet MenuHost draws for it and the handler of its choices (NoteItemAction) are written here in their
 * plainest form.
 */

/** The actions of an item's menu and of a profile section's (EDIT, ORGANISE, DELETE). */
enum class MenuAction { IMMERSIVE_READER, EDIT, DELETE, LIKE, UNLIKE, ORGANISE }

/**
 * What may be done with an item: edited and deleted (by its creator or the collection's owner, NoteActionMenuJob's rule),
 * and read in the immersive reader, which reads notes and links (ImmersiveReaderViewModel.loadReaderContent).
 */
data class ItemSettings(val deleteEnabled: Boolean, val editEnabled: Boolean, val immersiveReaderEnabled: Boolean)

val TelsaviaItem.settings: ItemSettings
    get() = ItemSettings(deleteEnabled = true, editEnabled = true, immersiveReaderEnabled = type == ItemType.NOTE || type == ItemType.LINK)

/** The item [itemId] as the collections store it (paged in with its collection). */
suspend fun CollectionRepository?.getCollectionUrl(itemId: String): TelsaviaItem? = this?.itemsDao?.getItem(itemId)

/** The collection [collectionId], stored, else from the server. */
suspend fun CollectionRepository?.getCollectionWithProfile(collectionId: String): TelsaviaCollection? =
    this?.getStoredCollection(collectionId) ?: this?.fetchCollection(collectionId)?.valueOrNull() as TelsaviaCollection?

/**
 * A choice in an item's menu (kind 1, the note screen's and the item card's): the immersive reader (router 37), edit (a
 * note in the note editor, router 25; any other item on the edit screen, router 41), like and unlike. Delete
 * (DeleteItemSuspend) stays out: the tree names no operation that deletes an item, so the menu draws no delete entry.
 */
class NoteItemAction(val viewModel: NoteViewModel, val item: TelsaviaItem, val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        val nav = viewModel.nav
        when (action) {
            MenuAction.IMMERSIVE_READER -> nav.navigate(collectionRoute(CollectionType.ITEM_PREVIEW, null, item = item))
            MenuAction.EDIT -> nav.navigate(
                if (item.type == ItemType.NOTE) Route(CollectionType.ITEM, null, null, null, null, item.collectionId, viewModel.viewingUser.getCurrentSpace()?.id,
                    null, null, null, null, null, null, item, null, null, true, System.currentTimeMillis(), null, null, Workflow.MAIN, null, null)
                else collectionRoute(CollectionType.EDIT_ITEM, null, item = item))
            MenuAction.LIKE -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.model.likeItem(item); viewModel.reload(item.id) }
            MenuAction.UNLIKE -> viewModel.viewModelScope.launch(Dispatchers.IO) { UpdateItemContinuation(item, viewModel).run(); viewModel.reload(item.id) }
            else -> Unit
        }
    }
}

/** The note screen's note again from the server (its likes after a like). */
suspend fun NoteViewModel.reload(itemId: String) {
    val repo = noteRepo ?: return
    val item = repo.getCollectionUrl(itemId) ?: noteState.value.item ?: return
    val fresh = repo.linkSource.fetchItem(item.collectionId ?: return, itemId) ?: return
    repo.itemsDao.insertAll(listOf(fresh))
    noteState.value = NoteState(fresh)
}

/** Each action of an item's menu: its label and icon, in the order the menu shows them. */
val ITEM_ACTIONS: List<Triple<MenuAction, Int, ImageVector>> = listOf(
    Triple(MenuAction.IMMERSIVE_READER, R.string.button_immersive_reader, Icons.Default.Info),
    Triple(MenuAction.EDIT, R.string.button_edit, Icons.Default.Edit),
    Triple(MenuAction.LIKE, R.string.button_like, Icons.Default.FavoriteBorder),
    Triple(MenuAction.UNLIKE, R.string.button_unlike, Icons.Default.Favorite),
)

/** An item's menu (NOTE_ITEM): its header, then an icon over a label for each action offered; a tap hands it to [onClick]. */
@Composable
fun ItemActionsMenu(menuFlags: MenuFlagSelector, layout: NavigationRoute, onClose: () -> Unit, onClick: (MenuAction) -> Unit) {
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            for ((action, label, icon) in ITEM_ACTIONS) MenuButton(action, menuFlags, onClick) { IconWithLabel(label, icon) }
        }
    }
}

/** An item's menu button: NoteActionMenuJob opens the menu of the actions the viewer may take on [item]. */
@Composable
fun ItemMenuButton(item: TelsaviaItem, viewModel: NoteViewModel = viewModel()) {
    IconButton(onClick = { viewModel.viewModelScope.launch(Dispatchers.IO) { NoteActionMenuJob(viewModel, item.id, false).run() } }) {
        Icon(Icons.Default.MoreVert, stringResource(R.string.accessibility_item_menu))
    }
}

/**
 * An item's like row (the first commit's LikeRows.LikeCountRow): its like count, a tap on which shows who liked it (router
 * 54), and its like button, a tap on which likes it, or unlikes it when the viewer likes it already (as the menu's Like and
 * Unlike do).
 */
@Composable
fun ItemLikeRow(item: TelsaviaItem, viewModel: NoteViewModel) {
    val likes = item.reactions.orEmpty().sumOf { it.count }
    val liked = item.userReaction != null
    val style = LikeCountStyle({ viewModel.nav.navigate(collectionRoute(CollectionType.LIKES, item.id)) },
        { NoteItemAction(viewModel, item, 1).invoke(if (liked) MenuAction.UNLIKE else MenuAction.LIKE) })
    LikeRows.LikeCountRow(LikeInfo(likes, liked), Modifier, style, currentComposer, 0, 0)
}

/**
 * NOTE_VIEWER: a note (DetailScreens.NoteScreen, which the first commit calls but no file holds): its text, its likes and
 * its menu, the note as the collections store it, then as the server has it (the router's 28, itemDetailsScreen). COLLECTION_ITEM
 * shows any item the same way (its title, description and address).
 */
@Composable
fun NoteScreen(details: ItemData, viewModel: NoteViewModel = viewModel(), requestId: Long) {
    var state by remember { mutableStateOf(viewModel.noteState.value) }
    LaunchedEffect(requestId, details.id) {
        viewModel.noteState.value = NoteState(details.item)
        launch(Dispatchers.IO) { viewModel.reload(details.id) }
        viewModel.noteStateFlow.collect { state = it }
    }
    val note = state.item ?: details.item ?: return
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            ItemLikeRow(note, viewModel)
            ItemMenuButton(note, viewModel)
        }
        // A note shows its text; another item its title, description and address.
        for (line in if (note.type == ItemType.NOTE) listOf(note.noteText?.toString() ?: note.description) else listOf(note.title, note.description, note.content)) {
            if (!line.isNullOrBlank()) Text(line, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
