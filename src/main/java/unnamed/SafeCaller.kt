package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs a service call on the given dispatcher and hands back its outcome as a ServiceResult:
 * ServiceSuccess with the call's value, or ErrorResponse2 with the failure's code. An auth error
 * while the token is expiring refreshes the token and retries. SafeApiCaller implements it.
 */
interface SafeCaller {
    suspend fun safeApiCallOnScope(context: CoroutineContext, retryIfAuthError: Boolean = true, block: suspend () -> Any?): ServiceResult

    /** As safeApiCallOnScope, and a success whose value is itself a ServiceResult gives that result. */
    suspend fun flatSafeApiCallWithRetries(context: CoroutineContext, request: suspend () -> Any?): ServiceResult

    /** As flatSafeApiCallWithRetries, with the account's tokens handed to the call (and refreshed for a retry). */
    suspend fun flatSafeApiCallWithToken(context: CoroutineContext, tokens: AccountId, block: suspend (AccountId) -> Any?): ServiceResult

    /** Runs the request; a failure hands its code to onErrorCode (52 when the server fails, else 700 or the throwable's code). */
    suspend fun safeApiCall(onErrorCode: (Int) -> Any?, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit, request: suspend () -> Any?): Any?
}
