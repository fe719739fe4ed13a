package unnamed

import java.util.concurrent.atomic.AtomicBoolean

suspend fun CollectionViewModel2.leaveCollection() {
    val response = inviteRepository.fetchSession(collectionIdOf())

    // Any error ends here: it is logged and reported, with no refresh.
    if (ResultUtils.error(response) != null) {
        val errorMsg =
            "leave collection ${collectionIdOf()} error: ${ResultUtils.errorCode(response)} ${ResultUtils.error(response)}"
        val isDebug: AtomicBoolean = LogHolder.enabled
        LogHolder.log(0, errorMsg)
        AppUtils.onFailure(errorLog, ResultUtils.errorCode(response), "leaving collection")
    } else if ((viewingUser as ProfileSource).getCurrentSpaceType() == SpaceKind.ANONYMOUS) {
        (logout as UserSessionManager).observeSession()
    } else {
        // Anonymous spaces observe the session instead of refreshing.
        refresher.emit(
            RefreshEvent(AnalyticsEventType.HOME_COLLECTIONS)
        )
        messageHost.showMessage()
    }
}

private fun CollectionViewModel2.collectionIdOf(): String {
    // Throws ClassCastException unless the loading state is LoadingState.
    return (loadingStateFlow.value as LoadingState).collection.id
}
