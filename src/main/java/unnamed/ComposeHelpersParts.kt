@file:JvmName("ComposeHelpersParts")

package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * ComposeHelpers.mapListSuspend's body (the first commit ran a lambda no file holds in a coroutine scope): each element
 * of [list] through the suspending [transform], all in the one scope at once, the results in the list's order.
 */
@Suppress("UNCHECKED_CAST")
suspend fun mapListAsync(list: List<*>, transform: Function2<Any?, Continuation<Any?>, Any?>): List<Any?> {
    val step = transform as suspend (Any?) -> Any?
    return coroutineScope { list.map { async { step(it) } }.awaitAll() }
}
