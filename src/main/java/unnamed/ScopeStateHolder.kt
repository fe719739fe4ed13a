/*
 * Holds the session, its spaces and the chosen space as state flows and atomic references that
 * readers observe or query. updateSession swaps the session and calls loadSpaces when the user
 * changed or no spaces are cached. It then sets the override and current space and derives
 * spaceType from the current one. loadSpaces writes spacesRef and spacesState together under
 * spacesLock. launchTracked cancels any job already stored under a label before starting and
 * storing the next one.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

class ScopeStateHolder(
    val primarySource: ResourceStateStore,
) {
    /**
     * Refers to the same store as primarySource, so writes through either reach one object.
     */
    val fallbackSource: ResourceStateStore = primarySource

    val extraState = MutableStateFlow<Any?>(null)

    val spaceType = MutableStateFlow(SpaceType.UNKNOWN)
    val spaceTypeFlow = spaceType.asStateFlow()

    val refreshStatus = MutableStateFlow(RefreshStatus.UNKNOWN)
    val refreshStatusFlow = refreshStatus.asStateFlow()

    val spacesState = MutableStateFlow(emptyList<AccountScope>())
    val spacesFlow = spacesState.asStateFlow()

    val currentSpaceState = MutableStateFlow<AccountScope?>(null)
    val currentSpaceFlow = currentSpaceState.asStateFlow()

    val userState = MutableStateFlow(AccountFeatures())
    val userFlow = userState.asStateFlow()

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val overrideSpace = MutableStateFlow<AccountScope?>(null)

    val sessionRef = AtomicReference(RequestKey.EMPTY)
    val spacesRef = AtomicReference(emptyList<AccountScope>())
    /** Held while the spaces are read and kept, and while a deleted one is dropped (EditProfileViewModel.deleteSpace): a read begun before the delete can't write it back after. */
    val spacesLock = Mutex()

    val jobsByLabel: ConcurrentHashMap<String, Job> = ConcurrentHashMap()
    val lock = Any()

    /**
     * True for a non-null id whose space is KNOWN, GROUP or CLASSROOM, and also when the id is
     * missing from spacesRef or its space has no type; an ANONYMOUS or SPACE space gives false.
     */
    fun isSpaceAccessible(id: String?): Boolean = id != null && (spacesRef.get().find { it.id == id }?.type?.let { e -> setOf(SpaceKind.KNOWN, SpaceKind.GROUP, SpaceKind.CLASSROOM).contains(e) } ?: true)

    fun containsSpace(id: String) = spacesState.value.any { it.id == id }

    fun getActiveSpace(): AccountScope? = overrideSpace.value ?: getCurrentSpace()

    fun findSpace(id: String?): AccountScope? = spacesRef.get().find { it.id == id }

    fun getCurrentSpaceType(): SpaceKind? = getCurrentSpace()?.type

    fun getCurrentSpace(): AccountScope? = currentSpaceState.value

    fun getSession(): RequestKey = sessionRef.get()

    fun getSpacesOfType(vararg kinds: SpaceKind): List<AccountScope> = if (kinds.isEmpty()) spacesRef.get() else spacesRef.get().filter { it.type in kinds }

    /**
     * True only when the active and current spaces share a non-empty id, meaning no override
     * points at a different space.
     */
    fun isSpaceSynced() = getActiveSpace()?.id == getCurrentSpace()?.id && !getActiveSpace()?.id.isNullOrEmpty()

    /**
     * Null when the session has no userId or no current space is set.
     */
    fun createSpaceInfo(): UserSpace? {
        val session = getSession()
        return session.userId?.let { userId ->
            val space = getCurrentSpace()
            return space?.let {
                UserSpace(
                    userId = userId,
                    spaceId = space.id,
                    spaceType = space.type,
                    spaceKey = space.fullId,
                )
            }
        }
    }

    suspend fun updateSession(
        session: RequestKey?,
        accountManager: AccountManager,
        space: AccountScope?,
        onLoaded: () -> Unit,
        beforeLoad: suspend () -> Unit,
    ) {
        val oldSession = sessionRef.get()
        // Any different userId counts as a change, including going from a signed-in user to a null
        // session.
        val isSpaceChanged = oldSession == null || oldSession.userId != session?.userId
        sessionRef.set(session ?: RequestKey.EMPTY)
        userState.value = session?.allowed ?: AccountFeatures()
        refreshStatus.value = session?.refreshStatus ?: RefreshStatus.UNKNOWN

        // Spaces are reloaded only when the user changed or none are cached yet
        if (!isSpaceChanged && spacesRef.get().isNotEmpty()) {
            Unit
        } else if (session == null) {
            spacesRef.set(emptyList())
            spacesState.value = emptyList()
            primarySource.setState(null, null)
        } else {
            // beforeLoad runs before the reload and onLoaded after it; neither runs when the
            // cached spaces are kept.
            beforeLoad()
            loadSpaces(accountManager, false)
            onLoaded()
        }

        // Without an explicit space, the override falls back to the space whose id equals the
        // userId, looked up in the possibly just reloaded list.
        overrideSpace.value = space ?: findSpace(session?.userId)
        if (session == null) {
            currentSpaceState.value = null
            spaceType.value = SpaceType.NOT_LOGGED_IN
        } else {
            if (space == null) {
                // Tries the session's spaceId first and then the userId; if neither is in the
                // list, the type below becomes NOT_LOGGED_IN.
                currentSpaceState.value = findSpace(session.spaceId) ?: findSpace(session.userId)
            } else {
                currentSpaceState.value = space
            }

            spaceType.value = currentSpaceState.value?.let {
                when (it.type) {
                    SpaceKind.ANONYMOUS -> SpaceType.ANONYMOUS
                    SpaceKind.KNOWN -> SpaceType.KNOWN
                    SpaceKind.SPACE -> SpaceType.SPACE
                    SpaceKind.GROUP -> SpaceType.GROUP
                    SpaceKind.CLASSROOM -> SpaceType.CLASSROOM
                }
            } ?: SpaceType.NOT_LOGGED_IN
        }
    }

    suspend fun loadSpaces(
        accountManager: AccountManager,
        refresh: Boolean,
    ) {
        // Observers see LOADING or REFRESHING first, and the finally block resets the state to
        // IDLE even when reloadUserScopes throws.
        loadState.value = if (refresh) LoadState.REFRESHING else LoadState.LOADING
        try {
            val latestSession = getSession()
            val userQuery = latestSession.userId ?: getSession().spaceId
            spacesLock.withLock {
                val fc = accountManager.reloadUserScopes(userQuery, getSession().refreshStatus, false)
                fc?.let {
                    val (space, list) = fc
                    // The single returned space is appended after its list; a null result leaves
                    // both stores unchanged.
                    spacesRef.set(list + listOf(space))
                    spacesState.value = list + listOf(space)
                }
            }
        } finally {
            loadState.value = LoadState.IDLE
        }
    }

    fun launchTracked(
        scope: CoroutineScope,
        label: String,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // Lookup, cancel and replace happen under lock, so two callers with the same label cannot
        // both register their jobs.
        synchronized(lock) {
            val existing = jobsByLabel[label]
            existing?.cancel()
            var newJob: Job? = null
            newJob = scope.launch(dispatcher) {
                try {
                    block()
                } finally {
                    // The two-argument remove drops the entry only if it still maps to this job,
                    // so a finished old job cannot evict its replacement.
                    newJob?.let { jobsByLabel.remove(label, it) }
                }
            }
            jobsByLabel[label] = newJob
        }
    }
}
