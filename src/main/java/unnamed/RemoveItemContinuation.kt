/*
 * Removes the item by passing it to ticker.unlikeItem.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

suspend fun CollectionViewModel2.removeItem(item: TelsaviaItem) {
    ticker.unlikeItem(item)
}
