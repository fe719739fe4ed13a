package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class PollingJob(
    private val action: g88,
    private val labeled: dz5,
) {
    suspend fun run(scope: CoroutineScope) {
        // Shared by reference with the task, which can change it; starts at 1.
        val delayFactor = Ref.FloatRef()
        delayFactor.element = 1f
        // Never exits by itself; only cancellation or an exception ends it.
        while (true) {
            val frameTask = rq(action, labeled, delayFactor, scope, 1)
            kf3.r(coroutineContext[wy5.g])
            v38.b(frameTask)
            // While the factor is zero, wait on the flow before the next run
            if (delayFactor.element == 0f) {
                db8.C(ln7.A(zy5(scope, 0)), az5(null))
            }
        }
    }
}
