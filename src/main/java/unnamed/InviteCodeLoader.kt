/*
 * Fetches an invite code for the request's collection, regenerating it when asked; a non-null code
 * becomes a stored InviteLink followed by onLoaded, while a null code reports the result's error.
 */
package unnamed

import kotlinx.coroutines.flow.update

class InviteCodeLoader(
    private val repository: CollectionContributorsViewModel,
    private val request: LoadingState,
    private val regenerate: Boolean,
    private val onLoaded: () -> Unit
) {
    suspend fun run() {
        try {
            val result = repository.inviteRepo.fetchSession(request.collection.id, regenerate)
            val code = result.getOrNull()
            if (code != null) {
                val link = "https://app.example/i/invite?code=$code"
                repository.pendingRequest.set(InviteLink(link, code))
                onLoaded()
            } else {
                repository.error.errorThis(result.errorOrNull(), "loading invite code (regen=$regenerate)")
            }
        } finally {
            // The finally block runs after success, failure or a thrown exception, so loadState
            // always returns to IDLE.
            repository.loadState.update { LoadState.IDLE }
        }
    }
}
