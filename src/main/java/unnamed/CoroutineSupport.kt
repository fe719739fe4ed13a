/*
 * Gives JVM callers a static way to get the coroutine-suspended marker.
 */
package unnamed

internal abstract class CoroutineSupport : CoroutineIntrinsicsJvm() {
    public companion object {
        @JvmStatic
        public fun coroutineSuspended(): Any =
            CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
