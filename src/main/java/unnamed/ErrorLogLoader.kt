/*
 * Loads every stored error event and publishes a filtered list to the view model's error state. If
 * the trimmed search text is empty, all events are published. Otherwise only events whose trace or
 * message contains that text are kept.
 */
package unnamed

import com.telsavia.commons.utilities.ErrorEvent
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel
import kotlinx.coroutines.CoroutineScope

class ErrorLogLoader(
    val viewModel: ErrorLogViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val query = viewModel.searchText.value.trim()
        val all = viewModel.errorRepo.getAll()
        val errors = viewModel.errors
        // Retry until the filtered list replaces the current value atomically.
        while (true) {
            val current = errors.value
            val filtered = if (query.isEmpty()) all
            else all.filter {
                // The match is case-sensitive, and a null trace or message never matches.
                it.trace?.contains(query) == true
                        || it.message?.contains(query) == true
            }
            if (errors.compareAndSet(current, filtered)) break
        }
    }
}
