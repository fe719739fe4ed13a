package unnamed

class SessionSaver(
    private val settings: UserSessionManager,
    private val listener: AccountId
) {
    suspend operator fun invoke() {
        // The listener is stored under whichever scope id is active at call time.
        settings.tokenProvider.setState(settings.getActiveScopeId(), listener)
    }
}
