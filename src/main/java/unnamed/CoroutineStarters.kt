/*
 * Starts suspending extension lambdas with a given receiver through internal standard-library
 * helpers, which is why invisible-member checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object CoroutineStarters {
    @JvmStatic
    fun <R, T> createCoroutineFor(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // SafeContinuation with COROUTINE_SUSPENDED keeps the block from running until the caller
        // resumes it, and a second resume throws.
        return SafeContinuation(block.createCoroutineUnintercepted(receiver, completion).intercepted(), COROUTINE_SUSPENDED)
    }
    
    @JvmStatic
    fun <R, T> startCoroutineFor(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // Runs at once through the dispatcher, and the result or failure goes to completion.
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
    }
    
}
