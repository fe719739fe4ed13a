package unnamed

import com.telsavia.database.AppDatabase
import com.telsavia.database.account.AccountScopeEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AccountScopeRepository(
    private val database: AppDatabase,
    private val switchDao: AccountListSource,
    private val accountScopeDao: AccountScopeDao,
    private val profilesDao: ProfileDaoContract,
    dispatcher: Dispatcher,
) {
    private val mutex = Mutex()
    private val writeAttempts = 2

    suspend fun clearAccountTables() {
        AppLog.i(AccountScopeRepository::class.java.simpleName, "Deleting accountLocalDataSource tables")
        (accountScopeDao as AccountScopeStore).deleteAll()
    }

    suspend fun insertAccountScope(account: Account2): Boolean {
        val profile = ProfileDraft.from(account)
        try {
            val ids = profilesDao.insert(profile)
            // Exactly one nonzero row id counts as a written profile. Anything else returns false
            // before the scope rows are touched.
            if (ids.size != 1 || ids.first() == 0L) {
                AppLog.d(AccountScopeRepository::class.java.simpleName, "INFO insert account scope profile not written")
                return false
            }
        } catch (e: Exception) {
            // Returns false on failure. The log records whether the account id is already among
            // the stored ids.
            ErrorLog.report(0, "ERROR write profile for space failed $e")
            (accountScopeDao as AccountScopeStore).getAccountIds().let {
                AppLog.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert error) ${it.contains(account.id)} $it")
            }
            return false
        }

        (accountScopeDao as AccountScopeStore).getAccountIds().let {
            AppLog.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert) ${it.contains(account.id)} $it")
        }

        var saved = false
        try {
            val scopes = (accountScopeDao as AccountScopeStore).getActiveScopes()
            // With no KNOWN scope this returns false, but the profile inserted above stays.
            val known = scopes.firstOrNull { x -> x.type == ContentType.KNOWN } ?: return false
            // KNOWN entries are dropped and the new account goes last. Order indexes count up from
            // known.orderIndex + 1. Example: orderIndex 5 with two other scopes gives 6, 7 and 8
            // for the account.
            val updated = (scopes.filter { it.type != ContentType.KNOWN } +
                listOf(AccountScopeMapper.toEntity(account, known.parentId, 0)))
                .mapIndexed { index, entity ->
                    entity.withOrderIndex(known.orderIndex + index.inc())
                }
            val ids = (accountScopeDao as AccountScopeStore).insert(*updated.toTypedArray())
            updated.forEach {
                AppLog.d(AccountScopeRepository::class.java.simpleName, "space entity -> $it")
            }
            AppLog.d(AccountScopeRepository::class.java.simpleName, "INFO IDS (insert update) $ids")
            // Only the first returned id decides success. An exception leaves saved false.
            if (ids.first() > 0L) {
                saved = true
            }
        } catch (e: Exception) {
            ErrorLog.report(0, "ERROR failed to save account scope ${account.id} (${profile.name}): $e")
        }
        return saved
    }

    suspend fun insertAccount(account: Account2): Boolean {
        AppLog.d(AccountScopeRepository::class.java.simpleName, "INFO IDS insert account id ${account.id}")
        return withContext(sl3.a) {
            insertAccountScope(account)
        }
    }

    /**
     * True when at least one row was updated. The DAO takes name before id.
     */
    suspend fun updateName(id: String, name: String) = profilesDao.updateName(name, id).also {
        AppLog.i(AccountScopeRepository::class.java.simpleName, "update name P: $it")
    }.run {
        this > 0
    }


    /**
     * True when at least one row was updated.
     */
    suspend fun updateProfile(id: String, name: String, tr: ImageInfo2) = profilesDao.updateProfile(
        name,
        tr.thumbnailUrl,
        tr.url,
        tr.isDefault,
        tr.width,
        tr.height,
        id,
    ).also {
        AppLog.i(AccountScopeRepository::class.java.simpleName, "update name P: $it")
    }.run {
        this > 0
    }
}
