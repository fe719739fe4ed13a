package unnamed

import com.telsavia.commons.data.UserSearchHistory

/** Room DAO of user_search_history_table: the profile searches the user ran, by text. */
interface UserSearchHistoryDao {
    suspend fun insert(searchHistory: UserSearchHistory): Long

    suspend fun getRecent(limit: Int): List<UserSearchHistory>

    suspend fun delete(queryText: String)

    suspend fun deleteAll()
}
