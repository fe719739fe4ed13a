package com.telsavia.telsavia.profiles

import com.telsavia.network.rest.responses.FollowingResponse
import com.telsavia.telsavia.ui.component.screen.FollowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountFeatures
import unnamed.ApiKind
import unnamed.RequestKey
import unnamed.CollectionsTestApp
import unnamed.FollowDataType
import unnamed.FollowRepository
import unnamed.FollowingStatusQuery
import unnamed.LoadState
import unnamed.NetworkRepository
import unnamed.SafeRequestExecutor
import unnamed.SafeUserSource
import unnamed.ServerAvailabilityTracker
import unnamed.TelsaviaRepository

/** G5: following and unfollowing a profile through NetworkRepository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private val app = CollectionsTestApp()

    @After
    fun stop() = app.close()

    private fun isFollowing(id: String) = runBlocking { app.apollo.query(FollowingStatusQuery(id)).execute().data?.getProfileById?.followerInfo?.userIsFollowing }

    @Test
    fun followsAndUnfollowsAProfile() = runBlocking {
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        val network = NetworkRepository(app.apollo)
        assertEquals(FollowingResponse(success = true, following = true), network.follow(grace))
        assertEquals(true, isFollowing(grace))
        assertEquals(FollowingResponse(success = true, following = false), network.unfollow(grace))
        assertEquals(false, isFollowing(grace))
    }

    @Test
    fun theFollowScreenListsWhomTheViewerFollows() = runBlocking {
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        NetworkRepository(app.apollo).follow(grace)
        app.viewingUser.sessionRef.set(RequestKey("", null, AccountFeatures(), 0, app.person, true, false, false))
        val executor = SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO)
        // FollowRepository as the DI builds it (ViewerRepository over the SafeUserSource).
        val repository = FollowRepository(SafeUserSource(executor, TelsaviaRepository(app.apollo, app.viewingUser)), Dispatchers.IO, 20, app.safeCaller)
        val model = FollowViewModel(repository, app.navigator)

        model.select(FollowDataType.FOLLOWING)
        assertEquals(LoadState.READY, withTimeout(60_000) { model.loadState.first { it == LoadState.READY || it == LoadState.FAILED } })
        assertEquals(listOf("Grace"), model.itemsState.value.map { it.name })

        model.select(FollowDataType.FOLLOWERS)
        assertEquals(LoadState.READY, withTimeout(60_000) { model.loadState.first { it == LoadState.READY || it == LoadState.FAILED } })
        assertEquals(emptyList<String>(), model.itemsState.value.map { it.name })
    }
}
