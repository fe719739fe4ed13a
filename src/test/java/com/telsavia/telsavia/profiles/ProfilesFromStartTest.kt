package com.telsavia.telsavia.profiles

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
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
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import kotlinx.coroutines.launch
import org.junit.After
import com.telsavia.telsavia.OnScreen
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import unnamed.CollectionType
import unnamed.Route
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
    fun close() {
        StartRun.end()
        app.stop()
    }

    /** Explore (35) and the profile page (57) from the app's factory. */
    @Test
    fun exploreAndAProfileOpenFromTheStart() {
        app.signIn(person)
        app.collection(person, person, "Trips", "PUBLIC")
        app.collection(person, person, "Books")

        val explore = app.model<ExploreViewModel>(35)
        waitForShown(explore.listReader.stateMachine.state, listOf("Trips"))

        val profile = app.model<ProfileViewModel>(57)
        profile.open(person, null)
        waitFor { profile.loadState.value == LoadState.READY }
        assertEquals("Ada", profile.profile.value!!.name)
    }

    /**
     * The own-collections search in the save sheet: a link scanned to save (the QR dialog) opens the sheet, whose search of Ada's own collections finds
     * Books (and keeps the search as a recent one); a tap on the one found saves the link into it.
     */
    @Test
    fun ownCollectionsAreSearchedInTheSaveSheet() {
        val page = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        page.start()
        app.collection(person, person, "Trips")
        val books = app.collection(person, person, "Books")
        app.signIn(person)
        val screen = AppScreen()
        System.setProperty("telsavia.scan.text", "http://127.0.0.1:${page.address.port}/tides")
        try {
            screen.tap("Add a space")
            screen.tap("Join a space")
            screen.tap("Scan QR code")
            screen.settle { screen.shows("Scan a QR code") }
            screen.tap("Scan QR code")
            screen.settle { screen.shows("Search your collections") && screen.shows("Trips") }
            // The field's search action, as the keyboard hands it the words typed.
            val search = screen.model(SearchUserCollectionsViewModel::class.java)
            search.search("Boo")
            screen.settle { screen.texts().count { it == "Books" } == 2 && screen.texts().count { it == "Trips" } == 1 }
            assertEquals(listOf("Boo"), search.recentSearches.value)
            screen.tap("Books")
            fun saved() = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.component.appDatabase.get().getItemsDao().getItemsOfCollection(books, 10, 0) }.map { it.content }
            screen.settle { saved() == listOf("http://127.0.0.1:${page.address.port}/tides") }
        } finally {
            System.clearProperty("telsavia.scan.text")
            page.stop(0)
        }
    }

    /**
     * Profile editing and space deletion from Ada's page (reached by her handle on the search screen the launcher's Search shortcut opens): its Edit
     * profile opens the edit screen, where a blank name can't be saved and her new name is; on a space of hers, reached the
     * same way, a bio typed and an avatar from the gallery, cropped, are saved together (a camera photo for the background
     * goes to the crop screen too), and the screen's Delete space button and dialog delete it and show the home, with no error
     * from its collection opened before.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProfileIsEditedAndASpaceDeletedFromItsPage() {
        val space = app.backend.createClassroom(person, "Maths")
        val algebra = app.collection(person, space, "Algebra")
        app.signIn(person)
        // Her spaces, read from the server and kept (the home lists them), hold it.
        kotlinx.coroutines.runBlocking { app.viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        assertTrue(app.viewingUser.findSpace(space) != null)
        val screen = AppScreen("SEARCH")
        fun field(text: String) = nodes(screen.activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        screen.search("@ada")
        screen.tap("Edit profile")
        screen.settle { field("Ada") }
        val editor = screen.model(EditProfileViewModel::class.java)
        editor.setName(" ")
        screen.settle { screen.shows("A name is needed") && !"Save".isEnabled(screen.activity) }
        editor.setName("Ada Lovelace")
        screen.settle { field("Ada Lovelace") && "Save".isEnabled(screen.activity) }
        screen.tap("Save")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.USER && screen.shows("Ada Lovelace") }
        assertEquals("Ada Lovelace", app.graphql(person, "{ getProfileById(id: \"$person\") { name } }").getAsJsonObject("getProfileById").get("name").asString)

        app.navigator.navigateBack()
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.SEARCH }
        screen.search("@maths")
        screen.settle { screen.shows("@maths") && !screen.shows("@ada") }
        // A collection of the space opened, and gone back from.
        app.navigator.openCollection(algebra)
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION && screen.shows("Algebra") }
        app.navigator.navigateBack()
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.USER }
        screen.tap("Edit profile")
        screen.settle { screen.shows("Delete space") }
        // A bio typed, then the avatar's Edit image: the gallery's picture (one on the web: Robolectric's cropper can't read a
        // phone's) is cropped, and back on the form the bio stays and Save saves both.
        screen.model(EditProfileViewModel::class.java).setBio("Tuesdays")
        screen.tap("Edit image")
        screen.tap("Gallery")
        val shadow = shadowOf(screen.activity)
        screen.settle { shadow.peekNextStartedActivityForResult() != null }
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val stored = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(app.backend.baseUrl() + "/api/images").header("Authorization", "Bearer ${app.backend.accessTokenFor(person)}")
            .post(png.toByteArray().toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(Regex("\"url\"\\s*:\\s*\"([^\"]+)\"").find(stored)!!.groupValues[1])))
        fun cropper(view: View): com.canhub.cropper.CropImageView? = view as? com.canhub.cropper.CropImageView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { cropper(it) }
        screen.settle { runCatching { cropper(screen.activity.window.decorView)?.getCroppedImage() }.getOrNull() != null }
        screen.tap("Save")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.EDIT_PROFILE && field("Tuesdays") && "Save".isEnabled(screen.activity) }
        // The background's Edit image, Camera: the photo taken goes to the crop screen for the background.
        screen.tap("Edit image", last = true)
        screen.tap("Camera")
        screen.settle { shadow.peekNextStartedActivityForResult() != null }
        val photo = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(photo, Activity.RESULT_OK, null)
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.CROP_IMAGE }
        assertEquals(photo.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), app.navigator.routeState.value.topRoute.uri)
        assertEquals("$space:background", app.navigator.routeState.value.topRoute.imageOptions!!.value)
        app.navigator.navigateBack()
        screen.tap("Save")
        screen.settle { app.graphql(person, "{ getProfileById(id: \"$space\") { bio avatarImage { id } } }").getAsJsonObject("getProfileById")
            .let { it.get("bio").asString == "Tuesdays" && !it.get("avatarImage").isJsonNull } }
        screen.tap("Edit profile")
        screen.tap("Delete space")
        screen.settle { screen.shows("The space and its collections will be deleted.") }
        screen.tap("Delete space", last = true)
        screen.settle { app.graphql(person, "{ getProfileById(id: \"$space\") { name } }").get("getProfileById").isJsonNull }
        // Deleted, it is gone from her kept spaces too, and she leaves its page for the home.
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.HOME && app.viewingUser.findSpace(space) == null }
        screen.showsNoError(app.component.errorReporterProvider.get())
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> view.children.flatMap { roots(it) }.toList()
            else -> emptyList()
        }
        return roots(activity.window.decorView).flatMap { all(it) }
    }

    /** The nodes that take clicks around a node showing [text]. */
    private fun clickable(activity: Activity, text: String) = nodes(activity).filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .map { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    private fun String.isEnabled(activity: Activity) = clickable(activity, this).any { it.config.getOrNull(SemanticsProperties.Disabled) == null }

    private fun click(activity: Activity, text: String, last: Boolean = false) =
        clickable(activity, text).let { if (last) it.last() else it.first() }.config[SemanticsActions.OnClick].action!!()

    /**
     * The home's add-space row offers Create a space (the space options menu), which opens the create-space screen (19);
     * Create waits for a name that is not blank; the space made (its picture the avatar made from the name) becomes the current
     * one and the screen closes; a collection made from its empty home is saved in it and listed there. From inside that
     * space another one can be made.
     */
    @Test
    fun aSpaceIsCreated() {
        app.collection(person, person, "Trips")
        app.signIn(person)
        val screen = AppScreen()
        screen.tap("Add a space")
        screen.tap("Create a space")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.MENU_TARGET && screen.shows("Name of the space") }
        val create = screen.model(CreateSpaceViewModel::class.java)
        create.setSpaceName("   ")
        screen.settle { !"Create".isEnabled(screen.activity) }
        create.setSpaceName(" Chess club ")
        screen.tap("Create")
        screen.settle { app.viewingUser.getCurrentSpace()?.name == "Chess club" }
        assertEquals(SpaceKind.SPACE, app.viewingUser.getCurrentSpace()!!.type)
        // No picture was picked: the space has the avatar made from its name.
        assertTrue(app.viewingUser.getCurrentSpace()!!.image!!.url.startsWith(app.backend.baseUrl()))
        screen.settle { app.navigator.routeState.value.topRoute.screen != CollectionType.MENU_TARGET }
        // The new space's empty home: its add button (beside Menu) opens the create screen; the collection made is the space's.
        fun add() = OnScreen.nodes(screen.activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Menu") }
            ?.parent?.parent?.children?.lastOrNull()?.config?.getOrNull(SemanticsActions.OnClick)?.action
        screen.settle { add() != null }
        add()!!()
        screen.settle { screen.shows("Create") }
        screen.model(CreateCollectionViewModel::class.java).updateName("Openings")
        screen.tap("Create")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        val club = app.viewingUser.getCurrentSpace()!!.id
        assertEquals("Openings", app.graphql(person, "{ node(id: \"$club\") { ... on Space { collections { edges { node { title } } } } } }").getAsJsonObject("node")
            .getAsJsonObject("collections").getAsJsonArray("edges").single().asJsonObject.getAsJsonObject("node").get("title").asString)
        app.navigator.openHome()
        screen.settle { screen.shows("Openings") }
        // From inside the new space another one is made: the rule asks for a signed-in person, whichever space is shown.
        create.setSpaceName("Go club")
        create.createSpace(null)
        screen.settle { app.viewingUser.getCurrentSpace()?.name == "Go club" }
    }

    /**
     * Grace's page (by her handle) follows her; Ada's own page counts and lists whom she follows (Grace) and who follows
     * her (nobody). An unknown handle shows the page's not-found state, not the page shown before.
     */
    @Test
    fun aProfileIsFollowedAndListed() {
        app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        app.signIn(person)
        val screen = AppScreen("SEARCH")
        screen.search("@grace")
        screen.tap("Follow")
        // The header's Follow becomes Following.
        screen.settle { !screen.shows("Follow") && screen.shows("Following") }
        app.navigator.navigateBack()
        screen.search("@nobodyhere")
        screen.settle { screen.shows("This profile could not be found.") && !screen.shows("Grace") }
        app.navigator.navigateBack()
        screen.search("@ada")
        screen.settle { screen.shows("@ada") && !screen.shows("@grace") }
        screen.settle { screen.texts().containsAll(listOf("1 ", "0 ")) }
        screen.tap("Following")
        screen.settle { !screen.shows("Edit profile") && screen.shows("Following") && screen.shows("Grace") }
        app.navigator.navigateBack()
        screen.tap("Followers")
        screen.settle { !screen.shows("Edit profile") && screen.shows("Followers") && screen.model(FollowViewModel::class.java).loadState.value == LoadState.READY }
        assertFalse(screen.shows("Grace"))
    }

    /** Sections on Ada's page: Add a new section (a blank name can't be added), then its options' Edit renames it and Delete deletes it. */
    @Test
    fun aSectionIsAddedRenamedAndDeletedFromThePage() {
        app.signIn(person)
        fun sections() = app.graphql(person, "{ getProfileById(id: \"$person\") { sections { edges { node { id title } } } } }")
            .getAsJsonObject("getProfileById").getAsJsonObject("sections").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node").get("title").asString }
        val screen = AppScreen("SEARCH")
        screen.search("@ada")
        screen.tap("Add a new section")
        screen.settle { screen.shows("Add a section") }
        val add = screen.model(AddProfileSectionViewModel::class.java)
        add.setName("   ")
        screen.settle { !"Add".isEnabled(screen.activity) }
        add.setName("Trips")
        screen.tap("Add")
        screen.settle { screen.shows("Trips") && screen.shows("Edit profile") }
        assertEquals(listOf("Trips"), sections())

        screen.tap("Section options")
        screen.tap("Edit")
        screen.settle { screen.shows("Edit section") }
        screen.model(EditProfileSectionViewModel::class.java).setText("Travel")
        screen.tap("Save")
        screen.settle { screen.shows("Travel") && screen.shows("Edit profile") }
        assertEquals(listOf("Travel"), sections())

        screen.tap("Section options")
        screen.tap("Delete")
        screen.settle { sections().isEmpty() && !screen.shows("Travel") }
    }

    /**
     * Sections on Ada's page: the profile options' Organise, and a section's options' Organise, open the order of her sections, where Move up puts Books first; Books'
     * See more opens its page, which lists its collection; its options move it to Trips. The sections screen lists Trips' collection.
     */
    @Test
    fun sectionsAreOrganisedFromThePage() {
        val ids = listOf("Trips", "Books").map { title -> app.graphql(person, "mutation { createProfileSection(input: {profileId: \"$person\", title: \"$title\"}) { id } }")
            .getAsJsonObject("createProfileSection").get("id").asString }
        val atlas = app.collection(person, person, "Atlas", "PUBLIC")
        app.graphql(person, "mutation { updateProfileSection(input: {id: \"${ids[1]}\", collectionIds: [\"$atlas\"]}) { id } }")
        fun sections() = app.graphql(person, "{ getProfileById(id: \"$person\") { sections { edges { node { id title } } } } }")
            .getAsJsonObject("getProfileById").getAsJsonObject("sections").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node").get("title").asString }
        app.signIn(person)
        val screen = AppScreen("SEARCH")
        screen.search("@ada")
        // The profile options sheet's Organise opens the order of her sections too.
        screen.tap("Profile options")
        screen.tap("Organise")
        screen.settle { screen.shows("Organise sections") && screen.shows("Books") }
        app.navigator.navigateBack()
        screen.tap("Section options")
        screen.tap("Organize")
        screen.settle { screen.shows("Organise sections") && screen.shows("Books") }
        screen.tap("Move up")
        screen.settle { sections() == listOf("Books", "Trips") }
        app.navigator.navigateBack()
        // The page reads its sections again (the move's refresh event), Books first.
        val page = screen.model(ProfileViewModel::class.java)
        screen.settle { screen.shows("Edit profile") && page.profile.value!!.sections.map { (it as SectionModel).name }.take(2) == listOf("Books", "Trips") }
        // The page's grid is scrolled down to the section's See more.
        screen.settle { OnScreen.nodes(screen.activity).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f); screen.shows("See more") }
        screen.tap("See more")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.PROFILE_SECTION && screen.shows("Atlas") }
        // Atlas's options (the collection menu) move it to Trips (MOVE_TO_SECTION: Move waits for another section).
        screen.tap("Collection options")
        screen.tap("Move to section")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.MOVE_TO_SECTION && screen.shows("Trips") && OnScreen.control(screen.activity, "Move") == null }
        screen.tap("Trips")
        screen.tap("Move")
        fun held(title: String) = app.graphql(person, "{ getProfileById(id: \"$person\") { sections { edges { node { title children { edges { node { id } } } } } } } }")
            .getAsJsonObject("getProfileById").getAsJsonObject("sections").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node") }
            .single { it.get("title").asString == title }.getAsJsonObject("children").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node").get("id").asString }
        screen.settle { held("Trips") == listOf(atlas) && held("Books").isEmpty() && app.navigator.routeState.value.topRoute.screen == CollectionType.PROFILE_SECTION }
        // The sections screen (13: no control of the tree opens it) lists Ada's sections; Trips lists Atlas, which opens.
        app.navigator.navigate(Route(CollectionType.SECTIONS, "Ada", null, null, person, null, null, null, null, null, null, page.profile.value!!.sections,
            null, null, null, null, null, null, null, null, 8384474))
        screen.settle { screen.shows("Books") && screen.shows("Trips") && !screen.shows("Atlas") }
        screen.tap("Trips")
        screen.tap("Atlas")
        screen.settle { app.navigator.routeState.value.topRoute.let { it.screen == CollectionType.COLLECTION && it.id == atlas } }
    }

    /**
     * From Ada's collection: its menu's Invite opens the contributors (14), whose Invite people (15) invites Grace by
     * her address (listed as a pending invite) and whose Invite code (16) shows the code, and its QR code (17), which Grace
     * scans to join.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aCollectionsPeopleAreInvitedFromItsMenu() {
        val grace = app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        app.collection(grace, grace, "Maps")
        val trips = app.collection(person, person, "Trips")
        app.signIn(person)
        val screen = AppScreen()
        screen.tap("Trips")
        screen.tap("Menu")
        screen.tap("Invite")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.INVITE_CONTRIBUTORS && screen.shows("Ada") }
        screen.tap("Invite people")
        screen.settle { screen.shows("E-mail address") }
        // Typed into the address field (its semantics' text input).
        OnScreen.nodes(screen.activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("grace@telsavia.example"))
        screen.tap("Invite")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.INVITE_CONTRIBUTORS && screen.shows("Grace") && screen.shows("Invite pending") }

        screen.tap("Invite code")
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.INVITE_CODE && screen.shows("Trips") }
        val code = app.navigator.routeState.value.topRoute.id!!
        assertEquals(code, app.graphql(person, "mutation { createCollectionInviteCode(input: {collectionId: \"$trips\"}) { code } }")
            .getAsJsonObject("createCollectionInviteCode").get("code").asString)
        screen.tap("QR code")
        screen.settle { app.navigator.routeState.value.topRoute.let { it.screen == CollectionType.INVITE_QR_CODE && it.id == code } }
        // The QR code as the screen draws it holds the invite link; Grace, signed in, scans it and joins Trips.
        val view = screen.activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        val link = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(shot.width, shot.height, pixels)))).text
        app.signIn(grace)
        app.navigator.openHome()
        System.setProperty("telsavia.scan.text", link)
        try {
            screen.tap("Add a space")
            screen.tap("Join a space")
            screen.tap("Scan QR code")
            screen.settle { screen.shows("Scan a QR code") }
            screen.tap("Scan QR code")
            screen.settle { app.navigator.routeState.value.topRoute.let { it.screen == CollectionType.COLLECTION && it.id == trips } }
        } finally {
            System.clearProperty("telsavia.scan.text")
        }
        assertTrue(app.graphql(grace, "{ getCollectionById(id: \"$trips\") { id } }").get("getCollectionById").isJsonObject)
    }

    /**
     * From the home: Add a space, Join a space, Scan QR code opens the QR dialog, whose Scan runs the scanner (its stand-in
     * reads the code the run gives): an invite link's collection is joined and opens. A space's link (isSpace=true, its code the
     * space's token) makes Ada a member on the server; the space becomes the current one, shown on the home with Grace's public
     * collection there. So does a space's
     * invite link opened on the phone.
     */
    @Test
    fun aScannedInviteJoinsItsCollection() {
        val grace = app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        val trip = app.collection(grace, grace, "Trip")
        val code = app.graphql(grace, "mutation { createCollectionInviteCode(input: {collectionId: \"$trip\"}) { code } }")
            .getAsJsonObject("createCollectionInviteCode").get("code").asString
        app.collection(person, person, "Books")
        app.signIn(person)
        val screen = AppScreen()
        fun scan(text: String) {
            System.setProperty("telsavia.scan.text", text)
            screen.tap("Add a space")
            screen.tap("Join a space")
            screen.tap("Scan QR code")
            screen.settle { screen.shows("Scan a QR code") }
            screen.tap("Scan QR code")
        }
        try {
            scan("https://collections.example/i/invite?code=$code")
            screen.settle { app.navigator.routeState.value.topRoute.let { it.screen == CollectionType.COLLECTION && it.id == trip } }
            val club = app.graphql(grace, "mutation { createSpace(input: {title: \"Chess club\"}) { space { id spaceToken } } }")
                .getAsJsonObject("createSpace").getAsJsonObject("space")
            app.collection(grace, club.get("id").asString, "Opal notes", "PUBLIC")
            app.navigator.openHome()
            // The screens shown from here on: the landing (DEFAULT) is not among them.
            val shown = mutableListOf<CollectionType>()
            val watch = kotlinx.coroutines.MainScope().launch { app.navigator.routeState.collect { shown += it.topRoute.screen } }
            scan("https://collections.example/i/invite?code=${club.get("spaceToken").asString}&isSpace=true")
            screen.settle { app.viewingUser.getCurrentSpace()?.name == "Chess club" && screen.shows("Opal notes") }
            watch.cancel()
            assertEquals(listOf(CollectionType.HOME), shown.distinct())
            fun member(title: String) = app.graphql(person, "{ me { allSpaces(input: {}) { edges { node { title } } } } }").getAsJsonObject("me")
                .getAsJsonObject("allSpaces").getAsJsonArray("edges").any { it.asJsonObject.getAsJsonObject("node").get("title").asString == title }
            assertTrue(member("Chess club"))
            // A space's invite link opened on the phone joins it too.
            val go = app.graphql(grace, "mutation { createSpace(input: {title: \"Go club\"}) { space { spaceToken } } }")
                .getAsJsonObject("createSpace").getAsJsonObject("space").get("spaceToken").asString
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen.activity,
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.linkboard.example/i/invite?code=$go&isSpace=true")))
            screen.settle { app.viewingUser.getCurrentSpace()?.name == "Go club" && member("Go club") }
        } finally {
            System.clearProperty("telsavia.scan.text")
        }
    }
}
