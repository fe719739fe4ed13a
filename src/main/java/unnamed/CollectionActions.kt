@file:JvmName("CollectionActions")

package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.R
import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The collection screen's own menu: the top bar's menu button and the sheet of the actions CollectionHolder offers
 * (menuOptions, from the collection's permissions). The first commit holds the sheet's entries (CollectionActionContent
 * and AddMenuContent: an icon over a label each) but not the sheet (ItemUtils.collectionActions), its opener or the
 * handler of its choices: they are written here in their plainest form. The menu navigator shows the sheet as its
 * MENU menu, which MenuHost draws.
 */

/** Each action the sheet can offer: its label and icon, in the order the sheet shows them. */
val COLLECTION_ACTIONS: List<Triple<MenuOption, Int, ImageVector>> = listOf(
    Triple(MenuOption.EDIT, R.string.button_edit, Icons.Default.Edit),
    Triple(MenuOption.ORGANISE, R.string.button_organize, Icons.Default.List),
    Triple(MenuOption.ADD_COLUMN, R.string.button_add_column, Icons.Default.Add),
    Triple(MenuOption.SHARE, R.string.button_share, Icons.Default.Share),
    Triple(MenuOption.INVITE, R.string.button_invite, Icons.Default.Person),
    Triple(MenuOption.MOVE_COLLECTION, R.string.button_move_collection, Icons.Default.ArrowForward),
    Triple(MenuOption.COPY_COLLECTION, R.string.button_copy_collection, Icons.Default.AddCircle),
    Triple(MenuOption.LEAVE, R.string.button_leave, Icons.Default.ExitToApp),
    Triple(MenuOption.DELETE_COLLECTION, R.string.button_delete_collection, Icons.Default.Delete),
)

/** The top bar's menu button (its icon the first commit's MoreMenuButton): shown while the collection offers an action. */
@Composable
fun CollectionMenuButton(holder: CollectionHolder) {
    val options by holder.menuOptions.collectAsState()
    if (options.isNotEmpty()) {
        IconButton(onClick = { holder.openActionsMenu() }) { MoreMenuButtons.MoreMenuButton(null, currentComposer, 0, 1) }
    }
}

/** Opens the actions sheet with the actions the collection offers now; a choice goes to [onCollectionAction]. */
fun CollectionHolder.openActionsMenu() {
    MenuNavigator.`showMenu$default`(nav.menuNavigator, NavigationRoute.MENU, menuOptions.value, null, null, null,
        { option: Any? -> onCollectionAction(option as MenuOption) }, 60)
}

/** The actions sheet (MENU): its header, then an icon over a label for each action offered; a tap hands the action to [onClick]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CollectionActionsMenu(menuFlags: MenuFlagSelector, layout: NavigationRoute, onClose: () -> Unit, onClick: (MenuOption) -> Unit) {
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        FlowRow(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            for ((option, label, icon) in COLLECTION_ACTIONS) {
                MenuButton(option, menuFlags, onClick) { IconWithLabel(label, icon) }
            }
        }
    }
}

/**
 * What a chosen action does: Edit opens the edit screen (navigateToCollection); Organise the reorder screen of the
 * collection's columns (a COLUMN collection, router 22) or of its items (router 23); Add column the add-column sheet
 * (router 30); Share hands the collection's short link to the share sheet (the holder's ItemSharer, whose effects the
 * screen runs); Invite the collection's contributors (router 14), where people are invited; Move the move screen (router
 * 48 with the collection's space, as the home list's dropdown opens it); Copy, Leave and Delete open their screen or
 * dialog over the collection (CollectionActionDialog).
 */
fun CollectionHolder.onCollectionAction(option: MenuOption) {
    when (option) {
        MenuOption.EDIT -> navigateToCollection()
        MenuOption.ORGANISE -> nav.navigate(collectionRoute(
            if (collectionState.value.layout == CollectionSort.COLUMN) CollectionType.BOARD else CollectionType.SPACE, collectionId))
        MenuOption.ADD_COLUMN -> nav.navigate(collectionRoute(CollectionType.ADD_COLUMN, collectionId))
        MenuOption.SHARE -> scope.launch(Dispatchers.IO) {
            shareUrlStatus.update { LoadState.LOADING }
            try {
                sharer.buildShareData(TelsaviaItem(ItemType.COLLECTION, collectionId, title = collectionState.value.info.title))
            } finally {
                shareUrlStatus.update { LoadState.IDLE }
            }
        }
        MenuOption.INVITE -> nav.navigate(Route(CollectionType.INVITE_CONTRIBUTORS, null, null, null, null, null, null, null,
            TelsaviaCollection(id = collectionId, title = collectionState.value.info.title ?: ""), null, null, null, null, null, null, null, null, null, null, null, 8388094))
        MenuOption.MOVE_COLLECTION -> nav.navigate(Route(CollectionType.MOVE_ITEM, null, null, null, collectionId,
            collectionState.value.collection.hostProfileId ?: viewingUser.getCurrentSpace()?.id, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, 8388510))
        MenuOption.COPY_COLLECTION, MenuOption.LEAVE, MenuOption.DELETE_COLLECTION -> actionDialog.value = option
    }
}

/**
 * The screen or dialog a chosen action opens over the collection, as the home list's row opens them: Copy the copy screen
 * (its close, the navigator's back, closes it; Create copies the collection and opens the copy), Leave the leave dialog
 * and Delete the delete dialog (ComposeUtils2.deleteConfirmDialog, MenuComposables.LeaveCollectionDialog). Their accepts
 * are the first commit's: Delete goes back to the home (the router reset) and deletes the collection
 * (CollectionDeletion.kt), Leave leaves it (LeaveCollectionContinuation: then back, or a guest's session is read
 * again). What is open is dropped when the screen goes.
 */
@Composable
fun CollectionActionDialog(holder: CollectionHolder) {
    val action by holder.actionDialog.collectAsState()
    val close = { holder.actionDialog.value = null }
    DisposableEffect(holder) { onDispose { close() } }
    val collection = holder.collectionState.value.collection
    val content: @Composable () -> Unit = when (action) {
        MenuOption.COPY_COLLECTION -> { {
            DisposableEffect(holder) {
                holder.nav.actionHandlers[CollectionType.COLLECTION] = close
                onDispose { holder.nav.actionHandlers.remove(CollectionType.COLLECTION) }
            }
            CopyCollectionScreens.copyCollectionScreen(collection.id, collection.title, null, null, 0L, currentComposer, 0, 0b11100)
        } }
        MenuOption.DELETE_COLLECTION -> { {
            deleteConfirmDialog(stringResource(R.string.button_delete_collection), stringResource(R.string.confirm_delete_collection), close) {
                close()
                holder.nav.openHome()
                holder.scope.launch(Dispatchers.IO) { deleteCollection(holder, toCollectionDetails(collection)) }
            }
        } }
        MenuOption.LEAVE -> { { LeaveCollectionDialog(close, { close(); holder.scope.launch(Dispatchers.IO) { holder.leaveCollection() } }) } }
        else -> return
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(Modifier.matchParentSize().background(Color(0x99000000)).clickable(onClick = close))
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) { content() }
    }
}

/** A route to [screen] for the collection or column [id] (with the [section] or [item] it is about). */
fun collectionRoute(screen: CollectionType, id: String?, section: SectionModel? = null, item: TelsaviaItem? = null, ownerId: String? = null) =
    Route(screen, null, null, null, null, id, null, null, ownerId, null, null, section, null, item, null, null, true, System.currentTimeMillis(),
        null, null, Workflow.MAIN, null, null)
