package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs the calls of one server kind (ApiKind.GRAPHQL or TRPC) through the SafeCaller and tells
 * the ServerAvailabilityTracker how each one went, so an outage of that server shows.
 */
class SafeRequestExecutor(
    private val tracker: ServerAvailabilityTracker,
    private val safeCaller: SafeCaller,
    private val apiKind: ApiKind,
    private val log: ErrorLog,
    private val dispatcher: CoroutineContext,
) {

    /**
     * Runs the block; when it fails, the request value stands in for its result (the services
     * pass their "network outage" value).
     */
    suspend fun <T> runSafely(
        request: T,
        metricOnSuccess: suspend () -> Any?,
    ): T {
        val result = safeCaller.safeApiCallOnScope(dispatcher, true) { metricOnSuccess() }
        tracker.handleFailure(apiKind, result)
        @Suppress("UNCHECKED_CAST")
        return if (result is ServiceSuccess) result.data as T else request
    }

    suspend fun resolveResult(
        serviceClass: Class<*>,
        serviceFunctionShortId: String,
        function: suspend () -> Any?,
    ): ServiceResult {
        // A failure is logged before withOrigin, so contract and methodName go into the message
        // directly; tracking runs after withOrigin, so the tracker sees the result with its
        // origin.
        return safeCaller.flatSafeApiCallWithRetries(dispatcher, function)
            .also { result ->
                if (result is ErrorResponse2) {
                    log.logInfo("$serviceClass $serviceFunctionShortId ${result.error}")
                }
            }
            .withOrigin(serviceClass, serviceFunctionShortId)
            .also { result ->
                tracker.handleFailure(apiKind, result)
            }
    }

    suspend fun resolveResultWithCallback(
        contract: Class<*>,
        tag: AccountId,
        methodName: String,
        onSuccess: suspend (AccountId) -> Any?
    ): ServiceResult {
        // Keeps the same order as resolveResult: log the failure, attach the origin, then track.
        return safeCaller.flatSafeApiCallWithToken(dispatcher, tag, onSuccess)
            .also { result ->
                if (result is ErrorResponse2) {
                    log.logInfo("$contract $methodName ${result.error}")
                }
            }
            .withOrigin(contract, methodName)
            .also { result ->
                tracker.handleFailure(apiKind, result)
            }
    }

    /** A failure tagged with the service and the call it came from. */
    private fun ServiceResult.withOrigin(contract: Class<*>, methodName: String): ServiceResult =
        if (this is ErrorResponse2) copy(callType = contract.simpleName, subType = methodName) else this
}
