/*
 * Waits out a dismissal timeout, then resumes the request's continuation with
 * TimeoutResult.Dismissed if it is still active. The duration's ordinal picks 4000 ms, 10000 ms or
 * Long.MAX_VALUE. With a non-null service, a finite value can be replaced: on Android Q and later
 * by AccessibilityTimeouts.recommended, and below Q by Long.MAX_VALUE when an action label exists
 * and touch exploration is on.
 */
package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.delay

suspend fun scheduleAccessibilityTimeout(request: TimeoutRequest?, service: AccessibilityProvider?) {
    // Early return if request is null
    if (request == null) {
        return
    }

    val continuation = request.continuation
    val descriptor = request.descriptor
    val hasActionLabel = descriptor.action != null

    // The duration kind picks the base timeout
    val timeoutKind = descriptor.duration.ordinal

    var timeoutMs = when (timeoutKind) {
        0 -> 4000L
        1 -> 10000L
        2 -> Long.MAX_VALUE
        else -> throw UnknownResultException()
    }

    // Apply system preferences if service available
    if (service != null) {
        val accessHelper = service as AccessibilityHelper

        // Only the finite bases (4000 or 10000) get here, so toInt() below is exact.
        if (timeoutMs < Int.MAX_VALUE) {
            val timeoutType = if (hasActionLabel) 7 else 3

            val sdkVersion = Build.VERSION.SDK_INT
            val accessibilityManager: AccessibilityManager = accessHelper.accessibilityManager

            timeoutMs = if (sdkVersion >= Build.VERSION_CODES.Q) {
                val timeout = AccessibilityTimeouts.recommended(
                    accessibilityManager, timeoutMs.toInt(), timeoutType
                )
                // An Int.MAX_VALUE answer widens to Long.MAX_VALUE, so the wait stays unbounded.
                if (timeout != Int.MAX_VALUE) timeout.toLong() else Long.MAX_VALUE
            } else if (!hasActionLabel || !accessibilityManager.isTouchExplorationEnabled) {
                timeoutMs
            } else {
                Long.MAX_VALUE
            }
        }
    }

    // Wait for timeout
    delay(timeoutMs)

    // Resume with dismissed after timeout
    if (continuation.isActive()) {
        continuation.resumeWith(TimeoutResult.Dismissed)
    }
}
