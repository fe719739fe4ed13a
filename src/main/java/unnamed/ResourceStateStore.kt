/*
 * Holds the current account in an atomic reference and keeps a state flow of accounts keyed by id.
 * At construction it starts a sync on the IO dispatcher. Saving an entry re-encrypts the tokens
 * into the stored record when the dao finds one, then puts the account into the map.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class ResourceStateStore(val api: SwitchAccountDao, val encoder: LocalizedStringTranslator, scope: CoroutineScope) {

    val state = AtomicReference<AccountId>(AccountId.EMPTY)
    val stateMap = MutableStateFlow<Map<String?, AccountId?>>(emptyMap())
    val stateFlow = stateMap.asStateFlow()

    init {

        scope.launch(Dispatchers.IO) {
            SwitchAccountSync(this@ResourceStateStore).syncAccounts()
        }
    }

    val currentState: AccountId
        get() {
            return state.get()
        }

    suspend fun updateState(a: AccountId) {
        val id = a.id
        if (id != null) {
            saveEntry(
                id,
                a
            )
        }
        // Only replace the current state when it still refers to the same entry
        if (state.get().id == a.id) {
            state.set(a)
        }
    }

    suspend fun saveEntry(key: String?, a: AccountId?) {
        // A null key or a null account stores nothing.
        if (a == null || key == null) return

        api.findAccount(key)?.let { stored ->
            api.updateSwitchAccount(stored.copy(token = a.token?.let { encoder.translator.encrypt(it) }, refreshToken = a.refreshToken?.let { encoder.translator.encrypt(it) }))
        }
        // A later save replaces the earlier value for the same key, and the entry is added even
        // when findAccount returned nothing.
        stateMap.getAndUpdate({ b: Map<String?, AccountId?> -> b + (Pair(key, a)) })
    }

    /**
     * A null id and an id that is not in the map both give EMPTY.
     */
    fun stateFor(a: String?): AccountId {
        return a?.let {
            stateMap.value.get(it)
        } ?: AccountId.EMPTY
    }

    suspend fun setState(a: String?, b: AccountId?) {
        // A null account resets the current state to EMPTY, and saveEntry then returns without
        // storing anything.
        state.set(b ?: AccountId.EMPTY)
        saveEntry(
            a,
            b
        )
    }
}
