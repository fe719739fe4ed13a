/*
 * Forwards id, search query and type unchanged to fetchSearchItemsUseCase and returns its result.
 */
package unnamed

internal suspend fun `ItemFetchingUseCase$SuspendingDelegate`.fetchItemsCoroutine(
        id: String, searchQuery: List<*>, type: String,
) =
        fetchSearchItemsUseCase.fetch(id, searchQuery, type)
