/*
 * Fetches the accounts from the API. For each account, it stores in the state map a pair made of
 * the switch id and the id that the encoder produces from the account's user profile.
 */
package unnamed

import com.telsavia.database.account.SwitchAccount

class SwitchAccountSync(
    private val source: ResourceStateStore,
) {
    suspend fun syncAccounts() {
        val accounts = source.api.getAccounts()

        accounts.forEach { switchAccount: SwitchAccount ->
            val internalId = source.encoder.translate(switchAccount.toUserProfile())

            val previousEntry = switchAccount.switchId
            val entry = Pair(previousEntry, internalId)

            // Adds the entry to the state map, retrying while the map is changed concurrently.
            while (true) {
                val stateMap = source.stateMap
                val current = stateMap.value
                // compareAndSet succeeds only if no other writer has replaced the value since it
                // was read. After a lost race, current + entry is rebuilt from the latest value.
                if (stateMap.compareAndSet(current, current + entry)) break
            }
        }
    }
}
