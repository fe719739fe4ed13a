/*
 * Coroutine body that inserts the items through the owner's dao. Only when replace is true does it
 * also upsert the extra items through the scoped version dao.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

class SaveItemsCoroutine(
    val owner: CollectionSyncer,
    val items: List<TelsaviaItem>,
    val replace: Boolean,
    val extraItems: List<TelsaviaItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        (owner.dao as CollectionRemoteSourceImpl).insertAll(items)
        if (replace) {
            ir1.x0((owner.scopedVersionDao.dao as CollectionRemoteSourceImpl).upsertAll(extraItems))
        }
    }
}
