/*
 * Holds lists of response handlers and exception handlers and runs them in list order, suspending
 * on each one before the next starts.
 */
package unnamed

/**
 * Runs the registered handlers for responses and for exceptions.
 */
public class HttpResponseValidator(
    public val responseHandlers: List<suspend (ResponseHolder) -> Unit>,
    public val exceptionHandlers: List<suspend (Throwable) -> Unit>,
    public val expectSuccess: Boolean,
) {

    public suspend fun invokeCallHandlers(response: ResponseHolder) {
        // An exception thrown by a handler ends the loop, so the handlers after it do not run.
        for (handler in responseHandlers) {
            handler(response)
        }
    }

    public suspend fun invokeExceptionHandlers(cause: Throwable) {
        for (handler in exceptionHandlers) {
            handler(cause)
        }
    }

    public companion object {
        public val VERSION: FeaturePlugin = FeaturePlugin(3, 0)

        public val LOGGER: ApiLogger = ApiLogger("HttpResponseValidator")
    }
}
