@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.updateUndispatchedCompletion as undispatchedCompletion

/*
 * What MenuComposables.kt names and no file holds: the JVM descriptor of a class (methodSignature joins them), and the
 * dispatched task's state reads and undispatched completion under the names its resume
 * calls them by (the coroutines library's own members).
 */

/** The JVM type descriptor of [type]: I, Z, V... for primitives, [ + the element's for arrays, Lpkg/Name; otherwise. */
fun classDescriptor(type: Class<*>): String = when {
    type.isArray -> "[" + classDescriptor(type.componentType)
    !type.isPrimitive -> "L" + type.name.replace('.', '/') + ";"
    type == Int::class.javaPrimitiveType -> "I"
    type == Boolean::class.javaPrimitiveType -> "Z"
    type == Void.TYPE -> "V"
    type == Long::class.javaPrimitiveType -> "J"
    type == Byte::class.javaPrimitiveType -> "B"
    type == Char::class.javaPrimitiveType -> "C"
    type == Short::class.javaPrimitiveType -> "S"
    type == Float::class.javaPrimitiveType -> "F"
    else -> "D"
}

internal fun DispatchedTask<*>.exceptionalResult(state: Any?): Throwable? = getExceptionalResult(state)

internal fun <T> DispatchedTask<*>.successfulResult(state: Any?): T = getSuccessfulResult(state)

internal fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?) =
    continuation.undispatchedCompletion(context, oldValue)
