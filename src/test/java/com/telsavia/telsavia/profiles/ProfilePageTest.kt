package com.telsavia.telsavia.profiles

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.ProfileData
import unnamed.ServiceSuccess

/** G1's page data: whose page it is (its owner's own, or another person's). */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    private val app = CollectionsTestApp().apply { signIn() }
    private val feed = app.profileFeed(app.profileRepository())

    @After
    fun close() = app.close()

    @Test
    fun aProfilePageShowsWhoseItIs() = runBlocking {
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        val other = (feed.load(grace, null) as ServiceSuccess).data as ProfileData
        assertEquals(listOf("Grace", "grace"), listOf(other.name, other.handle))
        assertFalse(other.owned)
        val own = (feed.load(null, "Ada") as ServiceSuccess).data as ProfileData
        assertEquals(app.person, own.id)
        assertTrue(own.owned)
    }
}
