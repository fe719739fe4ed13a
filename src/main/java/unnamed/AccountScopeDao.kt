package unnamed

import com.telsavia.database.account.AccountScopeEntity

/** Room DAO of account_table: the scopes (user, spaces, classrooms) of each signed-in account. */
interface AccountScopeDao {
    /** Inserts or replaces the scopes; returns their row ids. */
    suspend fun insert(vararg scopes: AccountScopeEntity): List<Long>

    /** The scopes of one account (its switch id), in order. */
    suspend fun getScopes(parentId: String): List<AccountScopeEntity>

    /** The scopes of the accounts that have an active space, in order. */
    suspend fun getActiveScopes(): List<AccountScopeEntity>

    suspend fun selectScopes(): List<AccountScopeEntity>

    suspend fun getAccountIds(): List<String>

    suspend fun countByParent(parentId: String): Int

    suspend fun deleteByParent(parentId: String)

    /** Drops one scope (its stored id: a space's is "<user> <space>"), as when the space is deleted. */
    suspend fun deleteById(id: String)

    suspend fun deleteAll()
}
