/*
 * Continuation base that keeps its coroutine context and caches the interceptor-wrapped form of
 * itself: intercepted() builds that wrapper once, and releaseIntercepted() hands it back to the
 * interceptor and stores a marker in its place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationBase3 : ContinuationBase {

    private val _context: CoroutineContext?

    // Continuation wrapped by the context's interceptor, created lazily on first use
    @Transient
    private var intercepted: Continuation<Any?>? = null

    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(
        completion: Continuation<Any?>?,
        context: CoroutineContext?,
    ) : super(completion) {
        _context = context
    }

    /**
     * Throws when no context was stored, for example after the one-argument constructor got a null
     * completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any?> =

        intercepted ?: run {
            (
                context[ContinuationInterceptor]?.interceptContinuation(this)
                    ?: this
            ).also { intercepted = it }
        }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when no interceptor was present, because intercepted() then cached
        // this itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CallbackFutures.completed
    }
}
