/*
 * After a five-second delay, clears old collections through the view model's repository and logs
 * the time taken.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel

class ClearOldCollectionsContinuation(private val model: CollectionListViewModel) {
    suspend fun run(scope: TaskScope) {
        Timing.delay(5000L)
        // The start time is taken before clearing, so the logged milliseconds cover only the
        // repository call.
        System.currentTimeMillis().also { time ->
                model.collectionsRepo.clearOldCollections()
                Logger4.d(TaskScope::class.java.simpleName, "Cleared old collections in ${System.currentTimeMillis() - time}ms")
            }
    }
}
