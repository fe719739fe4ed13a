/*
 * Builds the objects the collection tests share and wires them to each other. A backend server is
 * started and its base URL is published as a system property. An account is created on that
 * server, and its access token is stored in `tokens`. The same store feeds the GraphQL client's
 * auth interceptor, so `apollo` and `graphql()` send requests as that account. Eager properties
 * run in declaration order, so the server, database and account exist before the init block stores
 * the token; the configuration, URL manager, Retrofit helper, safe caller and repository are lazy
 * and are built on first use. Tests end with `close()`.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The objects the collection screens are built from, made as the DI component makes them, over an
 * in-memory database and the stand-in backend, with one signed-in user.
 */
class CollectionsTestApp {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 is handed to `start`. The URL property is set as soon as the server exists, before
     * any later field is built, and `close()` clears it.
     */
    val server: BackendServer = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    /**
     * `allowMainThreadQueries` lets tests query the database from the test thread and inside
     * `runBlocking` without Room rejecting main-thread access.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Because of the `SupervisorJob`, a failing child coroutine does not cancel its siblings or
     * the scope itself.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val errors: ErrorReporter = ErrorReporter.instance
    /**
     * This one store is given to `viewingUser` and to the GraphQL auth interceptor, so a token set
     * here is seen by both.
     */
    private val tokens = ResourceStateStore(database.getSwitchAccountDao(), LocalizedStringTranslator(), scope)
    val viewingUser = ScopeStateHolder(tokens)
    /**
     * The id returned for the new account is used throughout as both the signed-in account and the
     * owner of its own space.
     */
    val person: String = server.createAccount("Ada", "ada@telsavia.example", "educator")
    private val tracker = ServerAvailabilityTracker(errors)

    init {
        // The token must be stored before the first request goes out through `graphqlClient`.
        // `runBlocking` lets the init block wait for `setState`.
        runBlocking { tokens.setState(person, AccountId(server.accessTokenFor(person), null, null)) }
        // `FirebaseApp.initializeApp` throws if a default app already exists in the process, so it
        // runs only when none does. `urlManager` needs the app through
        // `FirebaseRemoteConfig.getInstance()`.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("telsavia").build())
        }
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the auth interceptor
     * handles each request before the outage interceptor. The two share `tracker`.
     */
    private val graphqlClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, tracker, ApiKind.GRAPHQL))
        .addInterceptor(OutageInterceptor(tracker, ApiKind.GRAPHQL))
        .build()
    /**
     * Apollo runs over `graphqlClient`, so its queries pass through the same two interceptors as
     * `graphql()`.
     */
    val apollo: ApolloClient = ApolloClient.Builder().serverUrl(ApiHosts.graphql).okHttpClient(graphqlClient).build()

    private val configuration by lazy {
        LiveConfigurationManager(context).also {
            // The client id comes from the app's hidden native strings, which can't be had here.
            LiveConfigurationManager::class.java.getDeclaredField("clientIdCache").apply { isAccessible = true }.set(it, lazyOf("test-client"))
        }
    }
    /**
     * Built once, on first use, from remote config and the patched configuration manager.
     * `safeCaller`, `collections` and `mediaSaver()` all share it.
     */
    private val urlManager by lazy { UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration) }
    /**
     * The Retrofit helper gets the same plain OkHttpClient in all five client slots, so its REST
     * calls carry neither interceptor.
     */
    private val rest by lazy { OkHttpClient().let { RetrofitHelper(it, it, it, it, it, com.google.gson.Gson()) } }

    val safeCaller: SafeCaller by lazy {
        // The access-token service, token manager and refresher are built only here, and only when
        // `safeCaller` is first read.
        val accessTokens = rest.accessTokenBuilder.value.build().create(com.telsavia.network.rest.api.AccessTokenService::class.java)
        val tokenManager = ZoomTokenManager(accessTokens, urlManager, configuration, Dispatchers.IO)
        SafeApiCaller(viewingUser, TokenRefresher(tokenManager, viewingUser, errors), errors)
    }

    /** The collection repository, as createCollectionRepository builds it. */
    val collections: CollectionRepository by lazy {
        // One lazy instance is kept, so `mediaSaver()` receives the same repository that tests
        // read through `collections`.
        CollectionRepository(
            20, 100, viewingUser, safeCaller, database, database.getCollectionsDao(), database.getItemsDao(),
            RemoteItemDataSource(apollo, viewingUser, urlManager), apollo,
            rest.immersiveReaderClient.value.create(com.telsavia.network.rest.api.ImmersiveReaderContentService::class.java),
            rest.builder().build().create(com.telsavia.network.rest.api.ImmersiveReaderTokenService::class.java),
            Dispatchers.IO,
        )
    }

    /** The media saver, as ServiceProvider.createSaveContentRepository builds it. */
    fun mediaSaver() = CollectionImageSaver(
        RemoteDataSourceImpl(apollo), rest.builder().build().create(com.telsavia.network.rest.api.SaveImageService::class.java),
        RemoteItemDataSource(apollo, viewingUser, urlManager), database.getItemsDao(), database.getCollectionsDao(),
        collections, urlManager, ImageBytesReader(context), SessionStub(), Dispatchers.IO, LogStore(), errors, safeCaller)

    /** The signed-in person acts in their own space. */
    fun actInOwnSpace() {
        // The session reference is keyed to the signed-in account. This call must come before code
        // that reads the viewing user's session or space.
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        // The current space is set to the account's own space, with the account as its owner.
        viewingUser.currentSpaceState.value = AccountScope(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)
    }

    /**
     * Built eagerly, so the analytics logger and its preference repository exist as soon as the
     * app object does.
     */
    val navigator = Navigator(
        viewingUser,
        ContentToSaveFactory(TempImageStore(context, errors)),
        MenuNavigator(viewingUser, AnalyticsLogger(context, viewingUser, PreferenceRepository(database.getPreferenceDao()))),
        errors,
    )

    /** The GraphQL collections service; the classroom service and mapper are not reached outside classes. */
    fun collectionDao(): CollectionDaoImpl = CollectionDaoImpl(
        apollo,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.network.rest.api.ClassroomService::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.network.rest.api.ClassroomService,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.commons.data.classroom.ContentMapper::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.commons.data.classroom.ContentMapper,
        viewingUser,
    )

    /** Runs the main looper (where view models keep their state) until [done], for at most a minute. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // `done` is checked first, so a condition that is already true returns without running the
        // looper even once.
        while (!done()) {
            // View model state is updated on the main looper, which Robolectric runs only when
            // asked, so each round drains its pending tasks.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            // Once 60 000 ms have passed, `check` throws `IllegalStateException("timed out")` and
            // fails the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives work on background dispatchers time to move between rounds.
            Thread.sleep(10)
        }
    }

    /** Runs a GraphQL document as the signed-in user and returns its data (for setting up the server's state). */
    fun graphql(document: String): com.google.gson.JsonObject {
        // The request body is a JSON object with only a `query` member; no variables or operation
        // name are sent.
        val body = com.google.gson.JsonObject().apply { addProperty("query", document) }.toString()
        // The request goes through `graphqlClient`, so it carries the signed-in token. `execute()`
        // blocks until the reply arrives.
        val reply = graphqlClient.newCall(Request.Builder().url(ApiHosts.graphql).post(body.toRequestBody("application/json".toMediaType())).build()).execute()
        // Only the reply's `data` object is returned; nothing else in the reply is read.
        return JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data")
    }

    fun close() {
        // The property is cleared first, then the server is stopped and the in-memory database
        // closed.
        System.clearProperty("telsavia.backend")
        server.stop()
        database.close()
    }
}
