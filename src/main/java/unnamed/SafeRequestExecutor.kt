package unnamed

class SafeRequestExecutor(
    private val tracker: RequestTracker,
    private val safeCaller: SafeCaller,
    private val responseMapper: ResponseMapper,
    private val log: AppLogger,
    private val retryPolicy: d83,
) {

    suspend fun runSafely(
        request: Any?,
        metricOnSuccess: (Any?) -> Any?,
    ): Any? {
        // The lambda ignores its argument and always yields request unchanged.
        return runSafeCall({ request }, metricOnSuccess)
    }

    suspend fun runSafeCall(
        apiCall: (Any?) -> Any?,
        metricOnSuccess: (Any?) -> Any?,
    ): Any? {
        return safeCaller.safeCall(apiCall, ::resolveResult, ::resolveResultWithCallback, metricOnSuccess)
    }

    suspend fun resolveResult(
        contract: Class<*>,
        methodName: String,
        apiCall: (Any?) -> Any?,
    ): RequestResult {
        // A failure is logged before withOrigin, so contract and methodName go into the message
        // directly; tracking runs after withOrigin, so the tracker sees the result with its
        // origin.
        return (safeCaller.safeCallOn(retryPolicy, apiCall) as RequestResult)
            .also { result ->
                if (result is RequestFailure) {
                    log.error("???", "???", "$contract $methodName ${result.error}")
                }
            }
            .withOrigin(contract, methodName)
            .also { result ->
                tracker.track(responseMapper, result)
            }
    }

    suspend fun <T> resolveResultWithCallback(
        contract: Class<T>,
        tag: RequestTag,
        methodName: String,
        onSuccess: suspend T.() -> Unit
    ): RequestResult {
        // Keeps the same order as resolveResult: log the failure, attach the origin, then track.
        return (safeCaller.safeCallOnWith(retryPolicy, tag, onSuccess) as RequestResult)
            .also { result ->
                if (result is RequestFailure) {
                    log.error("???", "???", "$contract $methodName ${result.error}")
                }
            }
            .withOrigin(contract, methodName)
            .also { result ->
                tracker.track(responseMapper, result)
            }
    }
}
