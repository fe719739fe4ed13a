package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * If [enabled] is set, waits one second, then
 * <ul><li>Passes the pending requirement to [StateOwner.onSave]</li>
 * <li>Sets [StateOwner.activeFlag] to false</li>
 * <li>Clears [StateOwner.pendingFlow]</li></ul>
 */
class DelayedStateClearer(
    private val owner: StateOwner,
    private val enabled: StateFlow<Boolean>,
    private val value: StateFlow<TitledRequirement?>
) {
    suspend fun run() {
        if (!enabled.value) return
        // The one-second wait comes before saving, so cancelling during it leaves the flag and
        // pending value untouched.
        delay(1000L)
        // A null requirement skips the save but state is still cleared.
        value.value?.requirement?.let { owner.onSave(it) } ?: Unit
        owner.activeFlag.update { false }
        owner.pendingFlow.update { null }
    }
}
