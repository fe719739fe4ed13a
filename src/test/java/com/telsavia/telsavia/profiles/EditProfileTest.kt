package com.telsavia.telsavia.profiles

import android.graphics.Bitmap
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.network.rest.api.SaveImageService
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionImageSaver
import unnamed.EventSink
import unnamed.ImageBytesReader
import unnamed.RemoteDataSourceImpl
import unnamed.RemoteItemDataSource
import unnamed.SessionStub
import unnamed.LoadState
import unnamed.ProfileImageRepository
import unnamed.RefreshType
import unnamed.TempImageStore
import unnamed.UserBadge

/** G2/G3: a profile edited and saved, and a space deleted, from the edit-profile screen's model. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val app = ItemsTestApp().apply { signIn(viewingUser, person) }
    private val repository = profileRepository(app.apollo, app.viewingUser, app.database, app.safeCaller, app.errors)
    private val events = EventSink()
    private val saved = mutableListOf<RefreshType>()

    init {
        events.register(RefreshType.SPACE) { saved += it.type }
    }

    @After
    fun close() = app.close()

    private fun editor() = EditProfileViewModel(
        ProfileImageRepository(
            // CollectionImageSaver as ServiceProvider.createSaveContentRepository builds it.
            CollectionImageSaver(
                RemoteDataSourceImpl(app.apollo), app.retrofit.builder().build().create(SaveImageService::class.java),
                RemoteItemDataSource(app.apollo, app.viewingUser, app.urlManager), app.database.getItemsDao(), app.database.getCollectionsDao(),
                app.collections, app.urlManager, ImageBytesReader(app.context), SessionStub(), Dispatchers.IO, app.log, app.errors, app.safeCaller
            )
        ), repository, noAccounts, app.viewingUser, app.navigator,
        TempImageStore(app.context, app.errors), events, app.errors
    )

    private fun EditProfileViewModel.loaded(id: String) = apply {
        load(id)
        app.waitFor { busyFlow.value == LoadState.READY }
    }

    @Test
    fun anEditedProfileIsSaved() {
        val editor = editor().loaded(app.person)
        assertEquals(listOf("Ada", "", "", "", ""), listOf(editor.nameFlow.value) + editor.linksFlow.value)
        assertFalse(editor.saveEnabledFlow.value)
        editor.setName(" ")
        assertFalse(editor.saveEnabledFlow.value)
        editor.setName("Ada Lovelace")
        editor.setBio("Analyst")
        editor.setLink(0, "https://example.org/ada")
        editor.setAvatar(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        assertTrue(editor.saveEnabledFlow.value)
        editor.saveProfile()
        app.waitFor { saved.isNotEmpty() }

        val remote = runBlocking { repository.profileService.getProfile(app.person)!! }
        assertEquals(listOf("Ada Lovelace", "Analyst"), listOf(remote.name, remote.bio))
        assertEquals(listOf("https://example.org/ada"), remote.socialLinkUrls!!.map { (it as UserBadge).url })
        // The picked avatar was uploaded and is the profile's image, on the server and in the editor.
        assertTrue(remote.image!!.url.contains("/api/images/") && editor.originalProfileFlag.get().image!!.url.contains("/api/images/"))
        assertFalse(editor.saveEnabledFlow.value)
    }

    @Test
    fun aSpaceIsDeleted() {
        val space = app.server.createClassroom(app.person, "Maths")
        val editor = editor().loaded(space)
        assertEquals("Maths", editor.nameFlow.value)
        editor.deleteSpace()
        app.waitFor { saved.isNotEmpty() }
        assertNull(runBlocking { repository.profileService.getProfile(space) })
        assertNull(runBlocking { repository.followRepository.getProfile(space) })
    }
}
