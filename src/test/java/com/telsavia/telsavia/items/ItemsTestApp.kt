/*
 * Wires the app's database, session, network and repository objects for item tests, in the order
 * they depend on each other. Kotlin runs property initializers and init blocks top to bottom. So
 * the backend starts and its address is set as a system property before any client or host is
 * read, and the person's token is stored before any client can send a request. Every OkHttp client
 * carries the auth and outage interceptors for its ApiKind. Retrofit, Apollo and the repositories
 * are built over those clients. close() undoes the property, the server and the database in turn.
 */
package com.telsavia.telsavia.items

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.telsavia.commons.data.ImmersiveReaderContent
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.api.ImmersiveReaderContentService
import com.telsavia.network.rest.api.ImmersiveReaderTokenService
import com.telsavia.network.rest.deserialisers.ImmersiveContentDeserializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AccountId
import unnamed.AnalyticsLogger
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.CollectionRepository
import unnamed.ContentToSaveFactory
import unnamed.ErrorReporter
import unnamed.EventLogSource
import unnamed.LocalizedStringTranslator
import unnamed.LogStore
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.OutageInterceptor
import unnamed.PreferenceRepository
import unnamed.RemoteConfigSource
import unnamed.ResourceStateStore
import unnamed.RetrofitHelper
import unnamed.SafeApiCaller
import unnamed.ScopeStateHolder
import unnamed.ServerAvailabilityTracker
import unnamed.TempImageStore
import unnamed.TokenRefresher
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/**
 * The app's objects that the item jobs run on, made as the DI component makes them, over an
 * in-memory database and the stand-in backend on a free loopback port, signed in as one person.
 */
class ItemsTestApp : AutoCloseable {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system pick any free port, so the address is always read back through
     * baseUrl() rather than assumed.
     */
    val server: BackendServer = BackendServer.start(0)

    init {
        // This init block sits between fields so it runs after server exists but before the
        // database, clients and hosts below are initialized.
        System.setProperty("telsavia.backend", server.baseUrl())
        // FirebaseApp allows one default app per process and throws if it is initialized twice, so
        // a second instance in the same JVM skips this.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("telsavia").setApiKey("test").build())
        }
    }

    /**
     * Main-thread queries are allowed so tests can call DAOs straight from the test thread; the
     * in-memory data is gone once close() closes the database.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * With a SupervisorJob, a child coroutine that fails does not cancel the other coroutines in
     * this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val log = LogStore()
    val errors = ErrorReporter(log, EventLogSource(), scope)
    val tokens = ResourceStateStore(database.getSwitchAccountDao(), LocalizedStringTranslator(), scope)
    val viewingUser = ScopeStateHolder(tokens)
    val person: String = server.createAccount("Ada", "ada@telsavia.example", "educator")

    init {
        // runBlocking stores the token before any client built below can send a request; the
        // person's id is the key it is stored under.
        runBlocking { tokens.setState(person, AccountId(server.accessTokenFor(person), null, null)) }
    }

    private val tracker = ServerAvailabilityTracker(errors)
    /**
     * Each call builds a new client; OkHttp runs the auth interceptor before the outage
     * interceptor on every request.
     */
    private fun client(kind: ApiKind) = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, tracker, kind))
        .addInterceptor(OutageInterceptor(tracker, kind))
        .build()

    val gson = GsonBuilder().registerTypeAdapter(ImmersiveReaderContent::class.java, ImmersiveContentDeserializer())
        .registerTypeAdapter(unnamed.ScrapeData::class.java, com.telsavia.network.rest.deserialisers.ScrapeDataDeserialiser()).create()
    /**
     * Only the first two clients carry interceptors; one bare client with no interceptors fills
     * RetrofitHelper's last three client arguments.
     */
    val retrofit = OkHttpClient().let { RetrofitHelper(client(ApiKind.OTHER), client(ApiKind.TRPC), it, it, it, gson) }
    val apollo: ApolloClient = ApolloClient.Builder().serverUrl(ApiHosts.graphql).okHttpClient(client(ApiKind.GRAPHQL)).build()

    /**
     * The private field is found by name, so renaming it makes getDeclaredField throw
     * NoSuchFieldException while this object is being built.
     */
    private val configuration = LiveConfigurationManager(context).also {
        // The client id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("clientIdCache").apply { isAccessible = true }.set(it, lazyOf("test-client"))
    }
    val urlManager = UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration)
    private val tokenManager = ZoomTokenManager(
        retrofit.accessTokenBuilder.value.build().create(AccessTokenService::class.java), urlManager, configuration, Dispatchers.IO)
    /**
     * Each initializer here uses fields declared above it; moving one below its user would hand
     * that user null.
     */
    val tokenRefresher = TokenRefresher(tokenManager, viewingUser, errors)
    val safeCaller = SafeApiCaller(viewingUser, tokenRefresher, errors)

    /** The media API (video quota), as the DI's 106 builds it. */
    val remoteApi by lazy {
        // Built lazily, so the media services are created on first use of remoteApi, and only by
        // tests that use it.
        val media = com.telsavia.network.rest.api.MediaServiceImpl(
            retrofit.trpcRetrofit.value.create(com.telsavia.network.rest.api.MediaTrpcService::class.java),
            retrofit.dataRetrofit.value.create(com.telsavia.network.rest.api.MediaDataService::class.java),
            unnamed.NetworkLogger(),
        )
        unnamed.RemoteApi(com.telsavia.network.rest.api.SafeMediaService(unnamed.SafeRequestExecutor(tracker, safeCaller, ApiKind.OTHER, errors, Dispatchers.IO), media),
            viewingUser, errors, tokenRefresher)
    }

    /** The collections service (GraphQL), as the DI's CollectionDao: its classroom parts are not reached here. */
    val collectionDao by lazy {
        // Every method call on either proxy throws IllegalStateException("not reached"), so any
        // path that reaches the classroom parts fails at once.
        unnamed.CollectionDaoImpl(
            apollo,
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.network.rest.api.ClassroomService::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.network.rest.api.ClassroomService,
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.commons.data.classroom.ContentMapper::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.commons.data.classroom.ContentMapper,
            viewingUser,
        )
    }

    /**
     * The same item source is shared by collections and imageSaver.
     */
    val linkSource = unnamed.RemoteItemDataSource(apollo, viewingUser, urlManager)

    val collections = CollectionRepository(
        20, 100, viewingUser, safeCaller, database, database.getCollectionsDao(), database.getItemsDao(),
        linkSource, apollo,
        retrofit.immersiveReaderClient.value.create(ImmersiveReaderContentService::class.java),
        retrofit.builder().build().create(ImmersiveReaderTokenService::class.java),
        Dispatchers.IO)

    val imageSaver = unnamed.CollectionImageSaver(unnamed.RemoteDataSourceImpl(apollo),
        retrofit.builder().build().create(com.telsavia.network.rest.api.SaveImageService::class.java), linkSource,
        database.getItemsDao(), database.getCollectionsDao(), collections, urlManager, unnamed.ImageBytesReader(context),
        unnamed.SessionStub(), Dispatchers.IO, log, errors, safeCaller)

    /** A GraphQL request of the signed-in person's, as raw JSON (for what no app operation reads, e.g. `me { bookmarksCollection { id } }`). */
    fun graphql(query: String): String {
        // Gson escapes the query as a JSON string, so quotes in it arrive intact: a query
        // containing "a" is sent as \"a\".
        val body = com.google.gson.JsonObject().apply { addProperty("query", query) }.toString()
        val request = okhttp3.Request.Builder().url(ApiHosts.graphql)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // execute() does not throw on an HTTP error status, so the body is returned as it is; use
        // closes the response once it has been read.
        return client(ApiKind.GRAPHQL).newCall(request).execute().use { it.body!!.string() }
    }

    /** The signed-in person's bookmarks collection. */
    val bookmarks: String by lazy {
        // Lazy, so the query runs once on first read and the id is then reused; the id is read at
        // data.me.bookmarksCollection.id.
        com.google.gson.JsonParser.parseString(graphql("{ me { bookmarksCollection { id } } }")).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("me").getAsJsonObject("bookmarksCollection").get("id").asString
    }

    /** A new collection of the signed-in person's, by its id. */
    fun collection(title: String): String = runBlocking {
        apollo.mutation(unnamed.CreateCollectionMutation(person, title)).execute().data!!.createCollection.collection.id
    }

    /**
     * Each call to navigator() builds a separate Navigator with its own TempImageStore, so this
     * field and any later one share only viewingUser and errors.
     */
    val navigator = navigator()

    /** A navigator as the DI makes its two (the app's, and the save flow's for SaveActivity). */
    fun navigator() = Navigator(
        viewingUser,
        ContentToSaveFactory(TempImageStore(context, errors)),
        MenuNavigator(viewingUser, AnalyticsLogger(context, viewingUser, PreferenceRepository(database.getPreferenceDao()))),
        errors,
    )

    /** Runs the main looper (where view models' state flows live) until [done], for at most a minute. */
    fun waitFor(done: () -> Boolean) {
        // The deadline is 60 000 ms from the first call.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Runs every task due on the main looper, so flows collected there update before
            // done() is checked.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Checking done() before the deadline means a condition that is already true returns
            // after one idle, with no sleep and no timeout.
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives background dispatchers time to post more work before the next
            // idle.
            Thread.sleep(10)
        }
    }

    override fun close() {
        // Clears the address so the next test's setup does not find this server's address still
        // set.
        System.clearProperty("telsavia.backend")
        server.stop()
        database.close()
    }
}
