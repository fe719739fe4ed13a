/*
 * Logs the scope id, then stores the tokens under that id in the token provider.
 */
package unnamed

suspend fun userTokenUpdateCoroutine(
    scope: AccountScope,
    sessionManager: UserSessionManager,
    tokens: AccountId,
) {
    LogHolder.log("USER % update tokens for ${scope.id}")
    sessionManager.tokenProvider.setState(scope.id, tokens)
}
