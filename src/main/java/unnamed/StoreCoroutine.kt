/*
 * Runs an OnLoadJobAction for the store, block, key and callback under the store's spaceType
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.withContext

class StoreCoroutine(
    private val store: ScopeStateHolder,
    private val block: Function2<Any?, Any?, Any?>,
    private val key: String,
    private val callback: CollectionResult
) {
    suspend fun perform() {
        withContext(store.spaceType, OnLoadJobAction(store, block, key, callback))
    }
}
