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
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel
import org.junit.Assert.assertTrue
import unnamed.CollectionInput
import unnamed.LikesRepository
import unnamed.LoadState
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

    /** Who liked an item comes a page at a time, oldest first; an item the server doesn't know is reported and lists nobody. */
    @Test
    fun likersArePagedAndAnUnknownItemIsReported() {
        val trips = com.google.gson.JsonParser.parseString(app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Trips\", visibility: PUBLIC}}) { collection { id } } }"))
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection").get("id").asString
        val moon = runBlocking { app.apollo.mutation(CreateResourceItemMutation(Optional.Present(ResourceInput("https://tides.example/moon", ItemType.LINK)),
            CollectionInput(trips, Optional.present(true)))).execute().data!!.result!!.payload!!.item!!.id }
        val bea = app.server.createAccount("Bea", "bea@telsavia.example", "educator")
        runBlocking { ItemSource(app.apollo).react(moon, ItemFilter.REACTION_LIKE) }
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(unnamed.ApiHosts.graphql).header("Authorization", "Bearer ${app.server.accessTokenFor(bea)}")
            .post(okhttp3.RequestBody.create(null, "{\"query\": \"mutation { addReaction(input: {nodeId: \\\"$moon\\\"}) { id } }\"}")).build()).execute().close()

        val model = ShowLikesViewModel(LikesRepository(app.apollo, app.safeCaller, 1), app.errors, app.navigator)
        model.open(moon)
        app.waitFor { model.loadState.value == LoadState.READY }
        assertEquals(listOf("Ada"), model.likers.value.map { it.name })
        runBlocking { model.loadMore() }
        assertEquals(listOf("Ada", "Bea"), model.likers.value.map { it.name })
        assertEquals(false, model.hasMore.value)

        model.open("no-such-item")
        app.waitFor { model.loadState.value == LoadState.FAILED }
        assertEquals(emptyList<Any>(), model.likers.value)
        assertTrue(app.log.entries.any { it.contains("reading likes") })
    }
}
