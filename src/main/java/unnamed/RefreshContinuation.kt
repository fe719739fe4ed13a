/*
 * Loads the collection with false, then posts a CollectionRefreshAction tagged 0 to the
 * presenter's ticker.
 */
package unnamed

suspend fun runRefresh(
    continuation: RefreshContinuation,
) {
    continuation.presenter.loadCollection(false)
    continuation.presenter.ticker.post(
        CollectionRefreshAction(continuation.presenter, 0),
    )
}

class RefreshContinuation(
    val presenter: CollectionViewModel2,
)
