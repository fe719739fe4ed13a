package com.telsavia.telsavia.media

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.api.MediaDataService
import com.telsavia.network.rest.api.MediaServiceImpl
import com.telsavia.network.rest.api.MediaTrpcService
import com.telsavia.network.rest.api.SafeMediaService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telsavia.network.rest.deserialisers.UnsplashPhotoDeserialiser
import com.telsavia.network.rest.responses.UnsplashCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AccountId
import unnamed.AnalyticsLogger
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.ContentToSaveFactory
import unnamed.ErrorReporter
import unnamed.LocalizedStringTranslator
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.NetworkLogger
import unnamed.OutageInterceptor
import unnamed.PreferenceRepository
import unnamed.RemoteApi
import unnamed.RemoteConfigSource
import unnamed.ResourceStateStore
import unnamed.RetrofitHelper
import unnamed.SafeApiCaller
import unnamed.SafeRequestExecutor
import unnamed.ScopeStateHolder
import unnamed.ServerAvailabilityTracker
import unnamed.TempImageStore
import unnamed.TokenRefresher
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/**
 * The app's objects that the media screens and the upload worker are built from, made as the DI
 * component makes them, over an in-memory database and, once [serve] is called, the stand-in
 * backend.
 */
class MediaTestApp {
    val context: Application = ApplicationProvider.getApplicationContext()

    init {
        // What the google-services plugin's resources start on a device.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("telsavia").setApiKey("test").build())
        }
    }

    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val tokens = ResourceStateStore(database.getSwitchAccountDao(), LocalizedStringTranslator(), scope)
    val viewingUser = ScopeStateHolder(tokens)
    // One reporter for the whole test JVM: its log starts empty for each test that reads it.
    val errors: ErrorReporter = ErrorReporter.instance.also { it.logger.entries.clear() }
    val navigator = Navigator(
        viewingUser,
        ContentToSaveFactory(TempImageStore(context, errors)),
        MenuNavigator(viewingUser, AnalyticsLogger(context, viewingUser, PreferenceRepository(database.getPreferenceDao()))),
        errors,
    )

    lateinit var backend: BackendServer

    /** Starts the stand-in backend and points the app's hosts at it. */
    fun serve(): MediaTestApp {
        backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        return this
    }

    fun stop() {
        System.clearProperty("telsavia.backend")
        if (::backend.isInitialized) backend.stop()
        scope.cancel()
    }

    /** Signs a new person in, as the sign-in stores its tokens; returns the person's id. */
    fun signIn(name: String = "Ada"): String {
        val person = backend.createAccount(name, "${name.lowercase()}@telsavia.example", "educator")
        runBlocking { tokens.setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        return person
    }

    /** Sends the signed-in person's request to the backend, as its web pages would; returns the reply's first "id" or "url". */
    private fun send(url: String, body: String, contentType: String, field: String = "id"): String {
        val request = Request.Builder().url(url).post(body.toByteArray().toRequestBody(contentType.toMediaType()))
            .header("Authorization", "Bearer ${tokens.currentState.token}").build()
        val reply = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return Regex("\"$field\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    private fun graphql(query: String) = send(ApiHosts.graphql, Gson().toJson(mapOf("query" to query)), "application/json")

    /** The signed-in person's bookmarks collection, as the backend's GraphQL API gives it. */
    fun bookmarksCollection(): String = graphql("{ me { bookmarksCollection { id } } }")

    private val tracker by lazy { ServerAvailabilityTracker(errors) }

    private fun client(kind: ApiKind) = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, tracker, kind))
        .addInterceptor(OutageInterceptor(tracker, kind))
        .build()

    /** The REST layer's Gson, with the deserialisers the component's provideGson registers for these tests' replies. */
    private val gson = GsonBuilder().registerTypeAdapter(UnsplashCollection::class.java, UnsplashPhotoDeserialiser()).create()

    val retrofit by lazy { RetrofitHelper(client(ApiKind.OTHER), client(ApiKind.TRPC), OkHttpClient(), OkHttpClient(), OkHttpClient(), gson) }

    private val tokenRefresher by lazy {
        val configuration = LiveConfigurationManager(context)
        val accessTokens = retrofit.accessTokenBuilder.value.build().create(AccessTokenService::class.java)
        TokenRefresher(ZoomTokenManager(accessTokens, UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration), configuration, Dispatchers.IO), viewingUser, errors)
    }

    val safeCaller by lazy { SafeApiCaller(viewingUser, tokenRefresher, errors) }

    val remoteApi by lazy {
        val media = MediaServiceImpl(
            retrofit.trpcRetrofit.value.create(MediaTrpcService::class.java),
            retrofit.dataRetrofit.value.create(MediaDataService::class.java),
            NetworkLogger(),
        )
        RemoteApi(SafeMediaService(SafeRequestExecutor(tracker, safeCaller, ApiKind.OTHER, errors, Dispatchers.IO), media), viewingUser, errors, tokenRefresher)
    }

}
