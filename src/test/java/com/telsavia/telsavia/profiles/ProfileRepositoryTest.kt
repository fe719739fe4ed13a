/*
 * Checks ProfileRepository rules against the CollectionsTestApp's server. Following oneself fails
 * and leaves the local follow state NOT_FOLLOWING. An edit is returned, stored on the server and
 * copied into followRepository's cache. A handle appears only once the profile is public, and a
 * removed social link is sent too. A last test checks that the profile feed marks which page is
 * the signed-in person's.
 */
package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.Profile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.ErrorResponse2
import unnamed.FollowingState
import unnamed.ProfileRepository
import unnamed.ProfileWrapper
import unnamed.ServiceSuccess
import org.junit.Assert.assertFalse
import unnamed.ProfileData

/** Profile rules through ProfileRepository and the page's feed as the DI builds them (loading, editing and following from the start: ProfilesFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    /**
     * Every test takes its repository from the app, so it works over that app's server and
     * database.
     */
    private fun repository(): ProfileRepository = app.profileRepository()

    @Test
    fun followingOneselfIsRefusedAndNotKept() = runBlocking {
        val repo = repository()
        // Loading first puts Ada's profile into followRepository, which the !! below depends on.
        repo.loadProfile(app.person)
        // The server refuses following oneself: a failure, and the local state says not following.
        assertTrue(repo.follow(app.person) is ErrorResponse2)
        // A failed follow leaves the local state at NOT_FOLLOWING rather than following.
        assertEquals(FollowingState.NOT_FOLLOWING, repo.followRepository.getProfile(app.person)!!.following)
    }

    @Test
    fun anEditedProfileIsSentAndKept() = runBlocking {
        val repo = repository()
        val own = ((repo.loadProfile(app.person) as ServiceSuccess).data as ProfileWrapper).profile
        // Here "Ada L" is the name and "maths" the bio, with no links; the last false keeps the
        // profile private.
        val saved = repo.updateProfile(own, null, null, "Ada L", "", "maths", listOf<Any>(), false) as ServiceSuccess
        assertEquals(listOf("Ada L", "maths"), (saved.data as Profile).let { listOf(it.name, it.bio) })
        // This reads profileService's copy, not the returned object, so the asserts show the edit
        // reached the server.
        val remote = repo.profileService.getProfile(app.person)!!
        assertEquals(listOf("Ada L", "maths"), listOf(remote.name, remote.bio))
        // The follow repository's cached profile also gets the new name.
        assertEquals("Ada L", repo.followRepository.getProfile(app.person)!!.name)
        // A private profile is kept without a handle; made public, it gets one made from its name.
        assertEquals("", (saved.data as Profile).handle)
        val public = repo.updateProfile(saved.data as Profile, null, null, "Ada L", "", "maths", listOf<Any>(), true) as ServiceSuccess
        // Once public, the handle is built from the name without its space: "Ada L" becomes
        // "AdaL".
        assertEquals("AdaL", (public.data as Profile).handle)
        assertEquals("AdaL", repo.profileService.getProfile(app.person)!!.handle)
    }

    @Test
    fun aRemovedSocialLinkIsSent() = runBlocking {
        val repo = repository()
        val own = ((repo.loadProfile(app.person) as ServiceSuccess).data as ProfileWrapper).profile
        val links = listOf("https://vimeo.com/ada", "https://flickr.com/ada")
        // Both links are saved first, so the next update has one to drop.
        val saved = (repo.updateProfile(own, null, null, "Ada", "", "", links, false) as ServiceSuccess).data as Profile
        repo.updateProfile(saved, null, null, "Ada", "", "", links.take(1), false)
        // One link left on the server shows the update sends removals, not only additions.
        assertEquals(1, repo.profileService.getProfile(app.person)!!.socialLinkUrls!!.size)
    }

    @Test
    fun aProfilePageShowsWhoseItIs() = runBlocking {
        // Sign-in lets the feed tell which profile belongs to the viewer.
        app.signIn()
        val feed = app.profileFeed(app.profileRepository())
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        // Loaded by account id, Grace's page shows her name and handle and is marked as not owned.
        val other = (feed.load(grace, null) as ServiceSuccess).data as ProfileData
        assertEquals(listOf("Grace", "grace"), listOf(other.name, other.handle))
        assertFalse(other.owned)
        // Loaded with no id and the name "Ada", the page resolves to the signed-in person and is
        // marked as owned.
        val own = (feed.load(null, "Ada") as ServiceSuccess).data as ProfileData
        assertEquals(app.person, own.id)
        assertTrue(own.owned)
    }
}
