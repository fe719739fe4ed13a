package com.telsavia.network

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.data.classroom.Content
import com.telsavia.network.rest.api.SafeClassroomService
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.network.rest.deserialisers.AnonymousTokenDeserialiser
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountId
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.ErrorLog
import unnamed.ErrorResponse2
import unnamed.LocalizedStringTranslator
import unnamed.OutageInterceptor
import unnamed.RemoteConfigSource
import unnamed.ResourceStateStore
import unnamed.RetrofitHelper
import unnamed.SafeApiCaller
import unnamed.SafeRequestExecutor
import unnamed.ScopeStateHolder
import unnamed.TokenRefresher
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/**
 * The app's network clients against the stand-in backend on a free loopback port, wired as the
 * DI component wires them: the tRPC client with the auth and outage interceptors, and the token
 * manager: a server's error reply and an expired token take their own paths.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {
    private lateinit var server: BackendServer
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val errors = mutableListOf<String>()
    private val errorLog = object : ErrorLog {
        override fun logInfo(message: String) {}
        override fun logThrowable(message: String, throwable: Throwable) { errors += message }
        override fun logMessage(code: Int?, message: String, throwable: Throwable?) {}
        override fun handleResult(result: ServiceResult, message: String) { if (result is ErrorResponse2) errors += message }
    }
    private val tracker = ServerAvailabilityTracker(errorLog)
    private lateinit var tokens: ResourceStateStore

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("telsavia.backend", server.baseUrl())
        tokens = ResourceStateStore(db.getSwitchAccountDao(), LocalizedStringTranslator(), CoroutineScope(Dispatchers.IO))
    }

    @After
    fun stop() {
        System.clearProperty("telsavia.backend")
        server.stop()
        db.close()
    }

    private fun signIn(): String {
        val person = server.createAccount("Ada", "ada@telsavia.example", "educator")
        runBlocking { tokens.setState(person, AccountId(server.accessTokenFor(person), null, null)) }
        return person
    }

    /** The GraphQL and tRPC clients: auth headers, then the outage tracking of their server kind. */
    private fun client(kind: ApiKind) = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, tracker, kind))
        .addInterceptor(OutageInterceptor(tracker, kind))
        .build()

    private fun retrofit(): RetrofitHelper {
        val gson = GsonBuilder().registerTypeAdapter(AnonymousTokenResponse::class.java, AnonymousTokenDeserialiser()).create()
        val plain = OkHttpClient()
        return RetrofitHelper(client(ApiKind.OTHER), client(ApiKind.TRPC), plain, plain, plain, gson)
    }

    /** The token manager and its refresher, as the component builds them; the refresher keeps the tokens fresh. */
    private fun tokenManager(): ZoomTokenManager {
        val configuration = LiveConfigurationManager(context)
        // The client id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("clientIdCache").apply { isAccessible = true }.set(configuration, lazyOf("test-client"))
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("telsavia").build())
        val accessTokens = retrofit().accessTokenBuilder.value.build().create(AccessTokenService::class.java)
        return ZoomTokenManager(accessTokens, UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration), configuration, Dispatchers.IO)
    }

    private fun safeCaller() = SafeApiCaller(ScopeStateHolder(tokens), TokenRefresher(tokenManager(), ScopeStateHolder(tokens), errorLog), errorLog)

    @Test
    fun trpcReadIsParsedAndAnErrorReplyTakesTheErrorPath() = runBlocking {
        val person = signIn()
        val classroom = server.createClassroom(person, "Class 7")
        val impl = ClassroomServiceImpl(retrofit().trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(tracker, safeCaller(), ApiKind.TRPC, errorLog, Dispatchers.IO), impl)
        val content = service.getContent(classroom) as ServiceSuccess
        assertEquals(classroom, (content.data as Content).id)
        assertEquals(person, (content.data as Content).owner)
        // An unknown id: the server's NOT_FOUND reply becomes the call's failure, tagged with its service and call.
        val unknown = service.getContent("no-such-content") as ErrorResponse2
        assertEquals(404, unknown.status)
        assertEquals("gC", unknown.subType)
        assertTrue(errors.isNotEmpty())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val person = server.createAccount("Ada", "ada@telsavia.example", "educator")
        val classroom = server.createClassroom(person, "Class 7")
        val manager = tokenManager()
        // Signed in an hour and a half ago: the swap's tokens have expired since.
        server.advanceTokenClock(-5400)
        val swapped = manager.swapRefreshToken(customToken(retrofit().accessTokenBuilder.value.build().create(AccessTokenService::class.java))) as ServiceSuccess
        val signedIn = swapped.data as AccountId
        tokens.setState(person, signedIn)
        server.advanceTokenClock(5400)
        val impl = ClassroomServiceImpl(retrofit().trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(tracker, safeCaller(), ApiKind.TRPC, errorLog, Dispatchers.IO), impl)
        // The server refuses the expired token (401); the caller refreshes it and the retry succeeds.
        val content = service.getContent(classroom) as ServiceSuccess
        assertEquals(classroom, (content.data as Content).id)
        val refreshed = tokens.currentState
        assertEquals(person, refreshed.id)
        assertNotEquals(signedIn.token, refreshed.token)
        assertNotEquals(signedIn.refreshToken, refreshed.refreshToken)
        // The used refresh token is spent: refreshing with it again takes the failure path.
        assertTrue(manager.refreshAccessToken(signedIn.refreshToken) is ErrorResponse2)
    }

    /** A guest token's payload in the URL-safe alphabet, as dotted tokens carry it ("Zoë" gives a '_'), still gives the guest's id. */
    @Test
    fun aGuestTokenInTheUrlSafeAlphabetGivesTheGuestsId() {
        val payload = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"profile":"https://telsavia.example/profiles/guest-7","name":"Zoë"}""".toByteArray())
        val gson = GsonBuilder().registerTypeAdapter(AnonymousTokenResponse::class.java, AnonymousTokenDeserialiser()).create()
        assertEquals("guest-7", gson.fromJson("""{"token":"h.$payload.s"}""", AnonymousTokenResponse::class.java).profileId)
    }

    /** The sign-in's custom token: the browser step gives a code, the app's code exchange the token. */
    private suspend fun customToken(service: AccessTokenService): String {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val authorize = okhttp3.Request.Builder().url("${server.baseUrl()}/oauth/authorize?response_type=code&client_id=test-client" +
            "&redirect_uri=app:/cb&login_hint=ada@telsavia.example&code_challenge=verifier-1&code_challenge_method=plain").build()
        val location = http.newCall(authorize).execute().use { it.header("Location")!! }
        val code = android.net.Uri.parse(location).getQueryParameter("code")!!
        return service.refreshFromCustomToken(UrlManagerEndpoints.token(), "authorization_code", "test-client", "verifier-1", code, "app:/cb").accessToken
    }

    private object UrlManagerEndpoints {
        fun token() = unnamed.ApiHosts.auth + "/oauth/token"
    }
}
