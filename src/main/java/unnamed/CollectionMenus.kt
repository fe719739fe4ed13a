package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel
import kotlinx.coroutines.launch

/*
 * A collection's menus and dialogs on the home list. Moved out of excluded files and mended: the dropdown's content
 * (ComposeLambda4's default kind), ComposeUtils2.deleteConfirmDialog/confirmDialog, MenuComposables.LeaveCollectionDialog.
 * Written plainly (no file holds them): the option enum (ComposeLambda4's CollectionOption, UiComposables'
 * CollectionMenuOption), collectionMenu (the DropdownMenu UiComposables.collectionCard calls) and the home list's row
 * (collectionCard stays out: its thumbnail/cover/owner pieces are missing).
 */

/** An entry of a collection's dropdown, in display order. */
enum class CollectionMenuOption(val label: Int) {
    EDIT(R.string.button_edit), COPY_COLLECTION(R.string.button_copy_collection), MOVE_COLLECTION(R.string.button_move_collection),
    MOVE_TO_SECTION(R.string.button_move_to_section), SHARE(R.string.button_share), LEAVE(R.string.button_leave),
    DELETE_COLLECTION(R.string.button_delete_collection);

    companion object {
        /** What the home list's handler does: edit (the edit screen), copy, move, leave and delete. */
        val defaultOptions = setOf(EDIT, COPY_COLLECTION, MOVE_COLLECTION, LEAVE, DELETE_COLLECTION)
    }
}

/** The collection's dropdown; a chosen entry closes it and goes to [onSelected]. */
@Composable
fun collectionMenu(details: CollectionDetails, expanded: Boolean, options: Set<CollectionMenuOption>,
                   onSelected: (CollectionDetails, CollectionMenuOption) -> Unit, onDismiss: () -> Unit) {
    // Drawn in place under the row, not in a popup window: under Robolectric a popup's frame clock never settles.
    if (expanded) Column(Modifier.background(MaterialTheme.colorScheme.surface)) {
        // An entry appears only when the caller requested it in the option set and the collection's permissions allow it.
        val permissions = details.permissions
        for (option in CollectionMenuOption.entries) {
            val allowed = when (option) {
                CollectionMenuOption.COPY_COLLECTION -> permissions.canCopy
                // Moving is gated by canEdit, the same as editing and moving to a section.
                CollectionMenuOption.EDIT, CollectionMenuOption.MOVE_COLLECTION, CollectionMenuOption.MOVE_TO_SECTION -> permissions.canEdit
                // Private collections cannot be shared.
                CollectionMenuOption.SHARE -> permissions.canShare && details.visibility != CollectionVisibility.PRIVATE
                CollectionMenuOption.LEAVE -> permissions.canLeave
                CollectionMenuOption.DELETE_COLLECTION -> permissions.canDelete
            }
            if (option in options && allowed) {
                DropdownMenuItem({ Text(stringResource(option.label)) }, { onDismiss(); onSelected(details, option) })
            }
        }
    }
}

/** Confirmation dialog whose confirm button uses the delete label. Dismissing falls back to onClose. */
@Composable
fun deleteConfirmDialog(title: String?, message: String, onClose: () -> Unit, onAccept: (Boolean) -> Unit) =
    confirmDialog(title, message, stringResource(R.string.button_delete), null, onClose, onAccept)

/**
 * Dialog with a title, a centred message, and dismiss and confirm buttons. Confirm defaults to the OK label and dismiss
 * to the Cancel label; without an onDismiss, dismissing calls onClose.
 */
@Composable
fun confirmDialog(title: String?, message: String, confirmText: String? = null, dismissText: String? = null,
                  onClose: () -> Unit, onAccept: (Boolean) -> Unit, onDismiss: (() -> Unit)? = null) {
    // Drawn in place, not in a dialog window (as the menu host draws its dialogs).
    run {
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
            MenuHeader(onClose, 0)
            if (title != null) Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            Text(message, Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_32), 0.dp, dimensionResource(R.dimen.padding_32),
                dimensionResource(R.dimen.padding_16)), textAlign = TextAlign.Center)
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                TextButton(onDismiss ?: onClose) { Text(dismissText ?: stringResource(R.string.button_cancel)) }
                Button({ onAccept(true) }, Modifier.padding(start = dimensionResource(R.dimen.padding_8))) {
                    Text(confirmText ?: stringResource(R.string.button_ok))
                }
            }
        }
    }
}

/** The leave dialog: a member is asked to confirm; a guest is told that leaving logs them out. */
@Composable
fun LeaveCollectionDialog(
    onClose: () -> Unit,
    onAccept: (Boolean) -> Unit,
    model: LeaveCollectionMenuViewModel = viewModel(),
) {
    // The message is chosen once, when the view model is built.
    val messageResId = model.messageResIdFlow.collectAsState()
    confirmDialog(
        title = stringResource(id = R.string.title_leave_dialog),
        message = stringResource(id = messageResId.value),
        confirmText = stringResource(id = R.string.button_leave),
        onClose = onClose,
        onAccept = onAccept
    )
}

/**
 * A collection's row on the home list: the first commit's collectionCard (a tap opens the collection, a long press its
 * dropdown), once the collection is read from the server (the listing carries no permissions, which the card's menu
 * follows); till then its title. The dropdown's handler (the first commit's, ConfirmAction over CollectionOpenerViewModel, is in no file): Edit opens the
 * collection's edit screen (as CollectionHolder.navigateToCollection does), Move the move screen (the router's
 * MOVE_ITEM with the collection's space), Copy the copy screen in place under the row (CopyCollectionScreens; its close,
 * the navigator's back, closes it); leave and delete ask first, then run through the home list's model
 * (CollectionListViewModel) and [onChanged] reads the home again.
 */
@Composable
fun CollectionRow(collection: TelsaviaCollection, modifier: Modifier, onOpen: () -> Unit, onChanged: () -> Unit) {
    val list = viewModel<CollectionListViewModel>()
    // The listing carries no permissions: the menu offers what the collection as read from the server allows. Kept per
    // collection while the list is read again, so a card's open dropdown stays open.
    var details by remember(collection.id) { mutableStateOf<CollectionDetails?>(null) }
    // Read in the list model's scope, not the composition's: a read still under way when the screen goes must not resume
    // on the screen's dispatcher.
    DisposableEffect(collection) {
        val read = list.viewModelScope.launch {
            details = toCollectionDetails(list.collectionRepo.fetchCollection(collection.id).valueOrNull() as? TelsaviaCollection ?: collection)
        }
        onDispose { read.cancel() }
    }
    val navigator = viewModel<HomeViewModel>().navigator
    val scope = rememberCoroutineScope()
    var dialog by remember(collection.id) { mutableStateOf<CollectionMenuOption?>(null) }
    Column {
        val card = details
        // Keyed by the collection: a row's open dropdown must not pass to the collection that takes its place in the list.
        // Till its card is read, the title opens the collection all the same.
        if (card == null) Text(collection.title, modifier.fillMaxWidth().clickable(onClick = onOpen).padding(16.dp))
        else key(collection.id) { collectionCard(card, modifier.fillMaxWidth().padding(16.dp), CollectionMenuOption.defaultOptions, { onOpen() }) { _, option ->
            when (option) {
                CollectionMenuOption.EDIT -> navigator.navigate(Route(CollectionType.EDIT_COLLECTION, null, null, null, collection.id,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
                CollectionMenuOption.MOVE_COLLECTION -> navigator.navigate(Route(CollectionType.MOVE_ITEM, null, null, null, collection.id,
                    collection.hostProfileId ?: list.viewingUser.getCurrentSpace()?.id, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 8388510))
                else -> dialog = option
            }
        } }
        val close = { dialog = null }
        when (dialog) {
            CollectionMenuOption.COPY_COLLECTION -> {
                val screen = navigator.routeState.value.topRoute.screen
                DisposableEffect(screen) {
                    navigator.actionHandlers[screen] = close
                    onDispose { navigator.actionHandlers.remove(screen) }
                }
                CopyCollectionScreens.copyCollectionScreen(collection.id, collection.title, null, null, 0L, currentComposer, 0, 0b11100)
            }
            CollectionMenuOption.DELETE_COLLECTION -> deleteConfirmDialog(stringResource(R.string.button_delete_collection),
                stringResource(R.string.confirm_delete_collection), close) { close(); scope.launch { list.deleteCollection(card!!).join(); onChanged() } }
            CollectionMenuOption.LEAVE -> LeaveCollectionDialog(close, { close(); scope.launch { list.leaveCollection(card!!).join(); onChanged() } })
            else -> {}
        }
    }
}
