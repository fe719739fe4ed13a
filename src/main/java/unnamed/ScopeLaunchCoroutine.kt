/*
 * Runs block through the host's ACTION-keyed ComputeAction, or defaultAction; it does nothing when
 * currentInput() is null.
 */
package unnamed

class ScopeLaunchCoroutine(
    private val host: CoroutineHost,
    private val block: () -> Unit,
) {

    suspend fun run() {
        val dispatcher = host[CoroutineKey.ACTION] as ComputeAction? ?: host.defaultAction
        dispatcher.execute(host.currentInput() ?: return, block)
    }
}
