/*
 * Wraps a Refresher so that run() suspends on its refresh call.
 */
package unnamed

class ScopeRefresher(
    private val refresher: Refresher,
) {
    suspend fun run() {
        refresher.refresh()
    }
}
