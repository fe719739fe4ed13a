/*
 * Registers the key as a push token with the session manager.
 */
package unnamed

internal class StringDispatchTask(
    private val sessionManager: UserSessionManager,
    private val key: String
) {
    suspend fun run() {
        sessionManager.registerPushToken(key)
    }

}
