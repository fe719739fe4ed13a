/*
 * Stores a suspending block with an se2 receiver and runs it on the scope given to invokeOn,
 * discarding its result.
 */
package unnamed

class SuspendInvoker<T>(
    private val block: suspend se2.() -> T,
) {
    suspend fun invokeOn(scope: se2) {
        scope.block()
    }
}
