package unnamed

import com.telsavia.database.account.SwitchAccount

/** Room DAO of switch_account_table: the accounts signed in on this device and their tokens. */
interface SwitchAccountDao {
    suspend fun getAccounts(): List<SwitchAccount>

    suspend fun findAccount(switchId: String): SwitchAccount?

    /** Inserts the account, replacing a stored one with the same switch id. */
    suspend fun insert(account: SwitchAccount)

    /** Updates the stored account with the same switch id; returns the rows changed. */
    suspend fun updateSwitchAccount(account: SwitchAccount): Int

    suspend fun delete(switchId: String)

    suspend fun deleteAll()
}
