package unnamed

/**
 * Exchanges an authorization code plus its PKCE verifier for tokens at the token endpoint; the
 * redirect URI sent must match the one used in the authorization request.
 */
class TokenExchangeCoroutine(
    private val repository: UserScopeRepository,
    private val clientId: String,
    private val verifier: PkceVerifierAndChallengePair,
    private val authCode: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.accessTokenService.refreshFromCustomToken(
            repository.urlManager.tokenEndpoint,
            "authorization_code",
            clientId,
            verifier.verifier ?: "",
            authCode,
            repository.urlManager.authRedirectUri
        )
    }
}
