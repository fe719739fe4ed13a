package com.telsavia.telsavia.profiles

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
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
import unnamed.AccountId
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

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("telsavia.backend", server.baseUrl())
        val tokens = ResourceStateStore(db.getSwitchAccountDao(), LocalizedStringTranslator(), CoroutineScope(Dispatchers.IO))
        val viewer = server.createAccount("Ada", "ada@telsavia.example", "educator")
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
}
