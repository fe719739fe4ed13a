package unnamed

class SessionSaver(
    private val sessionManager: UserSessionManager,
    private val tokens: AccountId
) {
    suspend operator fun invoke() {
        // The tokens are stored under whichever scope id is active at call time.
        sessionManager.tokenProvider.setState(sessionManager.getActiveScopeId(), tokens)
    }
}
