package com.telsavia.telsavia.items

import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.AppReactionCount
import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionInput
import unnamed.CollectionType
import unnamed.CreateCollectionMutation
import unnamed.CreateResourceItemMutation
import unnamed.ItemData
import unnamed.ItemFilter
import unnamed.ItemRepositoryHolder
import unnamed.ItemSource
import unnamed.ItemType
import unnamed.ResourceInput
import unnamed.StateFactory2

/** D13: an item is liked and unliked; its stored like count follows, and opening it goes to its screen. */
@RunWith(RobolectricTestRunner::class)
class LikesTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    private fun item(): TelsaviaItem = runBlocking {
        val collection = app.apollo.mutation(CreateCollectionMutation(app.person, "Reading")).execute().data!!.createCollection.collection.id
        val created = app.apollo.mutation(CreateResourceItemMutation(Optional.Present(ResourceInput("https://tides.example/moon", ItemType.LINK)),
            CollectionInput(collection, Optional.present(true)))).execute().data!!.result!!.payload!!.item!!
        TelsaviaItem(ItemType.LINK, created.id, collectionId = collection).also { app.database.getItemsDao().insertAll(listOf(it)) }
    }

    @Test
    fun anItemIsLikedAndUnliked() {
        val item = item()
        val repo = ItemRepositoryHolder(ItemSource(app.apollo), app.database.getCollectionsDao(), app.database.getItemsDao(), 100, Dispatchers.IO, app.safeCaller)
        val model = StateFactory2(repo, app.errors, app.navigator).create(app.scope)

        runBlocking { model.likeItem(item) }
        var stored = runBlocking { app.database.getItemsDao().getItem(item.id)!! }
        assertEquals(ItemFilter.REACTION_LIKE, stored.userReaction)
        assertEquals(listOf(AppReactionCount(ItemFilter.REACTION_LIKE, 1)), stored.reactions)

        runBlocking { model.unlikeItem(stored) }
        stored = runBlocking { app.database.getItemsDao().getItem(item.id)!! }
        assertNull(stored.userReaction)
        // The last like drops the count's entry rather than keeping a zero.
        assertEquals(emptyList<AppReactionCount>(), stored.reactions)
        // Unliking what isn't liked reaches no server: the service reports nothing to remove.
        assertEquals(1104, (runBlocking { repo.removeReaction(item.id, false) } as unnamed.ErrorResponse2).code)
        assertEquals(emptyList<String>(), app.log.entries)

        model.setPendingState(1L, ItemData(item.id, ItemType.LINK, "Moon"))
        model.openItem()
        assertEquals(CollectionType.ITEM, app.navigator.routeState.value.topRoute.screen)
        assertEquals(item.id, app.navigator.routeState.value.topRoute.id)
    }
}
