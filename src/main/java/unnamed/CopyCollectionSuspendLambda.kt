/*
 * Copies a collection into the active account under the view model's current title. It then opens
 * the new copy or hands the failed result to the error handler. The status is reset to IDLE on
 * every exit, including when no account is active and when the copy throws.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel

final class CopyCollectionSuspendLambda(private val viewModel: CopyCollectionViewModel, private val collectionId: String) {

    suspend fun invokeSuspend() {
        val temp =
            viewModel.accountManager as UserSessionManager

        val option = temp.getActiveScopeId()

        val accountId = option

        // With no active account, the copy is never attempted.
        if (accountId == null) {
            // Put the status back to idle
            val status = viewModel.status
            do {
                // The loop retries compareAndSet until IDLE is written over whatever value is
                // current. The value read is only used for the swap.
                val current = status.value
            } while (!status.compareAndSet(current, LoadState.IDLE))
            return
        }

        try {
            val res = viewModel.repository.copyCollection(collectionId, accountId, viewModel.titleState.value)

            // A null value marks a failed call, and the whole result then goes to the error
            // handler with the "on copying" context.
            val result = res.valueOrNull() as String?

            if (result == null) {
                viewModel.errorHandler.handleResult(res, "on copying")
            } else {
                // The returned string is passed on as the collection to open.
                viewModel.navigator.openCollection(result)
            }
        } finally {
            // Put the status back to idle
            val status = viewModel.status
            do {
                val current = status.value
            } while (!status.compareAndSet(current, LoadState.IDLE))
        }
    }
}
