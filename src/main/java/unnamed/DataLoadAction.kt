/*
 * Applies the first value of the store's data flow as settings.
 */
package unnamed

import kotlinx.coroutines.flow.first

class DataLoadAction(
    private val holder: StateMachine,
) {
    suspend operator fun invoke() {
        val data = holder.store.data
        holder.applySettings(data.first().toState())
    }
}
