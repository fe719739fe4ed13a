/*
 * Keeps signed-in accounts, their scopes and the matching profiles in the local database through
 * three DAOs. saveLogin replaces one account's scope rows, writes profiles for the account and its
 * scopes, then rewrites its switch row, reusing any stored tokens and timestamps.
 * insertAccountScope writes one profile, then rewrites the active scope list so that the new
 * account sits after the KNOWN scope with renumbered order indexes. insertAccount runs that step
 * on Dispatchers.Default. The clear methods delete rows, and the update methods report whether a
 * profile changed.
 */
package unnamed

import com.telsavia.database.AppDatabase
import android.util.Log
import com.telsavia.database.account.AccountScopeEntity
import com.telsavia.database.account.SwitchAccount
import com.telsavia.database.profiles.ProfileEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AccountScopeRepository(
    val database: AppDatabase,
    private val switchDao: SwitchAccountDao,
    private val accountScopeDao: AccountScopeDao,
    private val profilesDao: ProfileQueries,
    dispatcher: CoroutineDispatcher,
) {
    private val mutex = Mutex()
    private val writeAttempts = 2

    /**
     * Deletes only the scope rows; profile and switch-account rows are left in place.
     */
    suspend fun clearAccountTables() {
        Log.i(AccountScopeRepository::class.java.simpleName, "Deleting accountLocalDataSource tables")
        accountScopeDao.deleteAll()
    }

    /** Forgets every signed-in account and its scopes. */
    suspend fun clearAccounts() {
        // Switch rows go before scope rows; profiles are not touched.
        switchDao.deleteAll()
        clearAccountTables()
    }

    /** Makes [scopeId] the space the stored account [scopeId] acts in. */
    suspend fun selectScope(scopeId: String) {
        // Does nothing when no stored account is found for scopeId.
        switchDao.findAccount(scopeId)?.let { switchDao.updateSwitchAccount(it.copy(activeSpaceId = scopeId)) }
    }

    /**
     * Stores a signed-in account: its scopes [entries] (its own first), the profiles of the account and
     * its [scopes], and the account with its session and [tokens] (encrypted; kept when none are given).
     */
    suspend fun saveLogin(entries: Array<AccountScopeEntity>, tokens: AccountId?, account: AccountScope, scopes: List<AccountScope>, session: RequestKey): Boolean {
        // The old scope rows of this parent are removed first, so a repeated login replaces the
        // list instead of adding to it.
        accountScopeDao.deleteByParent(account.id)
        accountScopeDao.insert(*entries)
        // One profile per account and scope, so an account with two scopes writes three rows; a
        // null handle is stored as an empty string.
        profilesDao.insert(*(listOf(account) + scopes).map { ProfileEntity(name = it.name, handle = it.handle ?: "", id = it.id, image = it.image, contentType = it.type) }.toTypedArray())
        // The stored row is read before it is overwritten, so its tokens, firstAccess and
        // activeSpaceId can be carried over.
        val stored = switchDao.findAccount(session.switchId)
        val cipher = KeystoreTextCipher()
        // Each token is encrypted only when a new one is given; otherwise the stored value is
        // reused as is. firstAccess is set to the current time only when no row existed, and a
        // null spaceId keeps the stored activeSpaceId.
        switchDao.insert(
            SwitchAccount(
                session.switchId, session.cookie,
                tokens?.token?.let { cipher.encrypt(it) } ?: stored?.token,
                tokens?.idToken?.let { cipher.encrypt(it) } ?: stored?.idToken,
                tokens?.refreshToken?.let { cipher.encrypt(it) } ?: stored?.refreshToken,
                session.allowed, session.version, stored?.firstAccess ?: System.currentTimeMillis(),
                session.isEducator, session.isStudent, session.isPaid, session.spaceId ?: stored?.activeSpaceId
            )
        )
        // The result is always true; a failing DAO call throws instead of returning false.
        return true
    }

    suspend fun insertAccountScope(account: AccountScope): Boolean {
        val profile = ProfileEntity(name = account.name, handle = account.handle ?: "", id = account.id, image = account.image, contentType = account.type)
        try {
            val ids = profilesDao.insert(profile)
            // The insert returns row ids, and anything but exactly one nonzero id counts as not
            // written.
            if (ids.size != 1 || ids.first() == 0L) {
                Log.d(AccountScopeRepository::class.java.simpleName, "INFO insert account scope profile not written")
                return false
            }
        } catch (e: Exception) {
            ErrorLog.report(0, "ERROR write profile for space failed $e")
            accountScopeDao.getAccountIds().let {
                Log.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert error) ${it.contains(account.id)} $it")
            }
            return false
        }

        accountScopeDao.getAccountIds().let {
            Log.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert) ${it.contains(account.id)} $it")
        }

        var saved = false
        try {
            val scopes = accountScopeDao.getActiveScopes()
            // Without a KNOWN scope the method returns false, although the profile is already
            // written.
            val known = scopes.firstOrNull { x -> x.type == SpaceKind.KNOWN } ?: return false
            // Non-KNOWN scopes come first, then the new account under the KNOWN scope's parent,
            // numbered from known.orderIndex + 1. For example, orderIndex 3 with two other scopes
            // gives 4 and 5, and 6 for the new account.
            val updated = (scopes.filter { it.type != SpaceKind.KNOWN } +
                listOf(AccountScopeEntity(account.fullId, account.name, account.handle, account.image?.let { CoverImage(it.url, it.imageId ?: "", it.isDefault) }, account.bookmarksId, account.type, account.permissions, known.parentId, 0)))
                .mapIndexed { index, entity ->
                    AccountScopeEntity.withOrderIndex(entity, known.orderIndex + index.inc())
                }
            val ids = accountScopeDao.insert(*updated.toTypedArray())
            updated.forEach {
                Log.d(AccountScopeRepository::class.java.simpleName, "space entity -> $it")
            }
            Log.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert update) $ids")
            // Success is judged only by the first returned id.
            if (ids.first() > 0L) {
                saved = true
            }
        } catch (e: Exception) {
            ErrorLog.report(0, "ERROR failed to save account scope ${account.id} (${profile.name}): $e")
        }
        return saved
    }

    suspend fun insertAccount(account: AccountScope): Boolean {
        Log.d(AccountScopeRepository::class.java.simpleName, "INFO IDS insert account id ${account.id}")
        // Moves the DAO work from the caller's dispatcher to Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            insertAccountScope(account)
        }
    }

    /**
     * True when at least one row was updated. The DAO takes the id before the name.
     */
    suspend fun updateName(id: String, name: String) = profilesDao.updateName(id, name).also {
        Log.i(AccountScopeRepository::class.java.simpleName, "update name P: $it")
    }.run {
        this > 0
    }


    /**
     * Returns false when no profile has this id. Otherwise the copy with the new name and image is
     * upserted and counted as one update.
     */
    suspend fun updateProfile(id: String, name: String, image: ImageRef) = (profilesDao.getProfileById(id)?.let {
        profilesDao.upsertProfile(it.copy(name = name, image = image))
        1
    } ?: 0).also {
        Log.i(AccountScopeRepository::class.java.simpleName, "update name P: $it")
    }.run {
        this > 0
    }
}
