package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs a service call on the given dispatcher and hands back its outcome as a ServiceResult:
 * ServiceSuccess with the call's value, or ErrorResponse2 with the failure's code. An auth error
 * while the token is expiring refreshes the token and retries. SafeApiCaller implements it.
 */
interface SafeCaller {
    suspend fun safeApiCallOnScope(onResult: CoroutineContext, retryIfAuthError: Boolean = true, block: suspend () -> Any?): ServiceResult
}
