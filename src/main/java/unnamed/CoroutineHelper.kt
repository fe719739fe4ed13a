/*
 * Exposes a static entry point that passes all four arguments to CoroutineInvoker.invokeBlock and
 * returns its result.
 */
package unnamed

import kotlin.coroutines.Continuation

internal abstract class CoroutineHelper : CoroutineSupport() {
    companion object {
        @JvmStatic
        fun <T> invokeWith(hv: Callback3, h: BlockReceiver, o: Any?, vb: Continuation<T>): Any? =
            CoroutineInvoker.invokeBlock(hv, h, o, vb)
    }
}
