@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Runs [transform] on a safe collector before collecting [upstream].
 */
class SafeFlowCollector<T>(
    val upstream: Flow<T>,
    val transform: suspend FlowCollector<T>.() -> Unit
) : Flow<T> {
    /** A flow of [action] alone: nothing upstream to collect after it. */
    constructor(action: suspend FlowCollector<T>.() -> Unit) : this(emptyFlow(), action)

    /**
     * transform emits through a SafeCollector, which is released even if transform throws.
     * Upstream is then collected directly, after transform finishes.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        val sc = SafeCollector<T>(collector, coroutineContext)
        try {
            sc.transform()
        } finally {
            sc.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}
