/*
 * Copies the source value into the target. If the source is not ready, it waits four seconds and
 * then copies whatever the source holds, ready or not.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

class DelayedValueUpdate(
    private val target: ActionState<SourceState>,
    private val source: StateFlow<SourceState>,
) {
    suspend fun invoke() {
        target.value = if (!source.value.isReady) {
            delay(4000)
            source.value
        } else {
            source.value
        }
    }
}
