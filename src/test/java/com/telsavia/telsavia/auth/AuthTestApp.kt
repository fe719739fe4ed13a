package com.telsavia.telsavia.auth

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.api.AnonymousService
import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.network.rest.api.ImmersiveReaderContentService
import com.telsavia.network.rest.api.ImmersiveReaderTokenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import com.telsavia.network.rest.api.RemoteImageService
import com.telsavia.network.rest.api.SafeClassroomService
import unnamed.AccountScopeRepository
import unnamed.AccountSwitchRepository
import unnamed.AnalyticsLogger
import unnamed.AppModule
import unnamed.EventSink
import unnamed.KnownUserRefresher
import unnamed.KnownUserServiceFactory
import unnamed.LocalImageCache
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.NetworkRepository
import unnamed.PreferenceRepository
import unnamed.PushNotificationStatus
import unnamed.SafeViewerAccountSource
import unnamed.PreferenceRemote
import unnamed.StringPairChecker
import unnamed.UserSessionManager
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.RequestKey
import unnamed.SpaceKind
import unnamed.SpaceType
import unnamed.AnonymousAuthRepository
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.CollectionDao
import unnamed.CollectionRepository
import unnamed.UserSource
import unnamed.DetectorFlow
import unnamed.KnownUserService
import unnamed.SafeRequestExecutor
import unnamed.UserScopeRepository
import unnamed.UserServiceConfig
import unnamed.RemoteItemDataSource
import unnamed.ErrorReporter
import unnamed.EventLogSource
import unnamed.LocalizedStringTranslator
import unnamed.LogStore
import unnamed.OutageInterceptor
import unnamed.RemoteConfigSource
import unnamed.ResourceStateStore
import unnamed.RetrofitHelper
import unnamed.SafeApiCaller
import unnamed.ScopeStateHolder
import unnamed.ServerAvailabilityTracker
import unnamed.TokenRefresher
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/**
 * The app's objects the sign-in jobs run on, made as the DI component makes them, over an
 * in-memory database and the stand-in backend on a free loopback port; nobody is signed in.
 */
class AuthTestApp : AutoCloseable {
    val context: Application = ApplicationProvider.getApplicationContext()
    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("telsavia.backend", server.baseUrl())
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("telsavia").setApiKey("test").build())
        }
    }

    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val log = LogStore()
    val errors = ErrorReporter(log, EventLogSource(), scope)
    val tokens = ResourceStateStore(database.getSwitchAccountDao(), LocalizedStringTranslator(), scope)
    val viewingUser = ScopeStateHolder(tokens)
    val analytics = AnalyticsLogger(context, viewingUser, PreferenceRepository(database.getPreferenceDao()))
    val navigator = Navigator(viewingUser, null, MenuNavigator(viewingUser, analytics), errors)

    private val tracker = ServerAvailabilityTracker(errors)
    private fun client(kind: ApiKind) = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, tracker, kind))
        .addInterceptor(OutageInterceptor(tracker, kind))
        .build()

    /** The app's Gson (AppModule.provideGson), with its deserialisers. */
    val gson = AppModule.provideGson(null, errors)
    val retrofit = OkHttpClient().let { RetrofitHelper(client(ApiKind.OTHER), client(ApiKind.TRPC), it, it, it, gson) }
    val apollo: ApolloClient = ApolloClient.Builder().serverUrl(ApiHosts.graphql).okHttpClient(client(ApiKind.GRAPHQL)).build()

    val configuration = LiveConfigurationManager(context).also {
        // The client id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("clientIdCache").apply { isAccessible = true }.set(it, lazyOf("test-client"))
    }
    val urlManager = UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration)
    val accessTokens: AccessTokenService = retrofit.accessTokenBuilder.value.build().create(AccessTokenService::class.java)
    val tokenManager = ZoomTokenManager(accessTokens, urlManager, configuration, Dispatchers.IO)
    val safeCaller = SafeApiCaller(viewingUser, TokenRefresher(tokenManager, viewingUser, errors), errors)

    /** As ServiceProvider.provideAnonymousRepository builds it (its GraphQL sources are not read: a proxy stands for them). */
    private val unread = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CollectionDao::class.java, UserSource::class.java)) { _, _, _ -> error("not read") }
    val anonymousService: AnonymousService = retrofit.builder().build().create(AnonymousService::class.java)
    val anonymous = AnonymousAuthRepository(
        anonymousService, unread as CollectionDao, unread as UserSource, Dispatchers.IO, viewingUser, safeCaller, errors)

    val collections = CollectionRepository(
        20, 100, viewingUser, safeCaller, database, database.getCollectionsDao(), database.getItemsDao(),
        RemoteItemDataSource(apollo, viewingUser, urlManager), apollo,
        retrofit.immersiveReaderClient.value.create(ImmersiveReaderContentService::class.java),
        retrofit.builder().build().create(ImmersiveReaderTokenService::class.java),
        Dispatchers.IO)

    private val detector = SafeRequestExecutor(tracker, safeCaller, ApiKind.GRAPHQL, errors, Dispatchers.IO)
    private val classrooms = ClassroomServiceImpl(retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))

    /** As ServiceProvider.createAccountAuthRepository builds it: the code exchange and the known user's p&s load. */
    val accounts = UserScopeRepository(
        accessTokens, DetectorFlow(detector, KnownUserService(apollo, classrooms, UserServiceConfig(EventLogSource()), safeCaller)),
        urlManager, configuration, Dispatchers.IO, database, database.getAccountScopeDao(), database.getAssignmentDao(), viewingUser, safeCaller)

    /** The session (the DI's UserSessionManager) over the account store (AccountSwitchRepository), as the DI builds them. */
    val session: UserSessionManager = database.let { db ->
        val switchRepository = AccountSwitchRepository(
            db,
            com.telsavia.telsavia.profiles.profileRepository(apollo, viewingUser, db, safeCaller, errors),
            // The spaces source (switching or joining a space) is not reached by the sign-in jobs.
            SafeViewerAccountSource(detector, java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceRemote::class.java)) { _, _, _ -> error("not read") } as PreferenceRemote),
            StringPairChecker(detector, NetworkRepository(apollo)),
            SafeClassroomService(SafeRequestExecutor(tracker, safeCaller, ApiKind.TRPC, errors, Dispatchers.IO), classrooms),
            db.getAssignmentDao(), db.getMemberDao(),
            KnownUserRefresher(KnownUserServiceFactory(apollo, classrooms, detector, EventLogSource(), safeCaller), scope, Dispatchers.IO, viewingUser),
            AccountScopeRepository(db, db.getSwitchAccountDao(), db.getAccountScopeDao(), db.getProfileDao(), Dispatchers.Default),
            Dispatchers.IO, safeCaller,
            LocalImageCache(db.getImageDao(), db.getListedCollectionDao(), retrofit.builder().build().create(RemoteImageService::class.java)))
        UserSessionManager(PushNotificationStatus(), switchRepository, accounts, LocalizedStringTranslator(), tokens, viewingUser, scope,
            Dispatchers.IO, EventSink(), analytics, errors)
    }

    init {
        // The session starts as the app does: with nothing stored, nobody is signed in.
        waitFor { viewingUser.spaceType.value == SpaceType.NOT_LOGGED_IN }
    }

    /**
     * The browser step, the host's part: the sign-in page at [authorizeUrl] signs in whoever login_hint names and sends
     * the browser back; answers that redirect (the app's redirect URI with the code).
     */
    fun browserStep(authorizeUrl: String): android.net.Uri {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        return http.newCall(okhttp3.Request.Builder().url(authorizeUrl).build()).execute().use { android.net.Uri.parse(it.header("Location")!!) }
    }

    /** Signs [person] in on this device (their tokens become the current ones). */
    fun signIn(person: String) = runBlocking { tokens.setState(person, AccountId(server.accessTokenFor(person), null, null)) }

    /** Signs [person] in and makes them the viewing user, in their own space. */
    fun signInAsKnownUser(person: String) = runBlocking {
        signIn(person)
        viewingUser.updateSession(RequestKey(person, null, AccountFeatures(), 0, person, false, false, false), accounts,
            AccountScope(person, "", null, null, "", SpaceKind.KNOWN, person), {}) {}
    }

    /** Runs the main looper (where view models' state flows live) until [done], for at most a minute. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    override fun close() {
        System.clearProperty("telsavia.backend")
        server.stop()
        database.close()
    }
}
