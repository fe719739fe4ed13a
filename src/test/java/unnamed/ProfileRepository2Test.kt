package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.commons.data.Profile
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profiles the app keeps (the profile repository's local side): a profile with its sections, and the follow state. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepository2Test {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val profiles = ProfileRepository2(db, db.getProfileDao(), db.getSectionsDao())

    @After
    fun close() = db.close()

    @Test
    fun replacesAProfileWithItsSectionsAndTracksTheFollowState() = runBlocking {
        val section = SectionModel("s1", "Trips", "https://profiles.example/@ann/trips", 3, "p1")
        assertTrue(profiles.replaceProfile(Profile(name = "Ann", handle = "ann", id = "p1", sections = listOf(section))))
        val stored = profiles.getProfile("p1")!!
        assertEquals("ann", stored.handle)
        assertEquals(listOf(section), stored.sections)
        assertEquals(FollowingState.UNKNOWN, stored.following)
        assertFalse(profiles.hasProfile("p1", FollowingState.FOLLOWING))

        profiles.updateFollowingState("p1", FollowingState.FOLLOWING)
        assertTrue(profiles.hasProfile("p1", FollowingState.FOLLOWING))
        assertNull(profiles.getProfile("nobody"))
    }
}
