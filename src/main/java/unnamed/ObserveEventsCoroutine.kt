/*
 * Delegates directly to checkActiveState on this AccountManager.
 */
package unnamed

internal suspend inline fun AccountManager.observeEventsCoroutine(): Unit =
        this.checkActiveState()
