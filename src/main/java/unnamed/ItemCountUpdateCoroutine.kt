package unnamed

import com.telsavia.commons.data.TelsaviaItem

internal fun CollectionRepository.itemCountUpdate(telsaviaKey: String, telsaviaItem: TelsaviaItem): suspend () -> Unit = suspend {
    // The new item's order is the stored count, so 3 stored items gives order 3.
    val rowCount = itemRepository.countItems(telsaviaKey)

    val currentUser = sessionSource.getCurrentSpace()
    itemRepository.insertItem(telsaviaItem.copy( order = rowCount, creatorName = currentUser?.id))
    runInTransaction(1, id = telsaviaKey)
}
