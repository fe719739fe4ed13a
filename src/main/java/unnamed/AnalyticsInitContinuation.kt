/*
 * Runs one step: asks the held application's analytics logger to log the version.
 */
package unnamed

import com.telsavia.telsavia.TelsaviaApplication
import kotlinx.coroutines.CoroutineScope

suspend fun runInitAnalytics(
    continuation: AnalyticsInitContinuation,
    orbitScope: CoroutineScope,
) {
    continuation.application.analyticsLogger.logVersion()
}

class AnalyticsInitContinuation(
    val application: TelsaviaApplication,
)
