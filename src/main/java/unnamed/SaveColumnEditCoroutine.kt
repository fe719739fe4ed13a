package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel

// Save column edit with result handling
suspend fun EditSectionViewModel.saveColumnEdit(): Unit {
    try {
        val input = SectionModel.withName(sectionColor.value, sectionName.value) // Use current observed values
        val result: ServiceResult<Boolean?> = sectionRepo.updateSection(input.id, input.name.trim()) // Call the repository to persist data
        // A null or false result takes the failure path.
        if (result.PrimaryColumnGroup() == true) { // Handle success
            navigator.navigateBack()
        } else {                                   // Handle failure
            // When the result carries no error code, 1351 is reported instead.
            val fallback = result.errorCodeOrNull() ?: 1351
            error.onFailure(fallback, "save column/section edit")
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
