package com.telsavia.telsavia.profiles

import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.AnalyticsLogger
import unnamed.CollectionService
import unnamed.EventSink
import unnamed.FollowingState
import unnamed.ItemSharer
import unnamed.ListingsProvider
import unnamed.LoadState
import unnamed.PreferenceRepository
import unnamed.ScopeHolder
import unnamed.SectionRepository
import unnamed.Sharer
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

    private fun sections(id: String) = sections(page(id))

    @Suppress("UNCHECKED_CAST")
    private fun sections(page: ProfileData) = (page.sections as List<SectionModel>).filter { it.id != "999" }.map { it.name }

    /** ProfileViewModel as the component builds it (case 57). */
    private fun profileScreen(events: EventSink) = ProfileViewModel(
        ListingsProvider(feed.loaderFactory, app.viewingUser), feed.profileLoaderFactory, feed,
        CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO),
        sharer(), app.navigator, repository, SectionRepository(feed.profileLoaderFactory, feed.loaderFactory, app.database.getListedCollectionDao(), app.database.getScopedVersionDao(), app.database),
        events, noAccounts, app.context, app.errors, ScopeHolder()
    )

    @Test
    fun aProfileIsShownFollowedAndItsSectionDeleted() {
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        val screen = profileScreen(EventSink())
        screen.open(grace, null)
        waitFor { screen.loadState.value == LoadState.READY }
        assertEquals("Grace", screen.profile.value!!.name)
        assertEquals(FollowingState.NOT_FOLLOWING, screen.following.value)
        screen.follow()
        waitFor { screen.following.value == FollowingState.FOLLOWING }
        screen.unfollow()
        waitFor { screen.following.value == FollowingState.NOT_FOLLOWING }

        // On one's own page a section is deleted, and the page reloads without it.
        val section = (runBlocking { repository.createSection(app.person, "Trips") } as ServiceSuccess).data as SectionModel
        screen.open(null, "Ada")
        waitFor { screen.profile.value?.id == app.person && sections(screen.profile.value!!) == listOf("Trips") }
        screen.deleteSection(section)
        waitFor { sections(screen.profile.value!!).isEmpty() }
    }

    /** G4: a section's screen pages the collections the section holds (ProfileSectionViewModel, case 56). */
    @Test
    fun aSectionShowsItsCollections() {
        val section = (runBlocking { repository.createSection(app.person, "Trips") } as ServiceSuccess).data as SectionModel
        val alps = app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Alps\", visibility: PUBLIC}}) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.graphql("mutation { updateProfileSection(input: {id: \"${section.id}\", collectionIds: [\"$alps\"]}) { id } }")
        val screen = ProfileSectionViewModel(
            SectionRepository(feed.profileLoaderFactory, feed.loaderFactory, app.database.getListedCollectionDao(), app.database.getScopedVersionDao(), app.database),
            app.navigator, sharer(), noAccounts, EventSink(), app.errors)
        screen.saveSections(app.person, emptyList<Any>(), section.id)
        waitForShown(screen.sectionsFlow, listOf("Alps"))
    }

    private fun sharer() = itemSharer(app.context, app.viewingUser, app.database, app.navigator, app.errors)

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
