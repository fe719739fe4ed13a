/*
 * Base for coroutine context elements whose key is supplied at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextKeyElement(override val key: CoroutineContext.Key<*>) :
    CoroutineContext.Element
