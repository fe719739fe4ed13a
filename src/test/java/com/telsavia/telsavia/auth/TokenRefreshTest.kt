package com.telsavia.telsavia.auth

import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountId
import unnamed.AppVersionQuery
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.ErrorResponse2
import unnamed.PkceVerifierAndChallengePair
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceSuccess
import unnamed.TokenRefresher

/** The access token is refreshed when it nears its expiry (five minutes), and kept while it is fresh. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val app = AuthTestApp()

    @After
    fun close() = app.close()

    /** The code exchange and the swap the sign-in runs (AuthManager.handleAuthResult's steps). */
    private fun signIn(): AccountId = runBlocking {
        val verifier = "v".repeat(43)
        val redirect = app.browserStep(app.urlManager.authEndpoint + "?response_type=code&client_id=test-client" +
            "&redirect_uri=${app.urlManager.authRedirectUri}&login_hint=ada@telsavia.example&code_challenge=$verifier&code_challenge_method=plain")
        val exchanged = app.accounts.exchangeAuthCode(redirect.getQueryParameter("code"), PkceVerifierAndChallengePair(verifier, null)) as ServiceSuccess
        (app.tokenManager.swapRefreshToken((exchanged.data as AccountId).refreshToken) as ServiceSuccess).data as AccountId
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedAndAFreshOneKept() = runBlocking {
        val person = app.server.createAccount("Ada", "ada@telsavia.example", "educator")
        // Signed in 58 minutes ago: the hour-long token has two minutes left.
        app.server.advanceTokenClock(-(3600 - 120))
        val nearing = signIn()
        app.server.advanceTokenClock(3600 - 120)
        app.tokens.setState(person, nearing)
        val refresher = TokenRefresher(app.tokenManager, app.viewingUser, app.errors)

        val refreshed = refresher.refreshIfExpiring(null)!!
        assertNotEquals(nearing.token, refreshed.token)
        assertEquals(refreshed, app.tokens.currentState)
        // The new token has an hour left: it is kept as it is.
        assertEquals(refreshed, refresher.refreshIfExpiring(null))
    }

    /**
     * A call the app cancels (a screen left) is not told as the server being down, nor as a failure (error 700); a server
     * that can't be reached still is.
     */
    @Test
    fun aCancelledCallIsNoOutageAndAnUnreachableServerIs() {
        val tracker = ServerAvailabilityTracker(app.errors)
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(AuthConstants.userAgent, app.tokens, tracker, ApiKind.GRAPHQL)).build()
        fun call(url: String, cancel: Boolean) = runCatching { client.newCall(Request.Builder().url(url).build()).apply { if (cancel) cancel() }.execute().close() }
        call(app.server.baseUrl() + "/graphql", cancel = true)
        assertEquals(true, tracker.stateFor(ApiKind.GRAPHQL).value)
        // A query under way through the app's safe caller (to a server that answers nothing), its coroutine cancelled.
        fun query(url: String) = suspend { ApolloClient.Builder().serverUrl("$url/graphql").okHttpClient(client).build().query(AppVersionQuery("1")).execute() }
        java.net.ServerSocket(0).use { silent ->
            silent.soTimeout = 30_000
            val job = app.scope.launch { app.safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO, query("http://127.0.0.1:${silent.localPort}")) }
            silent.accept().use { runBlocking { job.cancelAndJoin() } }
        }
        assertEquals(emptyList<String>(), app.log.entries.filter { "Cancellation" in it })
        val down = BackendServer.start(0).run { baseUrl().also { stop() } }
        call("$down/graphql", cancel = false)
        assertEquals(false, tracker.stateFor(ApiKind.GRAPHQL).value)
        assertEquals(105, (runBlocking { app.safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO, query(down)) } as ErrorResponse2).code)
    }
}
