/*
 * Deletes every stored error entry through the view model's repository on the IO dispatcher, then
 * refreshes the view model only after that deletion has finished.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ErrorLogRefresher(
    private val viewModel: ErrorLogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) {
    suspend fun run() {
        val repo = viewModel.errorRepo
        withContext(Dispatchers.IO) {
            repo.deleteAll()
        }
        viewModel.refresh()
    }
}
