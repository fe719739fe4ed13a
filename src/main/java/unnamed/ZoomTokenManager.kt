/*
 * Gets tokens from an identity service: swapRefreshToken exchanges a custom token through a
 * signInWithCustomToken request, and refreshAccessToken runs RefreshTokenContinuation. Each
 * returns an error without calling out when the token is null or no client id is cached. Otherwise
 * it runs the call on the stored dispatcher inside guardedApiCall and repacks a successful
 * response into an AccountId. The four untyped fields are set by the constructor and cast back to
 * their types at each use.
 */
package unnamed

import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.requests.RefreshFromCustomTokenRequest
import com.telsavia.network.rest.responses.RefreshTokenResponse
import com.telsavia.network.rest.responses.SwapTokenResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The app's token manager: swaps a sign-in's custom token for an id token and a refresh token,
 * and refreshes an access token. (R8 merged library classes into this one; their members stay
 * with their libraries.)
 */
class ZoomTokenManager {
    /**
     * Holds the AccessTokenService, which the swap lambda casts back to make its request.
     */
    @JvmField
    val source: Any?

    @JvmField
    var target: Any? = null

    /**
     * Holds the LiveConfigurationManager, which is read only for its cached client id.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the dispatcher both calls run on; it is cast without a null check once the input
     * checks pass.
     */
    @JvmField
    var extra: Any? = null

    /** The token service and the URL manager, as RefreshTokenContinuation reads them. */
    val tokenService: Any? get() = source
    val tokenProvider: Any? get() = target

    constructor(
        accessTokenService: AccessTokenService?,
        urlManager: UrlManager,
        configurationManager: LiveConfigurationManager,
        dispatcher: CoroutineContext?
    ) {
        source = accessTokenService
        target = urlManager
        state = configurationManager
        extra = dispatcher
    }

    suspend fun swapRefreshToken(authToken: String?): ServiceResult {
        if (authToken == null) {
            return ErrorResponse2(1051, message = "missing refresh token")
        }
        // Only the presence of a client id is checked; its value is not sent in this request.
        if ((state as LiveConfigurationManager).clientIdCache.value == null) {
            return ErrorResponse2(1104, message = "missing client id")
        }
        val dispatcher = extra as CoroutineContext
        // The web API key comes from the UrlManager's config and becomes the key query parameter
        // of the identity toolkit URL.
        val webApiKey = (target as UrlManager).config.webApiKey.value
        var tokenResult = withContext(dispatcher) {
            guardedApiCall {
                (source as AccessTokenService).swapToken(ApiHosts.identityToolkit + "/v1/accounts:signInWithCustomToken?key=" + webApiKey, RefreshFromCustomTokenRequest(authToken, true))
            }
        }
        if (tokenResult is ServiceSuccess) {
            val response = tokenResult.data as SwapTokenResponse
            // idToken fills both of the first two AccountId arguments; a failed result skips this
            // and is returned unchanged.
            val tokens = AccountId(
                response.idToken,
                response.idToken,
                response.refreshToken
            )
            tokenResult = ServiceSuccess(tokens)
        }
        return tokenResult
    }

    suspend fun refreshAccessToken(authToken: String?): ServiceResult {
        if (authToken == null) {
            return ErrorResponse2(1051, message = "missing refresh token")
        }
        if ((state as LiveConfigurationManager).clientIdCache.value == null) {
            return ErrorResponse2(1104, message = "missing client id")
        }
        val dispatcher = extra as CoroutineContext
        // The continuation gets this manager and the token; its result must be a
        // RefreshTokenResponse, because the cast below runs outside guardedApiCall.
        var tokenResult = withContext(dispatcher) { guardedApiCall { RefreshTokenContinuation(this@ZoomTokenManager, authToken).invoke() } }
        if (tokenResult is ServiceSuccess) {
            val response = tokenResult.data as RefreshTokenResponse
            val tokens = AccountId(
                response.accessToken,
                response.idToken,
                response.refreshToken
            )
            // A success whose AccountId token is null becomes error 1052, so a returned success
            // always carries that token.
            tokenResult = if (tokens.token != null) {
                ServiceSuccess(tokens)
            } else {
                ErrorResponse2(1052)
            }
        }
        return tokenResult
    }

    /** Runs a call, turning a thrown failure into its ErrorResponse2. */
    private suspend fun guardedApiCall(call: suspend () -> Any?): ServiceResult =
        try {
            ServiceSuccess(call())
        } catch (e: Exception) {
            // Only Exception subclasses are mapped here; other Throwables reach the caller.
            ThrowableMapper.toErrorInfo(e)
        }
}
