package unnamed

import com.telsavia.commons.data.SearchHistory
import com.telsavia.commons.data.UserSearchHistory

/**
 * The searches the user ran, newest first, per kind of search: the public search keeps them in
 * search_history_table, the search of the user's own collections in user_search_history_table.
 * A query is kept once, by its trimmed text; running it again makes it the newest.
 */
class SearchHistoryRepository(
    @JvmField val searchHistoryDao: SearchHistoryDao,
    @JvmField val userSearchHistoryDao: UserSearchHistoryDao,
) {
    /** Records that [query] was searched. A blank query is not recorded. */
    suspend fun search(type: SearchType, query: String) {
        val text = query.trim()
        if (text.isEmpty()) return
        val now = System.currentTimeMillis()
        when (type) {
            SearchType.PUBLIC -> searchHistoryDao.insert(SearchHistory(now, text))
            SearchType.USER_COLLECTIONS -> userSearchHistoryDao.insert(UserSearchHistory(now, text))
        }
    }

    /** The latest searches of this kind, newest first, at most [MAX_RECENT_SEARCHES]. */
    suspend fun getResults(type: SearchType): List<String> = when (type) {
        SearchType.PUBLIC -> searchHistoryDao.getRecent(MAX_RECENT_SEARCHES).map { it.queryText }
        SearchType.USER_COLLECTIONS -> userSearchHistoryDao.getRecent(MAX_RECENT_SEARCHES).map { it.queryText }
    }

    /** Forgets every search of this kind. */
    suspend fun clear(type: SearchType) = when (type) {
        SearchType.PUBLIC -> searchHistoryDao.deleteAll()
        SearchType.USER_COLLECTIONS -> userSearchHistoryDao.deleteAll()
    }

    companion object {
        const val MAX_RECENT_SEARCHES = 10
    }
}

/** Which search a query belongs to, and so which history keeps it. */
enum class SearchType { PUBLIC, USER_COLLECTIONS }

/** A screen that shows the recent searches and can forget them. */
interface SearchHistoryViewModel {
    fun clearAllSearchHistory()
}
