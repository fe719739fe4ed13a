/*
 * Coroutine body that calls refreshAll(1) on the receiver's graph, and skips the call when graph
 * is null.
 */
package unnamed

import com.telsavia.telsavia.widget.ExploreCollectionsReceiver
import kotlinx.coroutines.CoroutineScope

class RefreshCollectionsCoroutine(
    val receiver: ExploreCollectionsReceiver,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.graph?.refreshAll(1)
    }
}
