package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel

// Save column edit with result handling
suspend fun EditSectionViewModel.saveColumnEdit(): Unit {
    try {
        val input = sectionColor.value.copy(name = sectionName.value) // Use current observed values
        val result: ServiceResult = sectionRepo.updateSection(input.id, input.name.trim()) // Call the repository to persist data
        // A null or false result takes the failure path.
        if ((result as? ServiceSuccess)?.data == true) { // Handle success
            navigator.navigateBack()
        } else {                                   // Handle failure
            // When the result carries no error code, 1351 is reported instead.
            val fallback = (result as? ErrorResponse2)?.code ?: 1351
            error.logMessage(fallback, "save column/section edit", null)
        }
    } finally {
        // Runs after success, failure or cancellation, so saveState ends at IDLE; the loop retries
        // until compareAndSet wins.
        var oldState: LoadState
        do {
            oldState = saveState.value
        } while (!saveState.compareAndSet(oldState, LoadState.IDLE))
    }
}
