/*
 * Drives SearchHistoryRepository against an in-memory Room database built for each test, recording
 * queries through search, reading them back with getResults and emptying one history with clear.
 * The assertions pin the contract: queries are trimmed, blank ones are not kept, a repeated query
 * appears once, the newest comes first, no more than MAX_RECENT_SEARCHES are returned, and PUBLIC
 * and USER_COLLECTIONS keep separate histories.
 */
package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recent searches as the search screens keep them: what is recorded, in which order, how many, and clearing. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val history = SearchHistoryRepository(db.getSearchHistoryDao(), db.getUserSearchHistoryDao())

    @After
    fun close() = db.close()

    @Test
    fun keepsTrimmedQueriesNewestFirstOnceEach() = runBlocking {
        history.search(SearchType.PUBLIC, "  cats ")
        Thread.sleep(2)
        history.search(SearchType.PUBLIC, "dogs")
        Thread.sleep(2)
        history.search(SearchType.PUBLIC, "   ")
        // Searching "cats" again moves it ahead of "dogs" instead of adding a second entry, as the
        // expected list shows.
        history.search(SearchType.PUBLIC, "cats")
        assertEquals(listOf("cats", "dogs"), history.getResults(SearchType.PUBLIC))
    }

    @Test
    fun showsAtMostTheLimitAndKeepsEachSearchInItsOwnHistory() = runBlocking {
        for (i in 1..SearchHistoryRepository.MAX_RECENT_SEARCHES + 3) {
            history.search(SearchType.PUBLIC, "query $i")
            Thread.sleep(2)
        }
        history.search(SearchType.USER_COLLECTIONS, "my notes")
        val recent = history.getResults(SearchType.PUBLIC)
        assertEquals(SearchHistoryRepository.MAX_RECENT_SEARCHES, recent.size)
        // With a limit of N, queries 1 to N+3 were recorded and the newest leads, so "query 13"
        // ties this assertion to a limit of 10.
        assertEquals("query 13", recent.first())
        assertEquals(listOf("my notes"), history.getResults(SearchType.USER_COLLECTIONS))

        history.clear(SearchType.PUBLIC)
        assertEquals(emptyList<String>(), history.getResults(SearchType.PUBLIC))
        assertEquals(listOf("my notes"), history.getResults(SearchType.USER_COLLECTIONS))
    }
}
