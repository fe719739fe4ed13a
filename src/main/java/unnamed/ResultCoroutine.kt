/*
 * A suspend function that passes the session id and account id to the session manager's token
 * provider.
 */
package unnamed

class ResultCoroutine(private val userSessionManager: UserSessionManager,
        private val session: Session, private val accountId: AccountId) : suspend () -> Unit {

    override suspend operator fun invoke() {
        userSessionManager.tokenProvider.setState(session.sessionId, accountId)
    }

}
