package unnamed

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel
import java.util.concurrent.atomic.AtomicInteger

suspend fun BookmarksViewModel.addBookmark(collectionId: String, bookmark: ItemData) {
    val prefs: AtomicInteger = Avatar.idCounter
    // Nothing is synced when no user id resolves for the current account.
    if (KeyUtils.userIdOf((viewingUser as ProfileSource).currentAccount()) == null) return

    val collectionIdValue = bookmark.content
    val listCollection = CollectionUtils2.listOf(collectionIdValue)

    val result = repo.syncItems(collectionId, listCollection)

    if (ResultUtils.isSuccess(result) == true) {
        // Clear the items and request a refresh
        do {
            // Retries until the swap to an empty list succeeds against the latest value.
            val currentVal = items.value
        } while (!items.compareAndSet(currentVal as List<*>, emptyList()))

        refresher.emit(RefreshEvent(AnalyticsEventType.ITEMS, collectionId = collectionId))
        messageHost.showMessage()
    } else {
        AppUtils.onFailure(error, ResultUtils.errorCode(result), "add bookmark")
    }
}
