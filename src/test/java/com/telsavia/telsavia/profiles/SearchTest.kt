/*
 * Tests the public search view model (component case 66) of a freshly started app. A test types
 * through searchQuery.update or setSearchTerm, then settle advances the main looper until a
 * condition holds. The assertions check either the navigator's top route or the view model's
 * result state and stored history.
 */
package com.telsavia.telsavia.profiles

import android.os.Looper
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CollectionType

/** Search and its history from the start (the component's case 66): handles and links open directly, searches are recorded and cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class SearchTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own backend, and close
     * stops it.
     */
    private val app = StartedApp()

    @After
    fun close() = app.stop()

    private fun viewModel(): SearchPublicViewModel = app.model(66)

    /** Lets the view model's main-thread work and the typing pause (500 ms) pass, until [done] (for at most a minute). */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        // Four fixed rounds advance 2.4 s of looper time before done() is first checked, well past
        // the 500 ms typing pause.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(100)
        }
        // Ends silently at the deadline; the assertions that follow report the failure.
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(20)
        }
    }

    /**
     * A getter, so each settle check reads the current top route.
     */
    private val top get() = app.navigator.routeState.value.topRoute

    @Test
    fun aHandleOrALinkOpensItsTargetInsteadOfSearching() {
        val viewModel = viewModel()
        // The padding tests trimming: the route gets "@grace" and the query text is cleared.
        viewModel.searchQuery.update("  @grace  ")
        settle { top.screen == CollectionType.USER }
        assertEquals(CollectionType.USER, top.screen)
        assertEquals("@grace", top.handle)
        assertEquals("", viewModel.searchQuery.text.value)

        // Only the path's last segment, c123, is expected as the id; the query string does not
        // appear in it.
        viewModel.searchQuery.update("https://boards.example/board/c123?ref=share")
        settle { top.screen == CollectionType.COLLECTION }
        assertEquals(CollectionType.COLLECTION, top.screen)
        assertEquals("c123", top.id)
    }

    @Test
    fun aSearchIsRecordedAndTheHistoryCleared() {
        val viewModel = viewModel()
        // Recorded trimmed as "cats", and the query text shows the trimmed term.
        viewModel.setSearchTerm("  cats ")
        settle { viewModel.resultsStateFlow.value.recentSearches == listOf("cats") }
        assertEquals(listOf("cats"), viewModel.resultsStateFlow.value.recentSearches)
        assertEquals("cats", viewModel.searchQuery.text.value)

        viewModel.clearAllSearchHistory()
        // A null history does not count as cleared; only an empty list satisfies the wait.
        settle { viewModel.resultsStateFlow.value.recentSearches?.isEmpty() == true }
        assertTrue(viewModel.resultsStateFlow.value.recentSearches!!.isEmpty())
        // Checks the stored public results as well, not just the view model's state.
        assertTrue(runBlocking { viewModel.collectionRepo.getResults(unnamed.SearchType.PUBLIC) }.isEmpty())
    }
}
