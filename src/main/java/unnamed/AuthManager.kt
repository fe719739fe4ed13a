/*
 * Runs a browser-based OAuth authorization-code login or sign-up with PKCE through AppAuth, then
 * turns the returned code into tokens, fetches the user profile and saves the session through the
 * account manager. startAuth calls requestAuth, which builds the request and hands its intent to
 * authViewListener; the caller later passes the browser's result to handleAuthResult, which
 * exchanges the code using verifierPair, swaps the refresh token, and calls fetchUserProfile and
 * then saveUser. mutableAuthState moves IDLE, REQUESTING_AUTH, FETCHING_REFRESH_TOKEN,
 * FETCHING_USER, SAVING_USER or SAVING_SWITCHED_USER, and fetchUserProfile and saveUser each
 * require the state set by the step before. pendingUser carries the profile from fetchUserProfile
 * to saveUser, authMode blocks a second request while one is open, and reset returns everything to
 * idle; switchAccount reuses the same fetch and save steps.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.account.SwitchAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds a single auth flow at a time; authViewListener must be set before requestAuth, because
 * only the listener's dispatchActivityResult can move the state to REQUESTING_AUTH.
 */
class AuthManager(
    val context: Context,
    val authRepository: UserScopeRepository,
    val tokenService: ZoomTokenManager,
    val configurationManager: LiveConfigurationManager,
    val urlManager: UrlManager,
    val accountManager: AccountManager,
    val viewingUser: ScopeStateHolder,
    val tokenProvider: ResourceStateStore,
    val analyticsManager: AnalyticsLogger,
    val log: LogStore,
    val errorLog: ErrorLog
) {

    /**
     * Created by initAuthService for each request and disposed by reset; handleAuthResult reads
     * its browserDescriptor after the browser returns.
     */
    var authService : AuthorizationService? = null
    /**
     * Holds the package name of the browser used, set in handleAuthResult and passed into the
     * RequestKey built by saveUser; reset clears it.
     */
    var authState : String? = null

    /**
     * Set by fetchUserProfile and read by saveUser, which fails with SAVE_PROFILE_ERROR while it
     * is null.
     */
    var pendingUser : ProfileResult? = null
    /**
     * Receives the start intent from requestAuth and errors from notifyAuthError; while null no
     * request can start.
     */
    var authViewListener : AppAuthResultHandler? = null

    companion object {
        /** The custom tab for the request, its page pre-warmed (waits at most a second for the browser's connection). */
        fun launchCustomTab(request: AuthorizationRequest, authService: AuthorizationService): CustomTabsIntent =
            authService.createCustomTabsIntentBuilder(request.toUri()).build()
    }

    /**
     * NONE means no flow is open; reset and the network-code branches of notifyAuthError set it
     * back to NONE.
     */
    var authMode : AuthMode = AuthMode.NONE
    /**
     * Begin the user login process by presenting the Authentication Service.
     *
     * @param params - a map of parameters to send to the authentication service.
     *
     * @return true if auth has started, false if it was unable to start
     */
    fun requestAuth(authMode: AuthMode, params: Map<String, String>): Boolean {
        // While a flow is open the call does nothing and returns true only if that flow is in
        // REQUESTING_AUTH.
        if (this.authMode == AuthMode.NONE) {
            (accountManager as UserSessionManager).observeSession()
            // Clears the previous flow's service, profile and browser name, and sets the state to
            // IDLE so the check below reflects only this attempt.
            reset()
            this.authMode = authMode
            // Built from the configured endpoints; the registration and end-session endpoints are
            // left null.
            val authConfig = AuthorizationServiceConfiguration(
                Uri.parse(urlManager.authEndpoint),
                Uri.parse(urlManager.tokenEndpoint),
                null,
                null
            )
            // A null argument selects AppAuthConfiguration.DEFAULT, so the browser allow-list
            // branch of initAuthService is not used from here.
            initAuthService(null)
            // Passed to the builder as the client id; if it is null or empty no request is built
            // and UNABLE_TO_DISPLAY_BROWSER is reported below.
            val uri = configurationManager.clientIdCache.value
            val authBuilder : AuthorizationRequest? = if (uri.isNullOrEmpty()) null else {
                // PKCE code verifier and its SHA-256 challenge
                val random = SecureRandom()
                // 64 random bytes encode as 86 URL-safe characters without padding (ceil of 64
                // times 4 over 3), inside the 43 to 128 the builder accepts.
                val randomBytes = ByteArray(64)
                random.nextBytes(randomBytes)
                val verifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                val verifierBytes = verifier.toByteArray(Charsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(verifierBytes, 0, verifierBytes.size)
                // The 32-byte SHA-256 digest encodes as 43 URL-safe characters, the S256 challenge
                // sent with the request.
                val challenge = Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                // Stored so handleAuthResult can send the matching verifier with the code exchange
                // after the browser returns.
                verifierPair.set(PkceVerifierAndChallengePair(verifier, challenge))
                val authBuilder = AuthorizationRequest.Builder(authConfig, uri, ResponseTypeValues.CODE, Uri.parse(urlManager.authRedirectUri))
                val pair = verifierPair.get()
                val codeVerifier1 = pair.verifier
                val codeChallenge = pair.challenge
                // The builder checks the verifier (43 to 128 unreserved characters) and its challenge.
                authBuilder.setCodeVerifier(codeVerifier1, codeChallenge, "S256")
                authBuilder.setScopes(listOf("openid"))
                authBuilder.setPrompt("select_account")
                // No nonce is sent with this request.
                authBuilder.setNonce(null)
                // Query mode returns the code as a query parameter of the redirect, which is where
                // handleAuthResult reads it with getQueryParameter("code").
                authBuilder.setResponseMode("query")
                // Carries caller extras, for example android_api_version and, for sign-up,
                // intent=signup from startAuth.
                authBuilder.setAdditionalParameters(params)
                authBuilder.build()
            }
            var error : AuthError? = null
            if (authBuilder != null) {
                authService?.also {
                    LogHolder.log(0, "URI % ${authBuilder.toUri().toString()}")
                    try {
                        // Throws ActivityNotFoundException when no browser can handle the request,
                        // caught below as BROWSER_REQUIRED.
                        val startIntent: Intent = it.getAuthorizationRequestIntent(authBuilder, launchCustomTab(authBuilder, it))
                        authViewListener?.also { viewListener ->
                            if (viewListener.dispatchActivityResult(this.authMode, startIntent)) {
                                mutableAuthState.value = AuthState.REQUESTING_AUTH
                            }
                        }
                    } catch (e : ActivityNotFoundException) {
                        error = AuthError.BROWSER_REQUIRED
                        LogHolder.log(0,
                            "ERROR req auth error: browser required : $e")
                    } catch (e : Exception) {
                        LogHolder.log(0,
                            "ERROR req auth error $e")
                        // Exceptions other than a missing browser are logged and rethrown to the
                        // caller rather than reported through the listener.
                        throw e
                    }
                }

            }
            // Covers every failure to start: empty client id, no service, no listener, listener
            // refusal or no browser, with UNABLE_TO_DISPLAY_BROWSER as the default error.
            if (mutableAuthState.value != AuthState.REQUESTING_AUTH) {
                reportAuthError(error ?: AuthError.UNABLE_TO_DISPLAY_BROWSER)
            }
        }
        return mutableAuthState.value == AuthState.REQUESTING_AUTH
    }

    /**
     * Report an auth error with the default code and state.
     */
    fun reportAuthError(error: AuthError, responseCode: Int = -1, ignoreState: AuthState = AuthState.IDLE) {
        // With the defaults, code -1 and ignoreState IDLE, notifyAuthError always calls the
        // listener's logError and then reset.
        notifyAuthError(error, responseCode, ignoreState)
    }

    /**
     * Any non-null argument, whatever its content, restricts the service to the three custom-tab
     * browsers; null uses the default configuration. The old service is disposed first so only one
     * stays alive.
     */
    fun initAuthService(customAuthServiceConfig: String?) {
        disposeAuthService()
        authService = if (customAuthServiceConfig != null) {
            val builder = AppAuthConfiguration.Builder()
            builder.setBrowserMatcher(BrowserAllowList(
                VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB
            ))
            AuthorizationService(context, builder.build())
        } else
            AuthorizationService(context, AppAuthConfiguration.DEFAULT)
    }

    fun disposeAuthService() {
        try {
            // An IllegalArgumentException from dispose is logged and swallowed so the field is
            // still cleared.
            authService?.dispose()
        } catch (e : IllegalArgumentException) {
            LogHolder.log(0,
                "ERROR delete auth service $e")
        }
        authService = null
    }

    val mutableAuthState = MutableStateFlow<AuthState>(AuthState.IDLE)
    /**
     * Read-only view for observers; writes go through mutableAuthState.
     */
    val authStateFlow: StateFlow<AuthState> = mutableAuthState

    /**
     * Use the access token in this transaction to fetch the user profile.
     */
    suspend fun fetchUserProfile(
        tokens: AccountId,
        isLogin: Boolean,
        ignoreBlankToken: Boolean
    ): Boolean {
        // Requires FETCHING_REFRESH_TOKEN; a null or empty token is accepted only when
        // ignoreBlankToken is true, as switchAccount passes.
        if (authStateFlow.value != AuthState.FETCHING_REFRESH_TOKEN || (!ignoreBlankToken && tokens.token.isNullOrEmpty())) {
            reportAuthError(AuthError.FETCH_PROFILE_ERROR)
            return false
        }
        mutableAuthState.value = AuthState.FETCHING_USER
        LogHolder.log(
            "fetch user with access token ${tokens.isValid}")
        val forwarder = ResultForwarder(authRepository)
        val userProfileResponse = authRepository.safeCaller.flatSafeApiCallWithToken(authRepository.dispatcher, tokens) { forwarder.run(it) }
        if (userProfileResponse is ServiceSuccess) {
            // A success with null data is reported with code 1101 and returns false.
            val profile = userProfileResponse.data as ProfileResult?
            return if (profile != null) {
                pendingUser = profile
                // Analytics logging is allowed only for a profile that is not restricted (a student's); the
                // profile query carries no email.
                analyticsManager.setLogCanBeAllowed(!profile.isStudent)
                // For example isLogin true logs login_complete, false logs create_account.
                val analyticsEvent = if (isLogin) "login_complete" else "create_account"
                analyticsManager.logEventBasic(
                    analyticsEvent,
                    "admin",
                    "",
                    analyticsEvent)
                true
            } else {
                reportAuthError(AuthError.FETCH_PROFILE_ERROR, 1101)
                false
            }
        } else if (userProfileResponse is ErrorResponse2) {
            // Passes the response code with ignoreState FETCHING_USER, so codes 3, 50 and 102 get
            // the network branch in notifyAuthError; other response types return false without
            // reporting and leave the state at FETCHING_USER.
            notifyAuthError(AuthError.FETCH_PROFILE_ERROR, userProfileResponse.code, AuthState.FETCHING_USER)
        }
        return false
    }


    /**
     * Common handling of the authentication result, for either login or sign up.
     */
    suspend fun handleAuthResult(
        isLogin: Boolean,
        authenticated: Boolean,
        result: Intent?
    ) {
        // A cancelled or failed browser step ends the flow silently, with no error sent to the
        // listener.
        if (!authenticated) {
            reset()
            return
        }
        authMode = when {
            isLogin -> AuthMode.LOGIN
            else -> AuthMode.SIGN_UP
        }
        // The browser AppAuth chose for this service; null once reset has disposed the service.
        val authResponse = authService?.browserDescriptor
        authState = authResponse?.packageName

        //AUTH CODE
        val authCode = result?.data?.getQueryParameter("code")
        // The code is null when the result intent or its data is missing; it is sent with the
        // verifier stored by requestAuth.
        val exchangeAuthCodeResponse = authRepository.exchangeAuthCode(authCode, verifierPair.get())
        errorLog.handleResult(exchangeAuthCodeResponse, "exchange auth code")
        // A failed exchange yields null, which sends the flow to FETCH_PROFILE_ERROR through the
        // elvis below.
        val authTokens : AccountId? = exchangeAuthCodeResponse.valueOrNull() as AccountId?

        authTokens?.also {

            //Fetch auth token from auth code
            mutableAuthState.value = AuthState.FETCHING_REFRESH_TOKEN
            val exchangeRefreshTokenResponse = tokenService.swapRefreshToken(it.refreshToken)
            errorLog.handleResult(exchangeRefreshTokenResponse, "swap refresh token")
            val refreshedTokens : AccountId? = exchangeRefreshTokenResponse.valueOrNull() as AccountId?
            val tokens = refreshedTokens ?: AccountId.EMPTY
            // The user is saved only after the profile fetch succeeds and set pendingUser.
            if (fetchUserProfile(tokens, isLogin, false)) {
                saveUser(tokens)
            }
        } ?: reportAuthError(AuthError.FETCH_PROFILE_ERROR)

    }

    /**
     * Save the user.  This will close out the authentication flow.
     * The calling action, typically a task that fetched the user profile, is required to pass in tokens.
     *
     * @param tokens the auth tokens
     */
    suspend fun saveUser(tokens: AccountId) {
        val profileResult = pendingUser
        val accessToken = tokens

        // Requires the FETCHING_USER state left by fetchUserProfile, a pending profile and a valid
        // token.
        if (mutableAuthState.value != AuthState.FETCHING_USER || profileResult == null || !accessToken.isValid) {
            reportAuthError(AuthError.SAVE_PROFILE_ERROR)
            return
        }
        val loggedInUid = viewingUser.getActiveSpace()?.id
        val serverId = profileResult.account.id

        // Example: active space id a, profile id b and mode SWITCH_ACCOUNT give
        // SAVING_SWITCHED_USER; a matching id or any other mode gives SAVING_USER.
        mutableAuthState.value = if (loggedInUid == serverId || authMode != AuthMode.SWITCH_ACCOUNT
        ) {
            AuthState.SAVING_USER
        } else {
            AuthState.SAVING_SWITCHED_USER
        }
        val session = RequestKey(
            serverId, authState,
            profileResult.allowed, 0, serverId,
            profileResult.isEducator,
            profileResult.isStudent, profileResult.isPaid
        )
        // Copies the tokens but takes the refresh status from the new session key.
        val updatedAccessToken = AccountId(
            accessToken.token,
            accessToken.idToken,
            accessToken.refreshToken,
            session.refreshStatus
        )

        //Save user
        val userSessionManager = accountManager as UserSessionManager
        // Success closes the flow with reset; failure passes ignoreState SAVING_USER, and since
        // the default code -1 is not a network code the listener is told and reset runs.
        if (userSessionManager.loginKnownUser( session, profileResult.account,
                profileResult.spaces, emptyMap(), updatedAccessToken)) {
            reset()
        } else {
            reportAuthError(AuthError.SAVE_PROFILE_ERROR, ignoreState = AuthState.SAVING_USER)
        }
    }

    /**
     * Cleanup auth state after an error and notify the listener.
     */
    fun notifyAuthError(error: AuthError, code: Int, ignoreState: AuthState) {
        LogHolder.log(0,
            "ERROR: AUTH $error $code")
        // The state is set to IDLE before any branch. Codes 3, 50 and 102 also clear authMode and
        // return without telling the listener or calling reset, so the service and pending profile
        // remain; the null check only decides whether to log.
        mutableAuthState.value = AuthState.IDLE
        if (ignoreState != AuthState.IDLE) {
            if (code == 3) {
                mutableAuthState.value = AuthState.IDLE
                authMode = AuthMode.NONE
                if (authViewListener == null) {
                    return
                }
                LogHolder.log(0,
                    "ERROR AppAuthView network error 50")
                return
            }
            if (code == 50 || code == 102) {
                mutableAuthState.value = AuthState.IDLE
                authMode = AuthMode.NONE
                if (authViewListener == null) {
                    return
                }
                LogHolder.log(0,
                    "ERROR AppAuthView network error $code")
                return
            }
            // Any other code reaches the listener and then reset below.
            authViewListener?.logError(error, code)
        } else {
            authViewListener?.logError(error, code)
        }
        reset()
    }

    /**
     * Update the user by fetching the latest from the server
     */
    suspend fun switchAccount(account: SwitchAccount?): Boolean {
        Log.d(AuthManager::class.java.simpleName, "UPDATE USER")
        // A missing account returns false without touching the state.
        if (account == null) {
            Log.d(AuthManager::class.java.simpleName, "switch account not found")
            return false
        }
        mutableAuthState.value = AuthState.FETCHING_USER
        val sessionEntity = account.toSession()
        val accessTokenEntity = account.toUserProfile()

        //Save minimal user
        val userSessionManager = accountManager as UserSessionManager
        // Saves a minimal session from the stored account before the server reload.
        userSessionManager.loginKnownUserSaveOnly( sessionEntity, accessTokenEntity)

        //Fetch the user from the server
        Log.d(AuthManager::class.java.simpleName, "UPDATE USER : fetch user")
        // Sets the state fetchUserProfile requires, in case the fallback fetch below runs.
        mutableAuthState.value = AuthState.FETCHING_REFRESH_TOKEN
        val serverId = account.switchId
        val result = authRepository.reloadUserScopes(serverId, true, null, false)

        LogHolder.log(
            "LOAD % user = $serverId ${sessionEntity.switchId} ${result != null} ${result?.second?.size}")
        // A null reload falls back to a profile fetch that accepts a blank token, then saves with
        // the tokens from tokenProvider for that id.
        return if (result == null) {
            if (fetchUserProfile(accessTokenEntity, true, true)) {
                Log.d(AuthManager::class.java.simpleName, "UPDATE USER : save user")
                val tokens = tokenProvider.stateFor(serverId)
                saveUser(tokens)
                true
            } else {
                Log.d(
                    AuthManager::class.java.simpleName,
                    "UPDATE USER : fetch user failed" )
                false
            }
        } else {
            // Uses the reloaded scopes and class map directly, with no token, skipping saveUser,
            // so the state stays FETCHING_REFRESH_TOKEN until reset or the error report.
            val fullProfileResult = result.first as AccountScope
            val actions = result.second
            val classMap = authRepository.groupAssignmentsByClass(serverId)

            //save
            val saved = userSessionManager.loginKnownUser( sessionEntity, fullProfileResult, actions,
                classMap as Map<String, Any?>, null)
            val s = "LOAD % user saved=" + saved + " (" + serverId + ")"
            Log.d(AuthManager::class.java.simpleName, s)
            if (saved) {
                reset()
                true
            } else {
                reportAuthError(AuthError.SAVE_PROFILE_ERROR)
                false
            }
        }
    }

    /**
     * Begin the user login or sign up process.
     *
     * @param isLogin - true if this is the login flow, false for sign up flow.
     */
    fun startAuth(isLogin: Boolean) {
        val requestMode : AuthMode
        val requestParams : Map<String, String>
        // Both modes send the platform API level; only sign-up adds intent=signup. The boolean
        // from requestAuth is discarded.
        if (isLogin) {
            requestMode = AuthMode.LOGIN
            requestParams = mapOf(
                "android_api_version" to Build.VERSION.SDK_INT.toString()
            )
        } else {
            requestMode = AuthMode.SIGN_UP
            requestParams = mapOf(
                "android_api_version" to Build.VERSION.SDK_INT.toString(),
                "intent" to "signup"
            )
        }

        //Start the auth flow
        requestAuth(requestMode, requestParams)
    }


    /**
     * Close out the authentication flow.  This should be called when authentication is finished, either completed successfully or otherwise.
     */
    fun reset() {
        // Called at the start of each request, after a completed save, on a cancelled browser step
        // and by most error reports.
        log.info("AuthDelete::reset")
        mutableAuthState.value = AuthState.IDLE
        authMode = AuthMode.NONE
        disposeAuthService()
        authState = null
        pendingUser = null
    }

    /**
     * Written by requestAuth and read by handleAuthResult; reset does not clear it, so the last
     * request's verifier stays available for the code exchange.
     */
    val verifierPair = AtomicReference(PkceVerifierAndChallengePair.EMPTY)
}
