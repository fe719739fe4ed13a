package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RobolectricTestRunner

/** Create (C2), copy (C5), delete (C4) and leave (C7) a collection, through the repositories the view models call. */
@RunWith(RobolectricTestRunner::class)
class CollectionActionsTest {
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()

    @After
    fun close() = app.close()

    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<TelsaviaCollection> = runBlocking {
        val page = dao.loadCollections(CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, null), "", SortOrder.UPDATED, false, 20, null)
        ((page as ServiceSuccess).data as Paginated).content as List<TelsaviaCollection>
    }

    @Test
    fun aCollectionIsCreatedInTheCurrentSpaceWithItsVisibility() = runBlocking {
        val service = CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, knownUserService = dao)
        val created = service.create("Trips", Visibility2.UNLISTED).valueOrNull() as TelsaviaCollection
        assertEquals(listOf("Trips" to Visibility2.UNLISTED), listed().map { it.title to it.visibility })
        assertEquals(created.id, listed().single().id)
    }

    @Test
    fun anOpenedCollectionIsReadFromTheServerAndStored() = runBlocking {
        val id = dao.fetchCollection(app.person, "Trips")!!.id
        assertEquals(null, app.collections.getStoredCollection(id))
        assertEquals("Trips", (app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection).title)
        assertEquals("Trips", app.collections.getStoredCollection(id)!!.title)
        assertTrue(app.collections.fetchCollection("missing") is ErrorResponse2)
    }

    @Test
    fun aCopyIsMadeThenTheOriginalDeleted() = runBlocking {
        val original = dao.fetchCollection(app.person, "Trips")!!
        val copyId = app.collections.copyCollection(original.id, app.person, "Trips again").valueOrNull() as String
        assertEquals(setOf(original.id to "Trips", copyId to "Trips again"), listed().map { it.id to it.title }.toSet())
        assertTrue(app.collections.deleteCollection(original.id) is ServiceSuccess)
        assertEquals(listOf(copyId), listed().map { it.id })
        // Deleting it again fails: the collection is gone.
        assertTrue(app.collections.deleteCollection(original.id) is ErrorResponse2)
    }

    @Test
    fun aMemberLeavesACollectionSharedWithThem() = runBlocking {
        // Bo makes a collection and adds Ada to it.
        val owner = app.server.createAccount("Bo", "bo@telsavia.example", "educator")
        val document = "mutation { createCollection(input: { parent: \"$owner\" overrides: { title: \"Shared\" } }) { collection { id } } }"
        val request = okhttp3.Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${app.server.accessTokenFor(owner)}")
            .post(com.google.gson.JsonObject().apply { addProperty("query", document) }.toString().toRequestBody("application/json".toMediaType())).build()
        val shared = com.google.gson.JsonParser.parseString(okhttp3.OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.server.addMember(shared, app.person, "CONTRIBUTOR")
        // The leave dialog asks a member to confirm; a guest is told that leaving logs them out.
        assertEquals(R.string.confirm_leave, LeaveCollectionMenuViewModel(app.viewingUser).messageResIdFlow.value)
        app.viewingUser.currentSpaceState.value = app.viewingUser.currentSpaceState.value!!.copy(type = SpaceKind.ANONYMOUS)
        assertEquals(R.string.confirm_logout_anonymous_user, LeaveCollectionMenuViewModel(app.viewingUser).messageResIdFlow.value)
        assertEquals("Shared", dao.loadCollectionByUuid(shared, app.server.accessTokenFor(app.person))!!.title)
        assertTrue(app.collections.leaveCollection(shared) is ServiceSuccess)
        // Ada no longer sees it; leaving again is refused.
        assertTrue(app.collections.leaveCollection(shared) is ErrorResponse2)
    }
}
