package unnamed

import com.telsavia.commons.data.TelsaviaItem

internal fun CollectionRepository.itemCountUpdate(telsaviaKey: String, telsaviaItem: TelsaviaItem): suspend () -> Unit = suspend {
    // The new item's order is the stored count minus one, so 3 stored items gives order 2.
    val rowCount = itemRepository.countItems(telsaviaKey) - 1

    val currentUser = sessionSource.getCurrentSpace()
    itemRepository.insertItem(telsaviaItem.copy( order = rowCount, creatorName = currentUser?.id))
    runInTransaction(1, id = telsaviaKey)
}
