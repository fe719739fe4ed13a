/*
 * Chooses how to load collections. With no active version, it builds a loader and launches a
 * background sync. Otherwise, it loads collections for the current selection directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CollectionListingRepository.syncSuspend(
    support: ListingScope,
    loader: CollectionListViewModel2,
    currentListVersion: StateListener2,
    callbackCancel: SyncCallback
) {
    val lastListVersion = getActiveVersion()
    Logger4.d(CoroutineScope::class.simpleName, "INFO collections list version $lastListVersion")
    if (getActiveVersion() == null) {
        val repository =
            loader.repoFactory.createLoader(support, loader.errorHandler)
        // The launch is not awaited, so this function returns before the sync finishes.
        loader.scope.launch(Dispatchers2.background) {
            loader.syncCollections(repository, currentListVersion)
        }
    } else {
        loader.loadCollections(loader.selection.get(), callbackCancel, currentListVersion)
    }
}
