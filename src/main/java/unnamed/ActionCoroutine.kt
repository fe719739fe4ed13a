/*
 * Wraps a suspend lambda so that perform() runs it and discards its result.
 */
package unnamed

class ActionCoroutine(
    private val action: suspend () -> Any?
) {
    suspend fun perform() {
        action()
    }
}
