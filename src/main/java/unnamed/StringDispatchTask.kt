package unnamed

internal class StringDispatchTask(
    private val service: UserSessionManager,
    private val key: String
) {
    /**
     * Registers key as the push token with the session manager.
     */
    suspend fun run() {
        service.registerPushToken(key)
    }

}
