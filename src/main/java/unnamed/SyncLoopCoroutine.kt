/*
 * Loops while the scope is active, receiving events from the channel. On a StartEvent it
 * dispatches a UserInput-priority block that receives the next event into the same variable, and
 * any java.util.concurrent CancellationException from that dispatch is caught and ignored.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.syncLoopCoroutine(
        source: Channel<Any?>,
        dispatcher: DispatcherProvider,
): Unit {
    while (isActive) {
        var event = source.receive()
        if (event is StartEvent) {
            try {
                dispatcher.dispatch(MutatePriority.UserInput) {
                    // Reads the events that follow the start event
                    event = source.receive()
                }
            } catch (e: CancellationException) {}
        }
    }
}
