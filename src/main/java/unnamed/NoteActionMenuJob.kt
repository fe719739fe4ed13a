package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.NoteViewModel

/**
 * This class defines a job that displays a context menu with actions based on the user's ownership and the item's settings.
 */
class NoteActionMenuJob(
    private val viewModel: NoteViewModel,
    private val itemId: String,
    private val deleteOnly: Boolean
) {
    suspend fun run() {
        // If the item, its collection id or the collection is missing, no menu is shown.
        val item: TelsaviaItem = viewModel.noteRepo.getCollectionUrl(itemId) ?: return
        val collectionId = item.collectionId ?: return
        val collection: TelsaviaCollection = viewModel.noteRepo.getCollectionWithProfile(collectionId) ?: return
        val activeProfileId = (viewModel.viewingUser as ScopeStateHolder).getActiveSpace()?.id
        val isCreatorOrOwner = item.creatorId == activeProfileId || collection.creatorId == activeProfileId

        // Menu actions are matched by their ordinal positions.
        fun isVisible(action: MenuAction): Boolean {
            // Actions not listed here are always visible.
            return when (action.ordinal) {
                15 -> isCreatorOrOwner && item.settings.deleteEnabled
                19 -> isCreatorOrOwner && item.settings.editEnabled
                36 -> item.settings.immersiveReaderEnabled
                29 -> item.userReaction == null
                30 -> item.userReaction != null
                else -> true
            }
        }

        // In delete-only mode DELETE is offered without the ownership or settings checks.
        val actions = if (deleteOnly) {
            setOf(MenuAction.DELETE)
        } else {
            setOf(MenuAction.IMMERSIVE_READER, MenuAction.DELETE, MenuAction.EDIT, MenuAction.LIKE, MenuAction.UNLIKE)
                .filter(::isVisible)
                .toSet()
        }

        viewModel.navigator.menu.showMenu(
            NavigationRoute.NOTE_ITEM,
            actions,
            action = NoteItemAction(viewModel, item, 1)
        )
    }
}
