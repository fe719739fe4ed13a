/*
 * Switches the viewing session to the given space. If the space is not in the known list, it first
 * reloads the user scopes. It then asks the local data source to store the space as current, and
 * on success it updates currentSpaceState and the session's spaceId and userId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SpaceSwitcher(
    private val spaceHelper: UserSessionManager,
    private val space: Account2,
    private val spaceKey: String,
) {
    suspend fun CoroutineScope.switchSpace() {
        val session = spaceHelper.viewingUser
        val space = space
        val spaceId = space.id

        if (spaceId != spaceHelper.viewingUser.findSpace(spaceId)?.id) {
            Logger4.d(CoroutineScope::class.java.simpleName, "Refresh of scopes required in order to switch space")
            session.getActiveSpace()?.let { spc ->
                val refreshStatus = session.refreshStatusFlow.value
                // The reload uses the active space's id and the session's current refresh status.
                spaceHelper.scope.reloadUserScopes(spc.id, refreshStatus, true)
            }
        }

        val db = this@SpaceSwitcher.spaceHelper.repository.localDataSource
        val result =
            runWith(db.context) {
                db.updateCurrentSpace(spaceId, spaceKey)
            }

        if (result as Boolean) {
            session.currentSpaceState.value = space
            session.sessionRef.updateAndGet {
                it.copy(
                    spaceId = space.id,
                    userId = space.key,
                )
            }
        }
    }
}
