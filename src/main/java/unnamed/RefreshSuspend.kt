/*
 * Calls the owner's refresh from a suspending context and does nothing else.
 */
package unnamed

suspend fun CoroutineOwner.refreshInternal() {
    refresh()
}
