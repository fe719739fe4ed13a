package com.telsavia.telsavia.profiles

import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.EventSink
import unnamed.ProfileData
import unnamed.RefreshType
import unnamed.SectionModel
import unnamed.ServiceSuccess

/** G1/G4: a profile's page data, and its sections added, renamed and deleted from their screens' models. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {
    private val app = CollectionsTestApp().apply { signIn() }
    private val repository = app.profileRepository()
    private val feed = app.profileFeed(repository)

    @After
    fun close() = app.close()

    private fun page(id: String) = runBlocking { (feed.refresh(id) as ServiceSuccess).data as ProfileData }

    @Suppress("UNCHECKED_CAST")
    private fun sections(id: String) = (page(id).sections as List<SectionModel>).filter { it.id != "999" }.map { it.name }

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

    @Test
    fun sectionsAreAddedRenamedAndDeleted() {
        val events = EventSink()
        val refreshed = mutableListOf<RefreshType>()
        for (type in listOf(RefreshType.PROFILE_SECTIONS, RefreshType.SECTION_TITLE)) events.register(type) { refreshed += it.type }

        val add = AddProfileSectionViewModel(repository, app.errors, app.navigator, events)
        add.setProfile(app.person)
        add.setName("   ")
        assertFalse(add.saving.value)
        add.save()
        add.setName("Trips")
        add.save()
        waitFor { refreshed.isNotEmpty() }
        assertEquals(listOf("Trips"), sections(app.person))

        @Suppress("UNCHECKED_CAST")
        val trips = (page(app.person).sections as List<SectionModel>).first()
        val edit = EditProfileSectionViewModel(repository, app.errors, app.navigator, events)
        edit.setSection(trips.id, trips.name)
        edit.setText("Travel")
        edit.save()
        waitFor { edit.savedFlow.value }
        assertEquals(listOf(RefreshType.PROFILE_SECTIONS, RefreshType.SECTION_TITLE), refreshed)
        assertEquals(listOf("Travel"), sections(app.person))

        assertTrue(runBlocking { repository.deleteSection(trips.id) })
        assertEquals(emptyList<String>(), sections(app.person))
    }
}
