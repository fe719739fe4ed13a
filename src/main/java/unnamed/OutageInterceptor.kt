package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the tracker how the server of [kind] answers: a server error reports a failure (the
 * tracker decides whether that means an outage), any other reply marks the server available.
 */
class OutageInterceptor(private val tracker: ServerAvailabilityTracker, private val kind: ApiKind) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code >= 500) tracker.handleFailure(kind, ErrorResponse2(700, response.code)) else tracker.markAvailable(kind)
        return response
    }
}
