package unnamed

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel

/** Copies a bookmark (its title, description and picture with it) into a collection; that collection's screens reload. */
suspend fun BookmarksViewModel.addBookmark(collectionId: String, bookmark: ItemData) {
    // Nothing is synced when no one is signed in.
    if (viewingUser.getSession().userId == null) return

    val result = repo.saveItem(collectionId, bookmark.item, false)

    if (result is ServiceSuccess) {
        refresher.post(RefreshEvent(RefreshType.ITEMS, collectionId))
        // The bookmarks picker closes, back to the collection (the first commit's messageHost.showMessage, the navigator's).
        navigator.navigateBack()
    } else {
        error.handleResult(result, "add bookmark")
    }
}
