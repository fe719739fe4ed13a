package unnamed

import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel

class ErrorLogRefresher(
    private val viewModel: ErrorLogViewModel
) {
    suspend fun run() {
        // The cast throws if errorRepo has another implementation.
        val repo = viewModel.errorRepo as ErrorLogRepositoryImpl
        dispatchOn(repo.dispatcher) {
            repo.clear()
        }
        viewModel.refresh()
    }
}
