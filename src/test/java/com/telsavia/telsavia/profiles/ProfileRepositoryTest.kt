package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiKind
import unnamed.BadgeParser
import unnamed.CollectionsTestApp
import unnamed.ErrorResponse2
import unnamed.FollowingFetcher
import unnamed.FollowingState
import unnamed.NetworkRepository
import unnamed.ProfileConverter
import unnamed.ProfileRepository
import unnamed.ProfileRepository2
import unnamed.ProfileWrapper
import unnamed.SafeRequestExecutor
import unnamed.SafeUserSource
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceSuccess
import unnamed.TelsaviaRepository

/** G1/G2/G5: a profile loaded, edited and followed through ProfileRepository as the DI builds it. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    private fun repository(): ProfileRepository = app.profileRepository()

    @Test
    fun aProfileIsLoadedStoredAndFollowed() = runBlocking {
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        val repo = repository()
        val loaded = repo.loadProfile(grace) as ServiceSuccess
        assertEquals(ProfileWrapper(repo.followRepository.getProfile(grace)!!, true), loaded.data)
        assertEquals("Grace", (loaded.data as ProfileWrapper).profile.name)

        assertTrue(repo.follow(grace) is ServiceSuccess)
        assertEquals(FollowingState.FOLLOWING, repo.followRepository.getProfile(grace)!!.following)
        assertTrue(repo.unfollow(grace) is ServiceSuccess)
        assertEquals(FollowingState.NOT_FOLLOWING, repo.followRepository.getProfile(grace)!!.following)
        // The server refuses following oneself: a failure, and the local state says not following.
        repo.loadProfile(app.person)
        assertTrue(repo.follow(app.person) is ErrorResponse2)
        assertEquals(FollowingState.NOT_FOLLOWING, repo.followRepository.getProfile(app.person)!!.following)
    }

    @Test
    fun anEditedProfileIsSentAndKept() = runBlocking {
        val repo = repository()
        val own = ((repo.loadProfile(app.person) as ServiceSuccess).data as ProfileWrapper).profile
        val saved = repo.updateProfile(own, null, null, "Ada L", "", "maths", listOf<Any>(), false) as ServiceSuccess
        assertEquals(listOf("Ada L", "maths"), (saved.data as Profile).let { listOf(it.name, it.bio) })
        val remote = repo.profileService.getProfile(app.person)!!
        assertEquals(listOf("Ada L", "maths"), listOf(remote.name, remote.bio))
        assertEquals("Ada L", repo.followRepository.getProfile(app.person)!!.name)
        // A private profile is kept without a handle; made public, it gets one made from its name.
        assertEquals("", (saved.data as Profile).handle)
        val public = repo.updateProfile(saved.data as Profile, null, null, "Ada L", "", "maths", listOf<Any>(), true) as ServiceSuccess
        assertEquals("AdaL", (public.data as Profile).handle)
        assertEquals("AdaL", repo.profileService.getProfile(app.person)!!.handle)
    }
}
