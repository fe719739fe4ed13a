package com.telsavia.telsavia.items

import com.apollographql.apollo3.api.Optional
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.ImageViewModel
import org.robolectric.annotation.Config
import com.telsavia.commons.data.AppReactionCount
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
import unnamed.CreateResourceItemMutation
import unnamed.ItemData
import unnamed.ItemFilter
import unnamed.ItemSource
import unnamed.ItemType
import unnamed.ResourceInput

/** An item is liked and unliked; its stored like count follows, and opening it goes to its screen. */
@RunWith(RobolectricTestRunner::class)
class LikesTest {
    private val handBuilt = lazy { ItemsTestApp() }
    private val app by handBuilt
    private val started = lazy { StartedApp() }

    @After
    fun close() {
        StartRun.end()
        if (started.isInitialized()) started.value.close()
        if (handBuilt.isInitialized()) handBuilt.value.close()
    }

    /**
     * From the start: Ada opens her collection (router 26 pages its item in), the image viewer's like model (ImageViewModel from
     * the app's factory, 38, whose ItemLikeViewModel the component's ItemLikeViewModelFactory builds) likes and unlikes the item; the stored
     * count follows, and opening it goes to its screen.
     */
    @Test
    @Config(application = StartTestApp::class)
    fun anItemIsLikedAndUnliked() {
        val app = started.value
        app.signIn()
        val reading = app.newCollection("Reading")
        val moon = app.graphql("mutation { createItem(input: { parent: \"$reading\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon\" }) { item { id } } }")
            .getAsJsonObject("createItem").getAsJsonObject("item")["id"].asString
        StartRun.launchMainActivity()
        app.navigator.openCollection(reading)
        fun stored() = runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItem(moon) }
        app.waitFor { stored() != null }
        val model = (app.viewModel(38) as ImageViewModel).imageModel

        runBlocking { model.likeItem(stored()!!) }
        assertEquals(ItemFilter.REACTION_LIKE, stored()!!.userReaction)
        assertEquals(listOf(AppReactionCount(ItemFilter.REACTION_LIKE, 1)), stored()!!.reactions)

        runBlocking { model.unlikeItem(stored()!!) }
        assertNull(stored()!!.userReaction)
        // The last like drops the count's entry rather than keeping a zero.
        assertEquals(emptyList<AppReactionCount>(), stored()!!.reactions)
        // Unliking what isn't liked reaches no server: the service reports nothing to remove.
        assertEquals(1104, (runBlocking { model.repo.removeReaction(moon, false) } as unnamed.ErrorResponse2).code)

        model.setPendingState(1L, ItemData(moon, ItemType.LINK, "Moon"))
        model.openItem()
        assertEquals(CollectionType.ITEM, app.navigator.routeState.value.topRoute.screen)
        assertEquals(moon, app.navigator.routeState.value.topRoute.id)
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
