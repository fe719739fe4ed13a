package com.telsavia.telsavia.profiles

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.responses.FollowingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telsavia.telsavia.ui.component.screen.FollowViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.FollowDataType
import unnamed.FollowRepository
import unnamed.LoadState
import unnamed.AnalyticsLogger
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.PreferenceRepository
import unnamed.RequestKey
import unnamed.ScopeStateHolder
import unnamed.TelsaviaRepository
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.AuthConstants
import unnamed.AuthInterceptor
import unnamed.ErrorLog
import unnamed.FollowingStatusQuery
import unnamed.LocalizedStringTranslator
import unnamed.NetworkRepository
import unnamed.ResourceStateStore
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceResult

/** G5: following and unfollowing a profile through NetworkRepository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private lateinit var server: BackendServer
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val errorLog = object : ErrorLog {
        override fun logInfo(message: String) {}
        override fun logThrowable(message: String, throwable: Throwable) {}
        override fun logMessage(code: Int?, message: String, throwable: Throwable?) {}
        override fun handleResult(result: ServiceResult, message: String) {}
    }
    private lateinit var apollo: ApolloClient
    private lateinit var tokens: ResourceStateStore
    private lateinit var viewer: String

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("telsavia.backend", server.baseUrl())
        tokens = ResourceStateStore(db.getSwitchAccountDao(), LocalizedStringTranslator(), CoroutineScope(Dispatchers.IO))
        viewer = server.createAccount("Ada", "ada@telsavia.example", "educator")
        runBlocking { tokens.setState(viewer, AccountId(server.accessTokenFor(viewer), null, null)) }
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(AuthConstants.userAgent, tokens, ServerAvailabilityTracker(errorLog), ApiKind.GRAPHQL)).build()
        apollo = ApolloClient.Builder().serverUrl(ApiHosts.graphql).okHttpClient(http).build()
    }

    @After
    fun stop() {
        System.clearProperty("telsavia.backend")
        server.stop()
        db.close()
    }

    private fun isFollowing(id: String) = runBlocking { apollo.query(FollowingStatusQuery(id)).execute().data?.getProfileById?.followerInfo?.userIsFollowing }

    @Test
    fun followsAndUnfollowsAProfile() = runBlocking {
        val grace = server.createAccount("Grace", "grace@telsavia.example", "educator")
        val network = NetworkRepository(apollo)
        assertEquals(FollowingResponse(success = true, following = true), network.follow(grace))
        assertEquals(true, isFollowing(grace))
        assertEquals(FollowingResponse(success = true, following = false), network.unfollow(grace))
        assertEquals(false, isFollowing(grace))
    }

    @Test
    fun theFollowScreenListsWhomTheViewerFollows() = runBlocking {
        val grace = server.createAccount("Grace", "grace@telsavia.example", "educator")
        NetworkRepository(apollo).follow(grace)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("telsavia").setApiKey("test").build())
        val viewingUser = ScopeStateHolder(tokens)
        viewingUser.sessionRef.set(RequestKey("", null, AccountFeatures(), 0, viewer, true, false, false))
        val model = FollowViewModel(FollowRepository(TelsaviaRepository(apollo, viewingUser), viewingUser), Navigator(MenuNavigator(viewingUser, AnalyticsLogger(context, viewingUser, PreferenceRepository(db.getPreferenceDao()))), errorLog))

        model.select(FollowDataType.FOLLOWING)
        assertEquals(LoadState.READY, withTimeout(10_000) { model.loadState.first { it == LoadState.READY || it == LoadState.FAILED } })
        assertEquals(listOf("Grace"), model.itemsState.value.map { it.name })

        model.select(FollowDataType.FOLLOWERS)
        assertEquals(LoadState.READY, withTimeout(10_000) { model.loadState.first { it == LoadState.READY || it == LoadState.FAILED } })
        assertEquals(emptyList<String>(), model.itemsState.value.map { it.name })
    }
}
