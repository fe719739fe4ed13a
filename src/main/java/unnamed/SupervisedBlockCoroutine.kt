/*
 * Runs a block inside a CompressionScope bound to the completion channel. When cancelOnError is
 * set, the completion is first attached to the scope's Dispatcher2 element, which must be present.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SupervisedBlockCoroutine(
    private val cancelOnError: Boolean,
    private val completion: ByteChannelImpl,
    private val block: suspend (CompressionScope) -> Unit,
    private val handler: AbstractDispatcher?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (cancelOnError) {
            completion.attach(scope.coroutineContext[Dispatcher2.Key]!!)
        }
        val block = CompressionScope(scope, completion)
        runCatching { this.block(block) }
            .onFailure {
                // Failures are handed to the completion channel when there is no handler or it is
                // Unconfined; otherwise they propagate to the caller.
                if (handler == Dispatchers.Unconfined || handler == null) {
                    completion.failWith(it)
                } else {
                    throw it
                }
            }
    }

}
