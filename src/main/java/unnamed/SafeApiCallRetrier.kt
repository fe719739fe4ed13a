/*
 * Runs the call and wraps its value in ServiceSuccess. On an HTTP error whose code the caller
 * treats as a retryable auth error, while retries remain, it asks the refresher to refresh and
 * then reruns under the given context with one fewer retry and logErrors false. Every other HTTP
 * error, and every other throwable, is logged and mapped to an error result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SafeApiCallRetrier(
    private val retriesLeft: Int,
    private val caller: SafeApiCaller,
    private val call: suspend () -> Any?,
    private val context: CoroutineContext,
    private val logErrors: Boolean
) {
    suspend fun run(): ServiceResult {
        try {
            return ServiceSuccess(call())
        } catch (err: HttpException) {
            // Check error code
            val code = err.code()
            if (!logErrors) caller.errorLog.logInfo("SafeCaller: safeApiCall: http=${code} retriesLeft=${retriesLeft}")
            // Starting from retriesLeft 2 allows at most two reruns, at 1 and then at 0, and the
            // error at 0 is mapped.
            if (retriesLeft > 0 && caller.shouldRetryAuthError(code)) {
                caller.refresher.refreshIfExpiring(null)
                return withContext(context) {
                    SafeApiCallRetrier(
                        retriesLeft - 1,
                        caller,
                        call,
                        context,
                        logErrors = false
                    ).run()
                }
            } else {
                return caller.logAndMapError(err)
            }
        } catch (t: Throwable) {
            // The call's own coroutine cancelled (its screen left) ends the call, told as no failure; any other throwable is
            // logged and mapped without retry.
            currentCoroutineContext().ensureActive()
            caller.errorLog.logInfo("SafeCaller: safeApiCall: retriesLeft=$retriesLeft $t")
            return caller.logAndMapError(t)
        }
    }
}
