/*
 * Handles switching between accounts and joining spaces by combining the switch-account cache and
 * account scopes in the Room database with remote calls made through safeCaller. switchToAccount
 * and joinSpace return a non-success result from safeCaller unchanged, and return ErrorResponse2
 * when the payload is null or storing it locally fails. Writes that span several tables, such as
 * loginUser, loadStudents and the clearing steps, run inside Room transactions, so a thrown
 * exception rolls back only that block. Stored tokens are decrypted with textCipher only when the
 * caller supplies no usable access token.
 */
package unnamed

import android.util.Log
import androidx.room.withTransaction
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.classroom.Space
import com.telsavia.database.AppDatabase
import com.telsavia.database.account.SwitchAccount
import com.telsavia.network.rest.api.ClassroomService
import com.telsavia.network.rest.api.SafeClassroomService
import kotlinx.coroutines.CoroutineDispatcher

class AccountSwitchRepository(
    val appDatabase: AppDatabase,
    private val profileRepository: ProfileRepository,
    private val preferenceRemote: PreferenceRemote,
    private val stringPairChecker: StringPairChecker2,
    classroomService: SafeClassroomService,
    private val assignmentDao: AssignmentDao,
    private val memberDao: MemberDao,
    private val knownUserUpdater: KnownUserRefresher,
    val localDataSource: AccountScopeRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val safeCaller: SafeCaller,
    private val imageFileRepo: LocalImageCache
) {

    /**
     * The SafeClassroomService argument is kept under its ClassroomService type, and loadStudents
     * calls getStudents on it directly rather than through safeCaller.
     */
    private val classroomService: ClassroomService = classroomService

    /**
     * This cipher is created here rather than passed in, and createSwitchAccount uses it to
     * decrypt the stored token strings.
     */
    private val textCipher: TextCipher = KeystoreTextCipher()

    /** Registers this device's push token for the account [source] with the server. */
    suspend fun registerPushToken(token: String, source: String): Boolean = stringPairChecker.registerPushToken(token, source)

    /**
     * Returns a result only when the cache holds exactly one switch account and a scope matches
     * it; zero or several cached accounts, or no match, give null. For example, switchId "42"
     * matches scope id "42" or "team 42", but not "team42".
     */
    suspend fun findSwitchAccount(): Pair<AccountScope, List<AccountScope>>? {
        val cacheDao = appDatabase.getSwitchAccountDao()
        val scopes = appDatabase.getAccountScopeDao().selectScopes().map { it.toDomain() }
        val accounts = cacheDao.getAccounts()
        val account = accounts.firstOrNull()

        // A scope belongs to the account when its id equals the account id or contains it after a space
        val match = if (account != null) {
            scopes.firstOrNull {
                it.id == account.switchId || it.id.contains(" " + account.switchId)
            }
        } else {
            null
        }

        return if (accounts.size == 1 && match != null) {
            Pair(match, scopes)
        } else {
            null
        }
    }

    /**
     * The profiles come back in cache order, and any id with no stored profile is dropped instead
     * of causing a failure.
     */
    suspend fun loadSwitchAccountProfiles(): List<Profile> {
        val cacheDao = appDatabase.getSwitchAccountDao()
        val profileDao = appDatabase.getProfileDao()
        val ids = cacheDao.getAccounts().map { it.switchId }

        return ids.mapNotNull { id ->
            profileDao.getProfileById(id)
        }.map { it.toProfile() }
    }

    /**
     * The server receives title and imageUrl and must answer with an AccountScope, which is then
     * stored locally; a null payload and a failed insert both yield ErrorResponse2(1302).
     */
    suspend fun switchToAccount(title: String, imageUrl: String): ServiceResult {
        val remoteResult = safeCaller.safeApiCallOnScope(ioDispatcher, true) {
            preferenceRemote.updateSpaceWithModel(title, imageUrl)
        }

        return when (remoteResult) {
            is ServiceSuccess -> {
                // Because the cast is nullable, a null payload reaches the elvis return, while a
                // payload of another type would throw ClassCastException.
                val switchToken = remoteResult.data as AccountScope?
                    ?: return ErrorResponse2(1302)

                val loggedIn = localDataSource.insertAccount(switchToken)

                if (loggedIn) {
                    ServiceSuccess(switchToken)
                } else {
                    ErrorResponse2(1302)
                }
            }

            else -> remoteResult
        }
    }

    /**
     * Returns null when switchId is not cached. Tokens from the caller are used as given when the
     * access token is non-blank; otherwise all three stored strings are decrypted, and a null
     * stays null through decryptNullable.
     */
    suspend fun createSwitchAccount(switchId: String, tokens: AccountId): SwitchAccount? {
        val stored = appDatabase.getSwitchAccountDao().findAccount(switchId) ?: return null

        val accountStrings = if (!tokens.token.isNullOrBlank()) {
            listOf(tokens.token, tokens.refreshToken, tokens.idToken)
        } else {
            val strings = listOf(stored.token, stored.refreshToken, stored.idToken)

            strings.map {
                textCipher.decryptNullable(it)
            }
        }

        // The indexes 0, 1 and 2 depend on the order token, refreshToken, idToken used when both
        // lists are built above.
        return stored.copy(
            token = accountStrings[0],
            refreshToken = accountStrings[1],
            idToken = accountStrings[2]
        )
    }

    suspend fun joinSpace(spaceId: String): ServiceResult {
        val classroomResult = safeCaller.safeApiCallOnScope(ioDispatcher, true) {
            // The invite's code makes the person a member on the server; the space joined is then read.
            preferenceRemote.joinSpace(spaceId)?.let { preferenceRemote.findSpaceWithProfile(it) }
        }

        return when (classroomResult) {
            is ServiceSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val joined = classroomResult.data as Pair<AccountScope, Profile>?
                    ?: return ErrorResponse2(1302)

                val space = joined.first
                val owner = joined.second

                // The owner profile is saved in its own transaction before the space. If that save
                // fails, the space is never stored and ErrorResponse2(1304) is returned.
                val profileStore = profileRepository.followRepository
                val isSaved = profileStore.database.withTransaction {
                    profileStore.replaceProfile(owner)
                }

                if (!isSaved) {
                    LogHolder.log(
                        0,
                        "ERROR cannot save owner and so failing to store the newly joined space"
                    )

                    return ErrorResponse2(1304)
                }

                if (localDataSource.insertAccount(space)) {
                    ServiceSuccess(space)
                } else {
                    ErrorResponse2(1304)
                }
            }

            else -> classroomResult
        }
    }

    /**
     * Spaces are processed one at a time. An error for one space is logged and the loop moves on,
     * so earlier spaces stay saved. Members and assignments of a space are replaced in one
     * transaction, which keeps the two tables consistent for that space.
     */
    suspend fun loadStudents(spaceIds: List<String>, credentials: Map<String, Any?>) {
        for (spaceId in spaceIds) {
            when (val studentsResult = classroomService.getStudents(spaceId)) {
                is ServiceSuccess -> {
                    // This is an unchecked list cast; only the elements that are Space are used
                    // below, and the rest are skipped by filterIsInstance.
                    val students = studentsResult.data as List<*>

                    Log.d(
                        AccountSwitchRepository::class.java.simpleName,
                        "INFO ${students.size} students loaded for $spaceId"
                    )

                    appDatabase.withTransaction {
                        memberDao.replaceSpaceMembers(students.filterIsInstance<Space>().map { it.toMember(spaceId) })
                        assignmentDao.saveStudents(students, spaceId, credentials)
                    }
                }

                is ErrorResponse2 -> {
                    LogHolder.log(studentsResult.code, "loading students")
                }
            }
        }
    }

    /**
     * Builds a flat array with the account at index 0 and each scope at its position plus one, all
     * with account.id as parent; two scopes give indexes 0, 1 and 2. Everything is saved in one
     * transaction.
     */
    suspend fun loginUser(
        session: RequestKey, account: AccountScope,
        scopes: List<AccountScope>, tokens: AccountId?
    ): Boolean {
        Log.v(AccountSwitchRepository::class.java.simpleName, "AR loginUser()")

        val dataSource = localDataSource
        val scopeEntries = scopes.mapIndexed { index, it -> it.toAccountEntry(account.id, index + 1) }
        val accountCredential = listOf(
            account.toAccountEntry(account.id, 0),
            *scopeEntries.toTypedArray()
        ).toTypedArray()

        return dataSource.database.withTransaction {
            dataSource.saveLogin(accountCredential, tokens, account, scopes, session)
        }
    }

    suspend fun hasAccountsForParent(parentId: String): Boolean {
        val count = appDatabase.getAccountScopeDao().countByParent(parentId)

        // True only when at least one row is counted for this parent.
        return count > 0
    }

    /**
     * The steps run in order: account rows, then the known-user cache, then the whole database,
     * then cached image rows. Each step runs on its own, so a failure part way leaves the earlier
     * steps done.
     */
    suspend fun clearActiveSession() {
        val dataSource = localDataSource
        dataSource.database.withTransaction {
            dataSource.clearAccounts()
        }
        knownUserUpdater.clear()
        appDatabase.withTransaction {
            clearDatabase(appDatabase)
        }
        imageFileRepo.dao.deleteAll()
    }

    /**
     * cacheDao and accountsDao refer to the same DAO. Only the first cached account is updated,
     * and nothing happens when the cache is empty.
     */
    suspend fun updateActiveAccountTime(accountId: String) {
        val cacheDao = appDatabase.getSwitchAccountDao()
        val accountsDao = appDatabase.getSwitchAccountDao()
        val target = cacheDao.findAccount(accountId)

        // The current account takes the target's last active time, or now when the target is unknown
        accountsDao.getAccounts().firstOrNull()?.let {
            val updatedAccount = it.copy(
                firstAccess = target?.firstAccess ?: System.currentTimeMillis()
            )

            cacheDao.updateSwitchAccount(updatedAccount)
        }
    }
}

/** The account or scope as AccountScopeDao stores it, under the user [parentId] at [index]. */
fun AccountScope.toAccountEntry(parentId: String, index: Int) = com.telsavia.database.account.AccountScopeEntity(
    fullId, name, handle, image?.let { CoverImage(it.url, it.imageId ?: "", it.isDefault, it.blurHash) }, bookmarksId, type, permissions, parentId, index
)

/** Stores the assignments of a classroom's students (each student's space carries them). */
suspend fun AssignmentDao.saveStudents(students: List<*>, spaceId: String, @Suppress("UNUSED_PARAMETER") credentials: Map<String, Any?>) =
    replaceAssignments(students.filterIsInstance<Space>().flatMap { student ->
        student.assignments.map { com.telsavia.database.listing.Assignment(it.id, it.participant, it.progress, it.startTime, it.activityId, spaceId) }
    })
