package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel
import kotlinx.coroutines.launch

/*
 * The menus that MenuHost draws, moved out of the hub files that stay out of the build (their other members are library
 * copies or read other versions of their classes) and written in their Compose source form.
 */

/**
 * The join menu (TypeUtils.CodeEntryMenu): nothing is drawn unless the layout is the join menu and the flags list some
 * items. A header with the menu's title and close, then a row with scan a QR code and enter a code.
 */
@Composable
fun CodeEntryMenu(menuFlags: MenuFlagSelector, layout: NavigationRoute, onClose: () -> Unit, onClick: (MenuFlag) -> Unit) {
    if (layout == NavigationRoute.JOIN_MENU && menuFlags.flags.isNotEmpty()) {
        // The empty click handler absorbs taps on the menu body so they do not fall through.
        Column(modifier = Modifier.clickable {}) {
            MenuHeader(onClose = onClose, title = layout.title)
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(bottom = dimensionResource(R.dimen.padding_16))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MenuButton(MenuFlag.SCAN_QR, menuFlags, onClick) { IconWithLabel(R.string.button_scan_qr, MenuIcons.SCAN_QR) }
                MenuButton(MenuFlag.ENTER_CODE, menuFlags, onClick) { IconWithLabel(R.string.label_enter_code, MenuIcons.ENTER_CODE) }
            }
        }
    }
}

@Composable
/**
 * The side menu (MenuScreenHelpers.MenuScreen; the menu navigator's SPACE_MENU, which the home's menu button opens): for
 * educators the spaces / classrooms switch, then account settings, switch accounts, help, about, and log out.
 */
fun MenuScreen(
    menuState: MenuState,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = viewModel(),
) {
    // One modifier shared by every row keeps their padding and width identical.
    val itemModifier = Modifier
        .padding(dimensionResource(R.dimen.padding_12))
        .fillMaxWidth()
    // Collecting as state recomposes the menu when the selected kinds or the role change.
    val spaceKinds = viewModel.spaceKinds.collectAsState()
    val role = viewModel.role.collectAsState()
    // Log out is the accounts dialog's log out of the current account (the other stored account takes over), run in
    // that view model's scope: the menu closes at once.
    val accounts = viewModel<LoginDialogViewModel>()

    Column(modifier = modifier) {
        ToggleSheet(
            title = stringResource(R.string.title_menu),
            onClose = { viewModel.closeMenu() },
        )

        // The space and classroom switches appear only for educators.
        if (role.value == RefreshStatus.EDUCATOR) {
            Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.padding_16)))
            SpaceOrClassroomItem(
                itemModifier,
                spaceKinds,
                menuState,
                viewModel,
                titleRes = R.string.title_spaces,
                spaceKind = SpaceKind.SPACE,
                icon = { SpacesIcon() },
            )
            SpaceOrClassroomItem(
                itemModifier,
                spaceKinds,
                menuState,
                viewModel,
                titleRes = R.string.title_classrooms,
                spaceKind = SpaceKind.CLASSROOM,
                icon = { ClassroomsIcon() },
            )
        }

        Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.padding_16)))
        MenuItem(
            itemModifier,
            menuState,
            titleRes = R.string.title_account_settings,
            data = HomeAction(action = HomeMenuAction.ACCOUNT_SETTINGS),
        )
        MenuItem(
            itemModifier,
            menuState,
            titleRes = R.string.label_switch_accounts,
            data = HomeAction(route = NavigationRoute.SWITCH_ACCOUNTS),
        )
        MenuItem(
            itemModifier,
            menuState,
            titleRes = R.string.label_help,
            data = HomeAction(action = HomeMenuAction.HELP),
        )
        MenuItem(
            itemModifier,
            menuState,
            titleRes = R.string.title_about,
            data = HomeAction(route = NavigationRoute.ABOUT),
        )

        Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.padding_20)))
        // Logout calls the navigator directly instead of opening a destination. It is set
        // apart by a larger gap and drawn in the error colour.
        Box(modifier = Modifier.clickable { accounts.viewModelScope.launch { ProfileSwitchContinuation(accounts).run() }; viewModel.closeMenu() }) {
            Text(
                text = stringResource(R.string.label_logout),
                style = MaterialTheme.typography.bodyLarge,
                modifier = itemModifier,
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}

@Composable
@NonRestartableComposable
fun SpaceOrClassroomItem(
    modifier: Modifier,
    spaceKinds: State<Set<SpaceKind>>,
    menuState: MenuState,
    viewModel: HomeViewModel,
    @StringRes titleRes: Int,
    spaceKind: SpaceKind,
    icon: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.clickable(enabled = spaceKind !in spaceKinds.value) {
            viewModel.setSpaceKind(spaceKind)
            // The menu closes only after the new kind has been set.
            viewModel.closeMenu()
        },
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            icon()
            Text(
                text = stringResource(titleRes),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_8)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // This zero-width spacer gives the row its minimum touch height.
            Spacer(Modifier.defaultMinSize(minHeight = dimensionResource(R.dimen.button_min_size)))
        }
        if (spaceKind in spaceKinds.value) {
            SelectedIndicator()
        } else {
            UnselectedIndicator()
        }
    }
}

@Composable
@NonRestartableComposable
fun MenuItem(
    modifier: Modifier,
    menuState: MenuState,
    @StringRes titleRes: Int,
    data: HomeAction,
) {
    Box(
        modifier = modifier.clickable { menuState.onAccept.invoke(data) },
        contentAlignment = Alignment.CenterEnd,
    ) {
        Text(
            text = stringResource(titleRes),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(R.dimen.button_min_size)),
        )
        ChevronRowBox(
            modifier = Modifier
                .size(20.dp), composer = currentComposer, changed = 0, defaults = 0
        )
    }
}

/*
 * The side menu's small pieces, which no file holds (called by the first commit's MenuScreen), in their plainest form.
 */

/** A sheet's title row with its close button: ComposeHelpers2's toggle sheet, its other arguments at their defaults. */
@Composable
fun ToggleSheet(title: String, onClose: () -> Unit) =
    ComposeHelpers2.ToggleSheet(title, onClose, null, false, true, null, currentComposer, 0, 0x3c)

@Composable
fun SpacesIcon() = Icon(Icons.Default.Home, null)

@Composable
fun ClassroomsIcon() = Icon(Icons.Default.Face, null)

@Composable
fun SelectedIndicator() = Icon(Icons.Default.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)

@Composable
fun UnselectedIndicator() = Box(Modifier.size(20.dp).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape))

/** The add-item menu's options, in the order its grid shows them (the first commit's option set, AddOption, is held by no file). */
val ADD_ITEM_OPTIONS = listOf(ItemType.LINK, ItemType.NOTE, ItemType.IMAGE, ItemType.VIDEO, CollectionType.BOOKMARKS, CollectionType.DRAW)

/**
 * The add-item menu (ADD_MENU; TypeUtils.AddItemMenuContent, moved out in its Compose source form): the menu's header,
 * the clipboard row when the menu offers Link (clipboardCard: what the clipboard holds, as clipboardState reads it; a tap
 * hands Link to [onClick], as the Link tile does), then a grid of the options the menu offers (R.integer.menu_span_count
 * columns); a tap hands the option to [onClick]. TypeUtils.AddItemMenu, which wraps it with the save progress, stays out
 * (it reads AddItemViewModel members the build's AddItemViewModel lacks), so the saver's progress is not drawn.
 * The grid's cells (a lambda no file holds) are MenuButton + IconWithLabel.
 */
@Composable
fun AddItemMenuContent(menuFlags: MenuFlagSelector, onClose: () -> Unit, layout: NavigationRoute, itemsEnabled: Boolean, onClick: (Any) -> Unit) {
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        Column(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(
                start = dimensionResource(R.dimen.padding_16), end = dimensionResource(R.dimen.padding_16),
                bottom = dimensionResource(R.dimen.padding_16),
            )
        ) {
            if (ItemType.LINK in menuFlags.flags) clipboardCard(clipboardState(LocalContext.current)) { if (itemsEnabled) onClick(ItemType.LINK) }
            LazyVerticalGrid(
                GridCells.Fixed(integerResource(R.integer.menu_span_count)), Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.SpaceEvenly, horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                items(ADD_ITEM_OPTIONS.filter { it in menuFlags.flags }) { option ->
                    MenuButton(option, menuFlags, { if (itemsEnabled) onClick(it) }) {
                        when (option) {
                            ItemType.LINK -> IconWithLabel(R.string.button_add_link, Icons.Default.Share)
                            ItemType.NOTE -> IconWithLabel(R.string.button_add_note, Icons.Default.Edit)
                            ItemType.IMAGE -> IconWithLabel(R.string.button_add_image, Icons.Default.Star)
                            CollectionType.DRAW -> IconWithLabel(R.string.button_add_drawing, Icons.Default.Create)
                            CollectionType.BOOKMARKS -> IconWithLabel(R.string.button_my_items, Icons.Default.Favorite)
                            else -> IconWithLabel(R.string.button_add_video, Icons.Default.PlayArrow)
                        }
                    }
                }
            }
        }
    }
}
