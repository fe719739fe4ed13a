package com.telsavia.telsavia.profiles

import android.os.Looper
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.telsavia.media.MediaTestApp
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CollectionDao
import unnamed.CollectionRepository3
import unnamed.CollectionType
import unnamed.NetworkRepository
import unnamed.PublicCollectionSearch
import unnamed.PublicProfileSearch
import unnamed.RemoteConfigSource
import unnamed.Route
import unnamed.SafeApiCaller
import unnamed.SearchHistoryRepository
import unnamed.SearchRepository
import unnamed.TokenRefresher
import unnamed.UrlManager
import unnamed.ZoomTokenManager

/** F1 and F3: the public search as its screen drives it - handles and links open directly, searches are recorded and cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = MediaTestApp()

    private fun viewModel(): SearchPublicViewModel {
        val config = LiveConfigurationManager(app.context)
        val tokens = ZoomTokenManager(retrofit2.Retrofit.Builder().baseUrl(unnamed.ApiHosts.rest).build().create(AccessTokenService::class.java),
            UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), config), config, Dispatchers.IO)
        val safeCaller = SafeApiCaller(app.viewingUser, TokenRefresher(tokens, app.viewingUser, app.errors), app.errors)
        // The collection and profile readers are only reached once Algolia answers, which needs the app id of the absent native library.
        val readers = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CollectionDao::class.java, CollectionRepository3::class.java)) { _, _, _ -> null }
        val collections = readers as CollectionDao
        val profiles = readers as CollectionRepository3
        val search = SearchRepository(NetworkRepository(ApolloClient.Builder().serverUrl(unnamed.ApiHosts.graphql).build()), collections, profiles, config)
        return SearchPublicViewModel(
            PublicCollectionSearch(10, safeCaller, search, Dispatchers.IO), PublicProfileSearch(10, safeCaller, search, Dispatchers.IO),
            app.navigator, SearchHistoryRepository(app.database.getSearchHistoryDao(), app.database.getUserSearchHistoryDao()), app.errors,
        )
    }

    /** Lets the view model's main-thread work and the typing pause (500 ms) pass, until [done] (for at most a minute). */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(100)
        }
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(20)
        }
    }

    private val top get() = app.navigator.routeState.value.topRoute

    @Test
    fun aHandleOrALinkOpensItsTargetInsteadOfSearching() {
        val viewModel = viewModel()
        viewModel.searchQuery.update("  @grace  ")
        settle { top.screen == CollectionType.USER }
        assertEquals(CollectionType.USER, top.screen)
        assertEquals("@grace", top.handle)
        assertEquals("", viewModel.searchQuery.text.value)

        viewModel.searchQuery.update("https://boards.example/board/c123?ref=share")
        settle { top.screen == CollectionType.COLLECTION }
        assertEquals(CollectionType.COLLECTION, top.screen)
        assertEquals("c123", top.id)
    }

    @Test
    fun aSearchIsRecordedAndTheHistoryCleared() {
        val viewModel = viewModel()
        viewModel.setSearchTerm("  cats ")
        settle { viewModel.resultsStateFlow.value.recentSearches == listOf("cats") }
        assertEquals(listOf("cats"), viewModel.resultsStateFlow.value.recentSearches)
        assertEquals("cats", viewModel.searchQuery.text.value)

        viewModel.clearAllSearchHistory()
        settle { viewModel.resultsStateFlow.value.recentSearches?.isEmpty() == true }
        assertTrue(viewModel.resultsStateFlow.value.recentSearches!!.isEmpty())
        assertTrue(runBlocking { viewModel.collectionRepo.getResults(unnamed.SearchType.PUBLIC) }.isEmpty())
    }
}
