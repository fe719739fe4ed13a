/*
 * Suspends until the owner's sync call returns, adding nothing around it.
 */
package unnamed

suspend fun syncCoroutine(owner: SyncOwner) {
    owner.sync()
}
