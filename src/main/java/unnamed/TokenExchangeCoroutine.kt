package unnamed

/**
 * Exchanges an authorization code plus its PKCE verifier for tokens; redirectUri must match the
 * one used in the authorization request.
 */
class TokenExchangeCoroutine(
    private val repository: UserScopeRepository,
    private val authCode: String,
    private val verifier: CodeVerifierPair,
    private val redirectUri: String
) {
    suspend fun exchange(): Any? {
        return repository.accessTokenService.refreshFromCustomToken(
            repository.dispatcher.clientId,
            "authorization_code",
            authCode,
            verifier.codeVerifier,
            redirectUri,
            repository.dispatcher.clientSecret
        )
    }
}
