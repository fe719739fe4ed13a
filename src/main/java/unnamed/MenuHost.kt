package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel

/*
 * What draws the menu navigator's menus and dialogs over the screen. The first commit holds no composable that reads
 * MenuNavigator.currentMenuFlow (the code that fills V9Fragment's compose view is not in the tree), nor the menus'
 * shared pieces (the header, an option button, the enter-code dialog): they are written here in their plainest form.
 */

/**
 * The open menu (the navigator's current menu unless it is hidden) over a shade; a tap on the shade closes it. A menu
 * whose composable is not in the build is not drawn.
 */
@Composable
fun MenuHost(navigator: Navigator) {
    val menus = navigator.menuNavigator
    val state by menus.currentMenuFlow.collectAsState()
    val menu = state as MenuState
    if (menu.hidden) return
    val close = { menus.closeMenu() }
    val select = { flag: MenuFlag -> menus.onMenuOptionSelected(flag, navigator) }
    val content: (@Composable () -> Unit) = when (menu.layout) {
        NavigationRoute.JOIN_MENU -> { { CodeEntryMenu(menu.selector, menu.layout, close, select) } }
        NavigationRoute.JOIN_CODE_DIALOG -> { { EnterCodeDialog(menu.layout, { (menus.dialogs[menu.layout] as? () -> Unit)?.invoke() }, close) } }
        NavigationRoute.SPACE_MENU -> { { HomeTabs(menu); MenuScreen(menu) } }
        NavigationRoute.ADD_MENU -> { { AddItemMenuContent(menu.selector, close, menu.layout, true) { close(); menu.selector.select(it) } } }
        NavigationRoute.IMAGE_MENU -> { { ImageMenu(menu.camera, close, menu.layout, menu.selector, navigator.errorReporter) } }
        NavigationRoute.SPACE_OPTIONS -> { { SpaceOptionsMenu(menu.selector, menu.layout, close) } }
        NavigationRoute.SWITCH_ACCOUNTS -> { { AccountsDialog(close) } }
        NavigationRoute.ABOUT -> { { MenuHeader(close, R.string.title_about); AboutScreen() } }
        NavigationRoute.MENU -> { { CollectionActionsMenu(menu.selector, menu.layout, close) { close(); menu.selector.select(it) } } }
        NavigationRoute.NOTE_ITEM -> { { ItemActionsMenu(menu.selector, menu.layout, close) { close(); menu.selector.select(it) } } }
        NavigationRoute.MENU_DIALOG -> { { JoinSpaceDialog(close, select) } }
        NavigationRoute.SCAN_QR_DIALOG -> { { ScanQrDialog(close) } }
        NavigationRoute.CREATE_ACTIVITY -> { { CreateActivityDialog(close, { close(); menu.onAccept.invoke(null) }) } }
        NavigationRoute.PAUSE_FOR_REVIEW_DIALOG -> { { confirmDialog(null, stringResource(R.string.message_pause_for_review), null, null, close, { menu.onAccept.invoke(null) }) } }
        NavigationRoute.COMPLETE_ACTIVITY_DIALOG -> { { confirmDialog(null, stringResource(R.string.message_complete_activity), null, null, close, { menu.onAccept.invoke(null) }) } }
        else -> return
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(Modifier.matchParentSize().background(Color(0x99000000)).clickable(onClick = close))
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) { content() }
    }
}

/** A menu's header: its title and a close button. */
@Composable
fun MenuHeader(onClose: () -> Unit, title: Int) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (title != 0) stringResource(title) else "", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onClose) { Icon(Icons.Default.Close, stringResource(R.string.button_close_menu)) }
    }
}

/** One option of a menu: shown when the menu offers [flag]; a tap hands the flag to [onClick]. */
@Composable
fun <T : Any> MenuButton(flag: T, menuFlags: MenuFlagSelector, onClick: (T) -> Unit, content: @Composable () -> Unit) {
    if (flag in menuFlags.flags) {
        Box(Modifier.clickable { onClick(flag) }.padding(8.dp), contentAlignment = Alignment.Center) { content() }
    }
}

/** An option's icon over its label. */
@Composable
fun IconWithLabel(label: Int, icon: ImageVector) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null)
        Text(stringResource(label))
    }
}

/** The menus' icons (placeholders from the icon set the build has). */
object MenuIcons {
    val SCAN_QR = Icons.Default.Search
    val ENTER_CODE = Icons.Default.Edit
    val CREATE_SPACE = Icons.Default.Add
    val JOIN_SPACE = Icons.Default.Person
    val EDIT = Icons.Default.Edit
    val ORGANISE = Icons.Default.Menu
    val DELETE = Icons.Default.Delete
}

/**
 * The home's space options (SPACE_OPTIONS, from the add-space row; the first commit calls EmptyCallbackHolder.spaceMenu, which no
 * file holds, from a preview): create a
 * space or join one; the choice goes to the menu's selector (HomeViewModel.onSpaceOption).
 */
@Composable
fun SpaceOptionsMenu(menuFlags: MenuFlagSelector, layout: NavigationRoute, onClose: () -> Unit) {
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            MenuButton(SpaceOption.CREATE_SPACE, menuFlags, menuFlags::select) { IconWithLabel(R.string.button_create_space, MenuIcons.CREATE_SPACE) }
            MenuButton(SpaceOption.JOIN_SPACE, menuFlags, menuFlags::select) { IconWithLabel(R.string.button_join_space, MenuIcons.JOIN_SPACE) }
        }
    }
}

/**
 * The enter-code dialog (JOIN_CODE_DIALOG): the code typed goes to EnterCodeViewModel.onCodeChange; Join, enabled once
 * the code is long enough, presses the dialog's handle, which the view model left with the menu navigator ([onJoin]).
 */
@Composable
fun EnterCodeDialog(layout: NavigationRoute, onJoin: () -> Unit, onClose: () -> Unit, viewModel: EnterCodeViewModel = viewModel()) {
    val code by viewModel.codeFlow.collectAsState()
    val enabled by viewModel.busyFlow.collectAsState()
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        OutlinedTextField(code, viewModel::onCodeChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp), singleLine = true,
            label = { Text(stringResource(R.string.label_enter_code)) })
        Button(onClick = onJoin, enabled = enabled, modifier = Modifier.align(Alignment.End).padding(16.dp)) {
            Text(stringResource(R.string.button_join))
        }
    }
}
