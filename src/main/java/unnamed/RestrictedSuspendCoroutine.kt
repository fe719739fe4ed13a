/*
 * Base class for suspend lambdas whose completion, if given, must have an empty coroutine context,
 * or require throws IllegalArgumentException; the lambda's own context is always empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedSuspendLambda(
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion) {
    init {
        if (completion != null) {
            require(completion.context == EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
