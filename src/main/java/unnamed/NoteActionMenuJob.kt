/*
 * Builds and shows the context menu for a note item. It loads the item and then its collection
 * from the note repository, and it stops without showing anything if either of them or the item's
 * collection id is missing. It then decides which actions the active profile may see. Those
 * actions go to the menu navigator together with a NoteItemAction handler.
 */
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
        val item: TelsaviaItem = viewModel.noteRepo.getCollectionUrl(itemId) ?: return
        val collectionId = item.collectionId ?: return
        val collection: TelsaviaCollection = viewModel.noteRepo.getCollectionWithProfile(collectionId) ?: return
        val activeProfileId = (viewModel.viewingUser as ScopeStateHolder).getActiveSpace()?.id
        // Edit and delete need the active profile to be the creator of the item or of its
        // collection.
        val isCreatorOrOwner = item.creatorId == activeProfileId || collection.creatorId == activeProfileId

        // Menu actions are matched by name.
        fun isVisible(action: MenuAction): Boolean {
            return when (action) {
                MenuAction.DELETE -> isCreatorOrOwner && item.settings.deleteEnabled
                MenuAction.EDIT -> isCreatorOrOwner && item.settings.editEnabled
                MenuAction.IMMERSIVE_READER -> item.settings.immersiveReaderEnabled
                // Like and unlike exclude each other, so exactly one appears depending on whether
                // a reaction exists.
                MenuAction.LIKE -> item.userReaction == null
                MenuAction.UNLIKE -> item.userReaction != null
                else -> true
            }
        }

        val actions = if (deleteOnly) {
            // Delete-only mode offers delete without the ownership or settings checks.
            setOf(MenuAction.DELETE)
        } else {
            setOf(MenuAction.IMMERSIVE_READER, MenuAction.DELETE, MenuAction.EDIT, MenuAction.LIKE, MenuAction.UNLIKE)
                .filter(::isVisible)
                .toSet()
        }

        MenuNavigator.`showMenu$default`(viewModel.nav.menuNavigator,
            NavigationRoute.NOTE_ITEM,
            actions, null, null, null,
            NoteItemAction(viewModel, item, 1), 60
        )
    }
}
