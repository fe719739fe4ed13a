/*
 * Calls the client's updateState with the client's current settings, the client itself and
 * SyncState.Closed.
 */
package unnamed

internal suspend inline fun SyncController.setClosedStateCoroutine(): Unit =
    this.client.run { updateState(this.settings.current(), this, SyncState.Closed) }
