package unnamed

import kotlinx.coroutines.withContext

/**
 * Runs the task for [id] on the first store, the id store and the second store, in that order.
 */
suspend fun processFile(first: LocalIdStore, id: String, idStore: IdStore, second: LocalIdStore) {
    withContext(first.dispatcher, LocalIdStoreTask(first, id, 1))
    // Throws ClassCastException unless idStore is a DefaultIdStore.
    val store = idStore as DefaultIdStore
    // Each withContext finishes before the next one starts, which keeps the three tasks in order.
    withContext(store.dispatcher, IdStoreTask(store, id, 0))
    withContext(second.dispatcher, LocalIdStoreTask(second, id, 1))
}
