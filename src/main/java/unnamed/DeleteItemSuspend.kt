/*
 * Deletes an item from a note, then refreshes and navigates back on success, or reports the error.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.NoteViewModel

public suspend fun NoteViewModel.deleteItemSuspend(itemId: String, noteId: String) {
  val response = noteRepo.deleteItem(itemId, KeyUtils.toKey(noteId))
  // Null data counts as failure, not success.
  if (ItemDisplayUtils.getData(response) == true) {
        refresher.post(RefreshEvent(RefreshType.ITEMS, noteId))
        MessageUtilKt.navigateBack(nav)
      } else {
        error.report(ItemDisplayUtils.getError(response), "deleting item")
      }
}
