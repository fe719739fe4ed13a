/*
 * Marks the sort order pending in the store, then writes its name under the store's key.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel

suspend fun CollectionListViewModel.selectCollection(collection: SortOrder) {
    val store = sortOrderStore
    store.pending.set(collection)
    val name = collection.name
    val source = store.source
    val prefKey = store.key
    source.write(prefKey, name)
}
