/*
 * Tracks one press-and-release gesture on value. The press is consumed, and the target reset and
 * press callback are launched on scope. The release then decides between launching target.cancel()
 * and target.release().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectStateJob(
    private val scope: CoroutineScope,
    private val source: Callback3,
    private val onResult: ((PackedOffset) -> Unit)?,
    private val target: CollectTarget
) {
    suspend operator fun invoke(value: DensityScope2) {
        this@CollectStateJob.scope.launch { target.reset() }

        val down = value.awaitPress()
        down.consume()
        // The press callback only runs when one was supplied
        if (source !== emptyPressHandler) {
            this@CollectStateJob.scope.launch { source.invoke(target, PackedOffset(down.position)) }
        }

        val result = value.awaitRelease(EventPass.Main)

        // A null release result takes the cancel path; otherwise the release is consumed first.
        if (result == null) {
            this@CollectStateJob.scope.launch { target.cancel() }
        } else {
            result.consume()
            this@CollectStateJob.scope.launch { target.release() }
            // Called inline rather than launched, so onResult runs before invoke returns.
            onResult?.invoke(PackedOffset(result.position))
        }
    }
}
