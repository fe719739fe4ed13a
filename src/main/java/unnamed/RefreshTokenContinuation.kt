package unnamed

import com.telsavia.network.rest.api.AccessTokenService

class RefreshTokenContinuation(
    val auth: ZoomTokenManager,
    val refreshToken: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val tokenService = auth.tokenService as AccessTokenService
        // The web API key is sent as the key query parameter of the secure token endpoint.
        val url = ApiHosts.secureToken + "/v1/token?key=" +
            ((auth.tokenProvider as UrlManager).config.webApiKey.value as String)
        return tokenService.refreshToken(emptyMap(), url, "refresh_token", refreshToken)
    }
}
