package com.telsavia.telsavia.profiles

import androidx.paging.PagingSource
import com.telsavia.commons.data.Profile
import com.telsavia.commons.managers.LiveConfigurationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.NetworkRepository
import unnamed.PublicProfileSearch
import unnamed.SearchRepository
import unnamed.LoadStateListener
import unnamed.TelsaviaRepository

/** The public search's free text: the words typed find people through the search engine, read back as their profiles. */
@RunWith(RobolectricTestRunner::class)
class PublicSearchTest {
    private val app = CollectionsTestApp().apply { signIn() }

    @After
    fun close() = app.close()

    @Test
    fun typedWordsFindProfiles() = runBlocking {
        app.server.createAccount("Grace Hopper", "grace@telsavia.example", "educator")
        val configuration = LiveConfigurationManager(app.context)
        // The search engine's app id comes from the app's hidden native strings, which can't be had here: the test gives its own.
        LiveConfigurationManager::class.java.getDeclaredField("algoliaAppIdCache").apply { isAccessible = true }.set(configuration, lazyOf("TESTAPP"))
        val search = SearchRepository(NetworkRepository(app.apollo), app.collectionDao(), TelsaviaRepository(app.apollo, app.viewingUser), configuration)
        val listener = object : LoadStateListener {
            override fun onLoadStart(refresh: Boolean) {}
            override fun onLoadFinished() {}
            override fun onEmpty() {}
        }
        val page = PublicProfileSearch(10, app.safeCaller, search, Dispatchers.IO).pagingSource("Grace", listener)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Grace Hopper"), page.data.map { (it as Profile).name })
    }
}
