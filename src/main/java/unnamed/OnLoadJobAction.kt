/*
 * Runs an action for the current account once the login state is known, and wraps other failures
 * as ReactionError. Afterwards it cancels and clears the stored job and drops its key from the
 * load jobs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class OnLoadJobAction(
    private val state: ProfileSource,
    private val action: suspend (Account) -> Unit,
    private val key: String,
    private val jobRef: CollectionResult,
) {
    suspend operator fun invoke(loginState: LoginState) {
        val coll = state.account.value
        if (coll == null || loginState == LoginState.UNKNOWN) {
            return
        }
        try {
            action(coll)
        } catch (e: CancellationException) {
            Logger.debug("onLoad cancelled job for $key")
        } catch (e: Exception) {
            throw ReactionError(key, e)
        }
        (jobRef.job as Job?)?.cancel(null)
        jobRef.job = null
        state.loadJobs.remove(key)
    }
}
