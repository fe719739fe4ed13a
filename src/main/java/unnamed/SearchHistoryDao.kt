package unnamed

import com.telsavia.commons.data.SearchHistory

/** Room DAO of search_history_table: the collection searches the user ran, by text. */
interface SearchHistoryDao {
    /** Stores the search, replacing a stored one with the same text. */
    suspend fun insert(searchHistory: SearchHistory): Long

    /** The latest searches, newest first. */
    suspend fun getRecent(limit: Int): List<SearchHistory>

    suspend fun delete(queryText: String)

    suspend fun deleteAll()
}
