/*
 * Defers one saveItem call on the repository's item store, with the collection key, the new item,
 * the replace flag and null as the last argument, until update runs.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

class TelsaviaItemUpdater(
    private val repository: TelsaviaCaptureInstanceRepository,
    private val colKey: String,
    private val newItem: TelsaviaItem,
    private val replaceExisting: Boolean,
) {
    suspend fun update(): Any? {
        return repository.itemStore.saveItem(colKey, newItem, replaceExisting, null)
    }
}
