/*
 * Saves the item's snapshot, not the item, through a DefaultItemStore.
 */
package unnamed

suspend fun itemSyncCoroutine(store: ItemStore, item: SyncItem) {
    val snapshot: SyncItem = item.snapshot()
    val defaultStore: DefaultItemStore = (store) as DefaultItemStore
    defaultStore.save(snapshot)
}
