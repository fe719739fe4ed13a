/*
 * Deletes a collection by id and the share uri's key. Only a true result posts an items refresh
 * for that uri and shows a snackbar; false or null reports the error.
 */
package unnamed

import com.telsavia.commons.data.Column

suspend fun itemDeleteCoroutine(deps: ShareViewModel, collectionId: String, shareUri: String) {
    val deleted = (deps.coordinator as CollectionRepository).deleteCollection(collectionId, Column.toKey(shareUri))
    if (deleted.valueOrNull() == true) {
        (deps.refresher as EventSink).post(RefreshEvent(type = RefreshTarget.ITEMS, itemId = shareUri))
        deps.navigator.showSnackbar()
    } else {
        (deps.error as ErrorReporter).onFailure(deleted.errorOrNull(), "deleting item")
    }
}
