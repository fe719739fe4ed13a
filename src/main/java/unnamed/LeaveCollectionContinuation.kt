/*
 * Leaves the holder's collection through the repository, then branches three ways. An error goes
 * to LogHolder and the error handler. In an anonymous space, the session manager starts observing
 * the session. In any other space, a HOME_COLLECTIONS refresh is posted before navigating back.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun CollectionHolder.leaveCollection() {
    val response = repository.leaveCollection(collectionIdOf())

    if (response.errorOrNull() != null) {
        val errorMsg =
            "leave collection ${collectionIdOf()} error: ${response.errorCode()} ${response.errorOrNull()}"
        val isDebug: AtomicBoolean = LogHolder.enabled
        LogHolder.log(0, errorMsg)
        error.logMessage(response.errorCode(), "leaving collection", null)
    } else if (viewingUser.getCurrentSpaceType() == SpaceKind.ANONYMOUS) {
        (accountManager as UserSessionManager).observeSession()
    } else {
        refresher.post(
            RefreshEvent(RefreshType.HOME_COLLECTIONS)
        )
        nav.navigateBack()
    }
}

private fun CollectionHolder.collectionIdOf(): String {
    return collectionId
}
