/*
 * Keeps a user's account scopes in step with the server. It also exchanges an auth code for tokens
 * and groups stored assignments by space. Reloads read stored scopes first and go to the network
 * only when forced or when the stored set looks incomplete. Fetched scopes and profiles replace
 * the stored ones in one transaction, and the answer is then read back from storage.
 */
package unnamed

import com.telsavia.commons.managers.LiveConfigurationManager
import androidx.room.withTransaction
import com.telsavia.database.AppDatabase
import com.telsavia.database.account.AccountScopeEntity
import com.telsavia.database.profiles.ProfileEntity
import com.telsavia.network.rest.api.AccessTokenService
import com.telsavia.network.rest.responses.RefreshFromCustomTokenResponse
import kotlinx.coroutines.CoroutineDispatcher

class UserScopeRepository(
    val accessTokenService: AccessTokenService,
    val scopeStore: DetectorFlow,
    val urlManager: UrlManager,
    private val configurationManager: LiveConfigurationManager,
    val dispatcher: CoroutineDispatcher,
    private val database: AppDatabase,
    private val scopeSource: AccountScopeDao,
    private val assignmentDao: AssignmentDao,
    private val viewingUser: ScopeStateHolder,
    val safeCaller: SafeCaller,
) : AccountManager {


    /**
     * Returns an error without any request when the code is missing (1051) or the cached client id
     * is missing (1104). Otherwise it sends the code and PKCE verifier to the token service.
     */
    suspend fun exchangeAuthCode(code: String?, verifier: PkceVerifierAndChallengePair): ServiceResult {
        if (code == null) {
            return ErrorResponse2(1051, message = "missing auth code")
        }

        val clientId = configurationManager.clientIdCache.value
            ?: return ErrorResponse2(1104, message = "missing client id")

        val result = safeCaller.safeApiCallOnScope(
            dispatcher,
            false, TokenExchangeCoroutine(this, clientId, verifier, code)
        )

        return when (result) {
            is ErrorResponse2 -> result
            is ServiceSuccess -> {
                val response = result.data as RefreshFromCustomTokenResponse
                // The id token is passed for both the second and the third AccountId fields.
                ServiceSuccess(
                    AccountId(
                        response.accessToken,
                        response.idToken,
                        response.idToken
                    )
                )
            }
        }
    }

    /**
     * Groups by spaceId, keeping spaces in first-seen order and rows in DAO order within each; a
     * null spaceId forms its own group. For example, rows in spaces A, B, A give {A: [1st, 3rd],
     * B: [2nd]}.
     */
    suspend fun groupAssignmentsByClass(participant: String): Map<String?, List<com.telsavia.commons.data.classroom.Assignment>> {
        val entities = assignmentDao.getAssignmentsForParticipant(participant)
        val map = linkedMapOf<String?, MutableList<com.telsavia.database.listing.Assignment>>()
        entities.forEach { entity ->
            map.getOrPut(entity.spaceId) { mutableListOf() }.add(entity)
        }
        return map.mapValues { (_, value) ->
            value.map {
                com.telsavia.commons.data.classroom.Assignment(it.id, it.participant, it.progress, it.startTime, it.activityId)
            }
        }
    }

    /**
     * A null user gives null. Otherwise the reload runs with force on, using the given status and
     * forced flag.
     */
    override suspend fun reloadUserScopes(userId: String?, status: RefreshStatus, refresh: Boolean): Pair<AccountScope, List<AccountScope>>? =
        userId?.let { reloadUserScopes(it, true, status, refresh) }

    suspend fun reloadUserScopes(
        userId: String,
        force: Boolean,
        scopeId: RefreshStatus?,
        aliasForce: Boolean,
    ): Pair<AccountScope, List<AccountScope>>? {
        val scopesList = scopeSource.getScopes(userId).map { storedScope -> storedScope.toDomain() }.toMutableList()

        // Reloads when forced outright. With force on, it also reloads when the stored set is
        // empty, or any scope has an empty parentId or a fullId without parentId plus a space. It
        // also reloads when the status (given, else the session's) is EDUCATOR or STUDENT but no
        // scope is a CLASSROOM. For example, parentId "u1" with fullId "u1 x" passes, while "x"
        // forces a reload.
        val shouldReload = aliasForce || (force && (
                scopesList.isEmpty() ||
                    scopesList.any { scope ->
                    scope.parentId.isEmpty() || !scope.fullId.contains(scope.parentId + " ", false)
                } ||
                    ((scopeId ?: viewingUser.getSession().refreshStatus).let { it == RefreshStatus.EDUCATOR || it == RefreshStatus.STUDENT } &&
                        scopesList.none { it.type == SpaceKind.CLASSROOM })
                ))

        if (!shouldReload) {
            // selectEntry needs a stored scope whose id equals userId; without one the answer is
            // null.
            return selectEntry(scopesList, userId)
        }

        LogHolder.log("reload user scopes $userId")

        val responseEnvelope = safeCaller.flatSafeApiCallWithToken(
            dispatcher,
            viewingUser.primarySource.stateFor(userId)
        ) { scopeStore.loadProfileAndSpaces(it) }

        // A failed fetch falls back to the stored scopes instead of returning an error.
        val profile = responseEnvelope.valueOrNull() as ProfileResult? ?: return selectEntry(scopesList, userId)

        // The account itself is stored at index 0 and its spaces from index 1 in response order,
        // all with the user as parent.
        val mappedScopes = mutableListOf<AccountScopeEntity>().apply {
            add(toAccountScope(profile.account, userId, 0))
            profile.spaces.forEachIndexed { index, item ->
                add(toAccountScope(item, userId, index + 1))
            }
        }
        val profiles: Array<ProfileEntity> = profile.spaces.map { ProfileEntity(name = it.name, handle = it.handle ?: "", id = it.id, image = it.image, contentType = it.type) }.toTypedArray()
        val profileDao = database.getProfileDao()

        // Because delete and inserts share one transaction, the old scopes are only removed if the
        // new scopes and profiles are written too.
        database.withTransaction { scopeSource.deleteByParent(userId); scopeSource.insert(*mappedScopes.toTypedArray()); profileDao.insert(*profiles) }

        // Mask 4 gives force false, status null and forceReload false, so this second pass cannot
        // reload again and only reads back the scopes just written.
        return reloadUserScopesDefault(this, userId, null, false, 4)
    }

    private fun selectEntry(scopes: List<AccountScope>, userId: String): Pair<AccountScope, List<AccountScope>>? {
        // Puts the scope whose id is userId first and all others second; no match gives null.
        val active = scopes.firstOrNull { it.id == userId } ?: return null
        return Pair(active, scopes.filter { it.id != userId })
    }

    /** A scope as stored: the account's own fields, its parent (the user) and its position. */
    private fun toAccountScope(account: AccountScope, parentId: String, index: Int) = AccountScopeEntity(
        account.fullId, account.name, account.handle,
        account.image?.let { CoverImage(it.url, it.imageId ?: "", it.isDefault, it.blurHash) },
        account.bookmarksId, account.type, account.permissions, parentId, index
    )

    companion object {
        // mask bit 2 turns the check on, bit 4 drops the given settings, bit 8 drops the forced reload
        @JvmStatic
        suspend fun reloadUserScopesDefault(
            repository: UserScopeRepository,
            userId: String,
            scopeId: RefreshStatus?,
            forceReload: Boolean,
            mask: Int
        ): Pair<AccountScope, List<AccountScope>>? {
            // For example, mask 6 turns force on and drops scopeId, while mask 0 leaves force off
            // and passes the given values through.
            return repository.reloadUserScopes(
                userId,
                (mask and 2) != 0,
                if ((mask and 4) != 0) null else scopeId,
                if ((mask and 8) != 0) false else forceReload
            )
        }
    }
}
