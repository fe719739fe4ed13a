@file:JvmName("CollectionActions")

package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import androidx.compose.material.icons.filled.MoreVert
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
 * The collection screen's own menu: the top bar's menu button and the sheet of the actions CollectionViewModel2 offers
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

/** The top bar's menu button (ChatUiUtils.MoreMenuButton's icon): shown while the collection offers an action. */
@Composable
fun CollectionMenuButton(holder: CollectionViewModel2) {
    val options by holder.menuOptions.collectAsState()
    if (options.isNotEmpty()) {
        IconButton(onClick = { holder.openActionsMenu() }) { Icon(Icons.Default.MoreVert, stringResource(R.string.accessibility_menu)) }
    }
}

/** Opens the actions sheet with the actions the collection offers now; a choice goes to [onCollectionAction]. */
fun CollectionViewModel2.openActionsMenu() {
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
 * screen runs); Invite the collection's contributors (router 14), where people are invited. The other actions open nothing yet.
 */
fun CollectionViewModel2.onCollectionAction(option: MenuOption) {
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
        else -> Unit
    }
}

/** A route to [screen] for the collection or column [id] (with the [section] or [item] it is about). */
fun collectionRoute(screen: CollectionType, id: String?, section: SectionModel? = null, item: TelsaviaItem? = null, ownerId: String? = null) =
    Route(screen, null, null, null, null, id, null, null, ownerId, null, null, section, null, item, null, null, true, System.currentTimeMillis(),
        null, null, Workflow.MAIN, null, null)
