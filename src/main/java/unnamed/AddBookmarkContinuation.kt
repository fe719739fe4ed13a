package unnamed

import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel

/** Copies a bookmark (by its link, under its title) into a collection; that collection's screens reload. */
suspend fun BookmarksViewModel.addBookmark(collectionId: String, bookmark: ItemData) {
    // Nothing is synced when no one is signed in.
    if (viewingUser.getSession().userId == null) return

    val saved = repo.saveItem(collectionId, bookmark.item, false)
    // The copy keeps the bookmark's title (the server names a link by its page).
    val copy = saved.valueOrNull() as TelsaviaItem?
    val result = if (copy != null && !bookmark.title.isNullOrBlank() && copy.title != bookmark.title) repo.updateItem(copy.copy(title = bookmark.title)) else saved

    if (result is ServiceSuccess) {
        refresher.post(RefreshEvent(RefreshType.ITEMS, collectionId))
        // The bookmarks picker closes, back to the collection (the first commit's messageHost.showMessage, the navigator's).
        navigator.navigateBack()
    } else {
        error.handleResult(result, "add bookmark")
    }
}
