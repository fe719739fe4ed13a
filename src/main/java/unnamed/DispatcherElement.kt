/*
 * A coroutine context element that can be looked up or removed both through its own companion key
 * and through a polymorphic ContextKeyElement key that covers this element's key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface DispatcherElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<DispatcherElement>

    // A polymorphic key matches when this element's key is one of its sub keys.
    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is ContextKeyElement) {
            if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        } else {
            if (Key === key) this as E else null
        }

    /**
     * Removal by a polymorphic key drops this element only when the key covers this element's key
     * and the cast succeeds; in every other case the context is returned unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is ContextKeyElement) {
            if (key.isSubKey(this.key)) {
                if (key.tryCast(this) != null) {
                    EmptyCoroutineContext
                } else {
                    this
                }
            } else {
                this
            }
        } else {
            if (Key === key) EmptyCoroutineContext else this
        }
}
