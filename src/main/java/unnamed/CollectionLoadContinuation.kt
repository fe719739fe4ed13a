/*
 * Passes every argument unchanged to the repository client's loadItems and returns whatever that
 * suspending call yields.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

private suspend fun loadCollectionItems(repository: TagRepository, firstKey: String, secondKey: String, listItemsType: ItemType, enabled: Boolean, telsaviaCollection: TelsaviaCollection): Any? {
	return repository.client.loadItems(firstKey, secondKey, listItemsType, enabled, telsaviaCollection)
}
