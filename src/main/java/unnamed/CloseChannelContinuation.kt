/*
 * Moves the owner's session from its current state to Closed.
 */
package unnamed

internal suspend fun closeChannel(owner: SyncController) {
    val session = owner.session
    transitionTo(session.stateHolder.current(), session, YTFreeContentType.Closed)
}
