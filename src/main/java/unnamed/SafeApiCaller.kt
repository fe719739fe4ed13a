/*
 * Runs API requests in a given coroutine context and turns failures into ServiceResult values or
 * error codes. It retries when an auth error comes back while the access token is expired or about
 * to expire. The flat* paths run one attempt through SafeApiCallRetrier, unwrap nested
 * ServiceResults, call refresher.refreshIfExpiring and then recurse with one fewer retry.
 * safeApiCallImpl catches exceptions itself and reports them through callbacks. Every retry
 * decision reads the current token from viewingUser, so all paths depend on that shared state.
 */
package unnamed

import com.auth0.android.jwt.JWT
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles executing API calls with error safety handling, error logging and token refresh if needed.
 */
class SafeApiCaller(
    private val viewingUser: ScopeStateHolder,
    internal val refresher: TokenRefresher,
    internal val errorLog: ErrorLog
) : SafeCaller {
    /**
     * Public entry points start with MAX_RETRIES, so a request can run at most three times in
     * total.
     */
    override suspend fun flatSafeApiCallWithRetries(
        context: CoroutineContext,
        request: suspend () -> Any?
    ): ServiceResult = flatSafeApiCallImpl(context, request, MAX_RETRIES)

    override suspend fun flatSafeApiCallWithToken(
        context: CoroutineContext,
        tokens: AccountId,
        block: suspend (AccountId) -> Any?
    ): ServiceResult = flatSafeApiCallWithTokenImpl(context, tokens, block, MAX_RETRIES)

    override suspend fun safeApiCallOnScope(
        context: CoroutineContext,
        retryIfAuthError: Boolean,
        block: suspend () -> Any?
    ): ServiceResult {
        // With retryIfAuthError false the retrier gets 0, so no refresh-and-retry happens.
        val retries = if( retryIfAuthError ) MAX_RETRIES else 0
        return withContext(context) { SafeApiCallRetrier(retries, this@SafeApiCaller, block, context, false).run() }
    }

    override suspend fun safeApiCall(
        onErrorCode: (Int) -> Any?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
        request: suspend () -> Any?
    ): Any? = safeApiCallImpl(onErrorCode, onSuccess, onFailure, request, MAX_RETRIES)

    /**
     * Maps the throwable to a failure result and logs it.
     */
    fun logAndMapError(e: Throwable): ErrorResponse2 {
        val failure = ThrowableMapper.toErrorInfo(e)
        LogHolder.log(0, "ERROR: safeApiCall (code=${failure.code}) - $e")
        return failure
    }

    /**
     * ignoreTokenError only suppresses logging here. The retry decision is still made from retries
     * and shouldRetryAuthError.
     */
    suspend fun flatSafeApiCallImpl(
        context: CoroutineContext,
        request: suspend () -> Any?,
        retries: Int,
        ignoreTokenError: Boolean = false,
    ): ServiceResult {
        // The retrier is given 0 retries, so each call makes a single attempt and this method
        // handles the retrying itself.
        return when ( val result = withContext(context) { SafeApiCallRetrier(0, this@SafeApiCaller, request, context, true).run() }
                ) {
            is ServiceSuccess -> {
                // A success whose data is itself a ServiceResult is unwrapped, so a wrapped
                // ErrorResponse2 goes through the same retry handling as a direct one. Any other
                // data keeps the outer ServiceSuccess.
                return when( val wrapped = result.data as? ServiceResult ?: result ){
                    is ServiceSuccess -> wrapped
                    is ErrorResponse2 -> {
                        if( !ignoreTokenError ) {
                            errorLog.logInfo(
                                "SafeCaller: flatSafeApiCall: (wrapped) http=${wrapped.status} " +
                                        "retriesLeft=$retries - $wrapped"
                            )
                        }
                        // A retry happens only for 400/401/403 with an expiring token. For
                        // example, with retries=2 and a 401 on an expired token, the code
                        // refreshes and then recurses with retries=1.
                        return if( retries > 0 && shouldRetryAuthError(wrapped.status) ) {
                            refresher.refreshIfExpiring(null)
                            flatSafeApiCallImpl(context, request, retries - 1)
                        } else
                            wrapped
                    }
                }
            }

            is ErrorResponse2 -> {
                if( !ignoreTokenError ) {
                    errorLog.logInfo(
                        "SafeCaller: flatSafeApiCall: http=${result.status} " +
                                "retriesLeft=$retries - $result"
                    )
                }
                if( retries > 0 && shouldRetryAuthError(result.status) ) {
                    refresher.refreshIfExpiring(null)
                    flatSafeApiCallImpl(context, request, retries - 1)
                }
                else
                    result
            }
        }
    }

    /**
     * Retries by calling block again with a new AccountId instead of reusing captured credentials.
     */
    suspend fun flatSafeApiCallWithTokenImpl(
        context: CoroutineContext,
        tokens: AccountId,
        block: suspend (AccountId) -> Any?,
        retries: Int
    ): ServiceResult {
        // The inner call gets 0 retries and ignoreTokenError, so it neither logs nor refreshes.
        // All logging and retrying for this path happen in this method.
        val value = flatSafeApiCallImpl( context, { block(tokens) }, 0, ignoreTokenError = true)

        return when( value ) {
            is ErrorResponse2 -> {
                // The expiry is formatted only for the log line. It is null when the access token
                // cannot be parsed.
                val tokenExpiry = tokens.parseAccessToken()?.expiresAt?.let {
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(it) }
                errorLog.logInfo(
                    "SafeCaller: flatSafeApiCallWithToken: " +
                            "expiry=$tokenExpiry " +
                            "http=${value.status} " +
                            "retriesLeft=$retries - " +
                            "$value " +
                            "(${isTokenExpired()} ${viewingUser.getActiveSpace() != null})"
                )
                // If refreshIfExpiring returns null, the same tokens are sent again.
                if (retries > 0 && shouldRetryAuthError(value.status)) {
                    // The tokens returned by the refresh are used for the next attempt.
                    return flatSafeApiCallWithTokenImpl(
                        context,
                        refresher.refreshIfExpiring(null) ?: tokens,
                        block,
                        retries - 1
                    )
                }
                value
            }
            is ServiceSuccess -> {
                // A success whose payload is not an ErrorResponse2 is returned unchanged.
                val wrapped = value.data as? ErrorResponse2 ?: return value
                val tokenExpiry = tokens.parseAccessToken()?.expiresAt?.let {
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(it) }
                errorLog.logInfo(
                    "SafeCaller: flatSafeApiCallWithToken: (wrapped) " +
                            "expiry=$tokenExpiry " +
                            "http=${wrapped.status} " +
                            "retriesLeft=$retries - " +
                            "$wrapped"
                )
                // Non-retryable wrapped errors are returned unwrapped as the ErrorResponse2
                // itself.
                if (retries <= 0 || !shouldRetryAuthError(wrapped.status)) {
                    return wrapped
                }
                flatSafeApiCallWithTokenImpl(
                    context,
                    refresher.refreshIfExpiring(null) ?: tokens,
                    block,
                    retries - 1
                )
            }
        }
    }

    /**
     * Because of the isTokenExpired check, an auth status alone never triggers a retry.
     */
    fun shouldRetryAuthError(code: Int?) =
        (code == 403 || code == 401 || code == 400) && isTokenExpired()

    /**
     * A null token yields false, so with no token stored an auth error is not retried.
     */
    fun isTokenExpired() = viewingUser.primarySource.currentState.token.let {
        val expiry = if( it != null ) {
            JWT(it).expiresAt
        } else null
        // Current time truncated to whole seconds
        val now = (Math.floor((Date().time / 1000).toDouble()) * 1000).toLong()
        // A token counts as expired if it ends within EXPIRY_HEADROOM seconds. For example, a
        // token that expires 3 s from now already returns true.
        val minExpiryTime = Date(now + EXPIRY_HEADROOM * 1000)
        // A JWT without an expiry claim has a null expiresAt and is treated as not expired.
        expiry?.before(minExpiryTime) == true
    }


    /**
     * Returns the request's value on success. On failure it returns whatever onErrorCode produces
     * for a mapped code.
     */
    suspend fun safeApiCallImpl(
        onErrorCode: (Int) -> Any?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
        request: suspend () -> Any?,
        retries: Int
    ): Any? {
        return try {
            // onSuccess runs only after request returns without throwing.
            request().also { onSuccess() }
        }
        catch( e: HttpException ) {
            errorLog.logInfo("SafeCaller: safeApiCall: http=${e.code()} retriesLeft=$retries")
            // Only 400/401/403 can be retried. All other statuses fall through to onFailure.
            when ( e.code() ) {
                401, 403, 400 -> {
                    if( retries > 0 && shouldRetryAuthError(e.code()) ) {
                       refresher.refreshIfExpiring(null)
                       return safeApiCallImpl(onErrorCode,  onSuccess, onFailure,
                           request, retries - 1)
                    }
                }
            }

            // This point is also reached for auth errors once retries are exhausted or the token
            // is not expiring.
            onFailure(e)

            (if (e.code() > 500) 52 else 700).let {
                // Status codes above 500 pass 52 to onErrorCode, and every other status, including
                // 500 itself, passes 700.
                onErrorCode(it)
            }
        }
        catch (e: UnknownHostException) {
            errorLog.logInfo("SafeCaller: safeApiCall: http=UnknownHost retriesLeft=$retries $e")
            onFailure(e)

            // An unresolvable host is reported with the same code, 52, as server errors above 500.
            onErrorCode(52)
        }
        catch (e: Exception) {
            errorLog.logInfo("SafeCaller: safeApiCall: retriesLeft=$retries $e")
            onFailure(e)

            // The code comes from ThrowableMapper, the same mapping logAndMapError uses, and the
            // throwable is logged in full first.
            onErrorCode(ThrowableMapper.toErrorInfo(e).also {
                errorLog.logThrowable("safeApiCall", e)
            }.code)
        }
    }

    companion object {
        // Headroom is to ensure the token used is valid for a minimum time period
        private const val EXPIRY_HEADROOM = 5

        /**
         * Counts retries after the first attempt, not total attempts.
         */
        private const val MAX_RETRIES = 2
    }
}
