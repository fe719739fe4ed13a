package com.telsavia.telsavia.profiles

import android.graphics.Bitmap
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import com.telsavia.telsavia.ui.component.screen.FollowViewModel
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import unnamed.CollectionType
import unnamed.MenuState
import unnamed.SpaceOption
import unnamed.FollowDataType
import unnamed.FollowingState
import unnamed.LoadState
import unnamed.SectionModel
import unnamed.SpaceKind

/** Profiles, spaces and the search of one's own collections from the start: the app's component hands out the screens' models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ProfilesFromStartTest {
    private val app = StartedApp()
    private val person = app.backend.createAccount("Ada", "ada@telsavia.example", "educator")

    @After
    fun close() = app.stop()

    /** F2 and F3 (67: searched, kept as a recent search, cleared), explore (35) and G1 (57). */
    @Test
    fun aProfileOwnCollectionsAndExploreOpenFromTheStart() {
        app.signIn(person)
        app.collection(person, person, "Trips", "PUBLIC")
        app.collection(person, person, "Books")

        val search = app.model<SearchUserCollectionsViewModel>(67)
        search.search("Boo")
        waitFor { search.loadState.value == LoadState.READY }
        assertEquals(listOf("Books"), search.results.value.map { it.title })
        waitFor { search.recentSearches.value == listOf("Boo") }
        search.clearRecentSearches()
        waitFor { search.recentSearches.value.isEmpty() }

        val explore = app.model<ExploreViewModel>(35)
        waitForShown(explore.listReader.stateMachine.state, listOf("Trips"))

        val profile = app.model<ProfileViewModel>(57)
        profile.open(person, null)
        waitFor { profile.loadState.value == LoadState.READY }
        assertEquals("Ada", profile.profile.value!!.name)
    }

    /** G2 and G3 (28): the profile edited (a blank name can't be saved) with a new avatar, then a space of hers deleted. */
    @Test
    fun aProfileIsEditedAndASpaceDeleted() {
        app.signIn(person)
        val editor = app.model<EditProfileViewModel>(28)
        editor.load(person)
        waitFor { editor.busyFlow.value == LoadState.READY }
        editor.setName(" ")
        assertFalse(editor.saveEnabledFlow.value)
        editor.setName("Ada Lovelace")
        editor.setLink(0, "https://example.org/ada")
        editor.setAvatar(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        assertTrue(editor.saveEnabledFlow.value)
        editor.saveProfile()
        waitFor { !editor.saveEnabledFlow.value }
        val saved = app.graphql(person, "{ getProfileById(id: \"$person\") { name avatarImage { id } } }").getAsJsonObject("getProfileById")
        assertEquals("Ada Lovelace", saved.get("name").asString)
        assertFalse(saved.get("avatarImage").isJsonNull)

        val space = app.backend.createClassroom(person, "Maths")
        val spaceEditor = app.model<EditProfileViewModel>(28)
        spaceEditor.load(space)
        waitFor { spaceEditor.busyFlow.value == LoadState.READY }
        spaceEditor.deleteSpace()
        waitFor { app.graphql(person, "{ getProfileById(id: \"$space\") { name } }").get("getProfileById").isJsonNull }
    }

    /** H1: the home's add-space row offers CREATE_SPACE, which opens the create-space screen (18); the space made becomes the current one and the screen closes. */
    @Test
    fun aSpaceIsCreated() {
        app.signIn(person)
        app.model<HomeViewModel>(37).spacesHeader().createAction!!()
        (app.navigator.menuNavigator.currentMenu.value as MenuState).selector.onSelect.invoke(SpaceOption.CREATE_SPACE)
        assertEquals(CollectionType.MENU_TARGET, app.navigator.routeState.value.topRoute.screen)
        val create = app.model<CreateSpaceViewModel>(18)
        create.setSpaceName(" Chess club ")
        create.createSpace(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        waitFor { app.viewingUser.getCurrentSpace()?.name == "Chess club" }
        // The picked image was uploaded and is the space's avatar.
        assertEquals(SpaceKind.SPACE, app.viewingUser.getCurrentSpace()!!.type)
        assertTrue(app.viewingUser.getCurrentSpace()!!.image!!.url.contains("/api/images/"))
        waitFor { app.navigator.routeState.value.topRoute.screen != CollectionType.MENU_TARGET }
    }

    /** G5: a person followed from their page (57) is listed among those followed (36), and unfollowed. */
    @Test
    fun aProfileIsFollowedAndListed() {
        app.signIn(person)
        val grace = app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        val page = app.model<ProfileViewModel>(57)
        page.open(grace, null)
        waitFor { page.loadState.value == LoadState.READY && page.following.value == FollowingState.NOT_FOLLOWING }
        page.follow()
        waitFor { page.following.value == FollowingState.FOLLOWING }
        val lists = app.model<FollowViewModel>(36)
        lists.select(FollowDataType.FOLLOWING)
        waitFor { lists.itemsState.value.map { it.name } == listOf("Grace") }
        page.unfollow()
        waitFor { page.following.value == FollowingState.NOT_FOLLOWING }
    }

    /** G4: a section added (6; a blank name is not saved), renamed (27), showing its collections (56), and deleted from the page (57). */
    @Test
    fun aSectionIsAddedRenamedShownAndDeleted() {
        app.signIn(person)
        fun sections() = app.graphql(person, "{ getProfileById(id: \"$person\") { sections { edges { node { id title } } } } }")
            .getAsJsonObject("getProfileById").getAsJsonObject("sections").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node") }
        val add = app.model<AddProfileSectionViewModel>(6)
        add.setProfile(person)
        add.setName("   ")
        assertFalse(add.saving.value)
        add.save()
        add.setName("Trips")
        add.save()
        waitFor { sections().isNotEmpty() }
        val id = sections().single().get("id").asString

        val edit = app.model<EditProfileSectionViewModel>(27)
        edit.setSection(id, "Trips")
        edit.setText("Travel")
        edit.save()
        waitFor { sections().single().get("title").asString == "Travel" }

        val alps = app.collection(person, person, "Alps", "PUBLIC")
        app.graphql(person, "mutation { updateProfileSection(input: {id: \"$id\", collectionIds: [\"$alps\"]}) { id } }")
        val section = app.model<ProfileSectionViewModel>(56)
        section.saveSections(person, emptyList<Any>(), id)
        waitForShown(section.sectionsFlow, listOf("Alps"))

        val page = app.model<ProfileViewModel>(57)
        page.open(person, null)
        @Suppress("UNCHECKED_CAST")
        waitFor { (page.profile.value?.sections as List<SectionModel>?)?.any { it.id == id } == true }
        @Suppress("UNCHECKED_CAST")
        page.deleteSection((page.profile.value!!.sections as List<SectionModel>).single { it.id == id })
        waitFor { sections().isEmpty() }
    }

    /** H2: the QR dialog's scan (NavigationViewModel, 52) reads an invite link; its collection is joined and opens. */
    @Test
    fun aScannedInviteJoinsItsCollection() {
        val grace = app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        val trip = app.collection(grace, grace, "Trip")
        val code = app.graphql(grace, "mutation { createCollectionInviteCode(input: {collectionId: \"$trip\"}) { code } }")
            .getAsJsonObject("createCollectionInviteCode").get("code").asString
        app.signIn(person)
        System.setProperty("telsavia.scan.text", "https://collections.example/i/invite?code=$code")
        try {
            app.model<NavigationViewModel>(52).scanQrCode(false)
            waitFor { app.navigator.routeState.value.topRoute.let { it.screen == CollectionType.COLLECTION && it.id == trip } }
        } finally {
            System.clearProperty("telsavia.scan.text")
        }
    }
}
