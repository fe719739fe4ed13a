/*
 * Calls ChangeNotifier.notifyChanges once for each received element until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.consumeEach

class UseResourcesCoroutine(private val scope: CoroutineRepository) {

    suspend fun run() {

        scope.consumeEach {
            ChangeNotifier.notifyChanges()
        }
    }

}
