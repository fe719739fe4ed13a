/*
 * Resolves the stored collection sort order and keeps it cached for later calls.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class SortModeResolver(private val preferenceRepository: PreferenceRepository) {

    private val cachedSortOrder = AtomicReference<SortOrder>()

    suspend fun resolveSortOrder(): SortOrder {
        // Reuse the value resolved by an earlier call
        cachedSortOrder.get()?.let { return it }
        // Two concurrent first calls can both read the repository. Either result is stored, and
        // both calls resolve the same way.
        val result = preferenceRepository.getValue(key)
        val sortOrder = if (result != null) {
            try {
                // A stored name that matches no SortOrder constant makes valueOf throw, which
                // falls back to CREATED.
                SortOrder.valueOf(result)
            } catch (e: Exception) {
                DEFAULT_SORT_ORDER
            }
        } else {
            DEFAULT_SORT_ORDER
        }
        cachedSortOrder.set(sortOrder)
        return sortOrder
    }

    companion object {
        private val key = "COLLECTION_SORT"
        private val DEFAULT_SORT_ORDER = SortOrder.CREATED
    }
}
