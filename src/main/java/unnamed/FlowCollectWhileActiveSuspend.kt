/*
 * Collects the flow to completion, handing each value to EmptyCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.collectWhileActiveSuspend() {
    collect(EmptyCollector)
}
