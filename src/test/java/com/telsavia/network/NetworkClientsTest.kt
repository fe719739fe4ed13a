package com.telsavia.network

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.GsonBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.data.classroom.Content
import com.telsavia.network.rest.api.SafeClassroomService
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.api.AnonymousService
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
import unnamed.CollectionDao
import unnamed.CollectionRepository3
import unnamed.CreateProfileMutation
import unnamed.ErrorLog
import unnamed.ErrorResponse2
import unnamed.LocalizedStringTranslator
import unnamed.NetworkRepository
import unnamed.OutageInterceptor
import unnamed.Paginated
import unnamed.ProfileByHandleQuery
import unnamed.RemoteConfigSource
import unnamed.ResourceStateStore
import unnamed.RetrofitHelper
import unnamed.SafeApiCaller
import unnamed.SafeRequestExecutor
import unnamed.ScopeStateHolder
import unnamed.SearchRepository
import unnamed.TokenRefresher
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/**
 * The app's network clients against the stand-in backend on a free loopback port, wired as the
 * DI component wires them: OkHttp clients with the auth and outage interceptors, Retrofit for REST
 * and tRPC, Apollo for GraphQL, and the token manager.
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

    @Test
    fun restGuestTokenIsParsed() = runBlocking {
        val service = retrofit().builder().build().create(AnonymousService::class.java)
        val guest = service.getGuestToken(mapOf(AuthConstants.guestTokenParams))
        assertTrue(guest.accessToken.isNotEmpty())
        assertTrue(guest.profileId.isNotEmpty())
    }

    @Test
    fun graphqlMutationThenQuery() = runBlocking {
        signIn()
        val apollo = ApolloClient.Builder().serverUrl(unnamed.ApiHosts.graphql).okHttpClient(client(ApiKind.GRAPHQL)).build()
        val created = apollo.mutation(CreateProfileMutation("ada_l", name = Optional.present("Ada L"))).execute()
        assertEquals("ada_l", created.data?.result?.user?.handle)
        val found = apollo.query(ProfileByHandleQuery("ada_l")).execute()
        assertEquals("Ada L", found.data?.profile?.user?.name)
        assertEquals(created.data?.result?.user?.id, found.data?.profile?.user?.id)
    }

    @Test
    fun algoliaSearchIsParsed() = runBlocking {
        val person = signIn()
        val configuration = LiveConfigurationManager(context)
        // The Algolia app id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("algoliaAppIdCache").apply { isAccessible = true }.set(configuration, lazyOf("TESTAPP"))
        val apollo = ApolloClient.Builder().serverUrl(unnamed.ApiHosts.graphql).okHttpClient(client(ApiKind.GRAPHQL)).build()
        // The hits are read back by the mapper the caller gives; the collection and profile readers are not reached.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CollectionDao::class.java, CollectionRepository3::class.java)) { _, _, _ -> error("not read") }
        val search = SearchRepository(NetworkRepository(apollo), unused as CollectionDao, unused as CollectionRepository3, configuration)
        val page = search.searchIndex("Ada", 0, "10", SearchRepository.profilesIndex) { id -> id } as Paginated
        assertEquals(listOf(person), page.content)
        assertEquals(null, page.cursor)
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
