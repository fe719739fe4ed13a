package unnamed

import android.util.Log
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Every login path hands repository.loginUser a session with its user (switchId) or its space
 * (accountId) set; fetchScope and refreshScope instead swap the space shown inside the current state.
 */
class UserSessionManager constructor(
    val pushStatus: PushNotificationStatus,
    val repository: AccountSwitchRepository,
    val scopeRepository: UserScopeRepository,
    val decrypter: LocalizedStringTranslator,
    val tokenProvider: ResourceStateStore,
    val viewingUser: ScopeStateHolder,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    val refresher: EventSink,
    private val analyticsManager: AnalyticsLogger,
    private val errorState: ErrorReporter
) : AccountManager {

    /** Objects the screens hand the session, keyed by their class (V9ViewModel's navigators). */
    val cache = ConcurrentHashMap<Class<*>, Any>()

    private val pendingState = MutableStateFlow<Pair<String, Boolean>?>(null)
    private val activeScope = AtomicReference<AccountScope?>(null)

    init {
        LogHolder.log("user initialisation")

        // Initializers run in source order, so this coroutine starts before activeScopeFlow and
        // scopeCache below are assigned.
        scope.launch(Dispatchers.Default) { launchUserInitialisation(this@UserSessionManager) }
    }

    private val activeScopeFlow = pendingState.asStateFlow()

    /**
     * Keys are held weakly, so entries vanish once an id is no longer referenced elsewhere;
     * WeakHashMap is not synchronized.
     */
    private val scopeCache = WeakHashMap<String, AccountScope>()

    suspend fun fetchScope(title: String, activate: Boolean, imageUrl: String?): ServiceResult {

        val session = viewingUser.findSpace(viewingUser.getSession().userId)
        // валидация
        if (session?.type != SpaceKind.KNOWN) {
            return ErrorResponse2(1302)
        }

        val imageUrlOrEmpty = imageUrl ?: ""

        val result = repository.switchToAccount(title, imageUrlOrEmpty)
        // A null value means the switch failed; a non-null value of another type makes this cast
        // throw.
        val theAccount = (result as? ServiceSuccess)?.data as AccountScope?

        if (theAccount == null) {
            return ErrorResponse2(1302)
        }
        // теперь переключимся в нужное пространство
        viewingUser.currentSpaceState.value = theAccount

        // The active scope changes only when activate is true; otherwise only the state's account
        // holder changes.
        if(activate)
            setActiveScope(theAccount)
        return result
    }

    fun getActiveScopeId(): String? {
        val session = viewingUser.getCurrentSpace()
        return session?.id
    }

    suspend fun refreshScope(code: String, activate: Boolean): ServiceResult {
        val session = viewingUser.findSpace(viewingUser.getSession().userId)
        // валидация
        if (session?.type != SpaceKind.KNOWN) {
            return ErrorResponse2(1302)
        }

        val result = repository.joinSpace(code)
        val theAccount = (result as? ServiceSuccess)?.data as AccountScope?

        if (theAccount == null) {
            return ErrorResponse2(1302)
        }

        viewingUser.currentSpaceState.value = theAccount

        if(activate)
            setActiveScope(theAccount)
        return result
    }


    suspend fun loginAnonymousUser(scopeId: String, scope: AccountScope): Boolean {
        val session = RequestKey(scope.id, null, AccountFeatures(), 0, scope.id, false, false, false)

        val account = AccountId(scopeId, null, null)

        val hasToken = account.token != null
        LogHolder.log("INFO loginAnonymousUser "+scope.id + " "+hasToken)
        // The guest's token becomes the current one, as a sign-in's tokens do (loginKnownUser).
        userTokenUpdateCoroutine(scope, this, account)

        viewingUser.updateSession(session, scopeRepository, scope, { observeSession() }) {
            registerPushToken(account.id ?: scope.id)
        }

        return repository.loginUser(session, scope, emptyList(), account)
    }

    suspend fun loginKnownUser(session: RequestKey, scope: AccountScope, spaces: List<AccountScope>, credentials: Map<String, Any?>,  account: AccountId?): Boolean {

        val timestamp = System.currentTimeMillis()
        val observedSession = viewingUser.getCurrentSpace()
        val isSameUser = observedSession?.id == scope.id
        val isFirstTime = account!=null
        val observedSessionType = observedSession?.type

        Log.d(UserSessionManager::class.java.simpleName, "loginKnownUser USER % $timestamp $isSameUser" + " scope=${scope.id} $isFirstTime $observedSessionType" +" : user=" + session)

        // нужно ли заново регистрировать push-токен
        val accountLoadMode = if(account!=null) {
            if(isSameUser) 0 else 1
        } else when (viewingUser.spaceTypeFlow.value) {
                SpaceType.UNKNOWN -> 0
                SpaceType.NOT_LOGGED_IN -> 1
                SpaceType.ANONYMOUS, SpaceType.KNOWN, SpaceType.SPACE, SpaceType.GROUP,
                SpaceType.CLASSROOM -> { if (!isSameUser) 1 else 0 }
            }

        val base = scope.name.isNotEmpty() && !session.isStudent
        analyticsManager.setIdentified(base)
        if (accountLoadMode!=0) {
            // Registers against the current account from tokenProvider, not against the account
            // argument.
            val requestScope = tokenProvider.currentState
            registerPushToken(requestScope.id ?: scope.id)
        }

        val scopeId = scope.id
        val updatedSession = session.copy(switchId = scopeId)

        // A sign-in's tokens become the current ones.
        account?.let { userTokenUpdateCoroutine(scope, this, it) }
        val accountResult = repository.loginUser(updatedSession, scope, spaces, account)
        if (accountResult) {
            repository.localDataSource.selectScope(scopeId)
        }

        val results = spaces.filter{ org -> org.type==SpaceKind.CLASSROOM }.map { org -> org.id }

        // Classroom ids are submitted only for an educator, whose classrooms' students are loaded.
        if(results.isNotEmpty() && updatedSession.isEducator) {
            this.scope.launch(Dispatchers.IO) { listLoadCoroutine(this@UserSessionManager, results, credentials) }
        }

        repository.updateActiveAccountTime(scopeId)

        // Only a successful first-time login of a different user resets session state, active
        // scope, push token and registration.
        if(accountResult && !isSameUser && account!=null) {
            val existing = activeScope.get()
            LogHolder.log("USER % a $timestamp ${scope.id} ${existing?.id} ${updatedSession.refreshStatus}")

            viewingUser.updateSession(updatedSession, scopeRepository, null, { setActiveScope(scope) }) {
                registerPushToken(account.id ?: scopeId)
            }

            this.scope.launch(dispatcher) { launchRegistration(this@UserSessionManager,false, account.id ?: scopeId) }
        }

        LogHolder.log("INFO loginKnownUser USER % "+ timestamp + " " +scope.id + " " + scope.name + " " + spaces.size)

        return accountResult
    }

    /** Switching to a stored account before its profile is fetched: its tokens become the current ones and its session the viewing user's. */
    suspend fun loginKnownUserSaveOnly(session: RequestKey, account: AccountId) {
        tokenProvider.setState(session.switchId, account)
        viewingUser.updateSession(session, scopeRepository, null, {}) {}
    }

    /** Signs out on this device: the stored accounts and the user's data go, and nobody is signed in. */
    suspend fun reset() {
        repository.clearActiveSession()
        viewingUser.updateSession(null, scopeRepository, null, {}) {}
    }

    fun observeSession() {
        scope.launch(Dispatchers.Default) { launchObserve(this@UserSessionManager)  }
    }

    fun bindToLifecycle(
        parentScope: CoroutineScope,
        label: String,
        dispatcher: CoroutineDispatcher,
        action: suspend () -> Unit
    ) {
        viewingUser.launchTracked(
            parentScope,
            label,
            dispatcher,
            { action() }
        )
    }

    fun setActiveScope(newScope: AccountScope) {
        // An empty name is logged as "<private>".
        val displayName2 = newScope.name.ifEmpty { "<private>" }
        val source = "set active scope to " + newScope.id + " ("+displayName2+") of " + newScope.parentId
        Log.d(UserSessionManager::class.java.simpleName, source)

        val session = viewingUser.getSession()

        // The active scope is stored even when no space switch is launched below.
        activeScope.set(newScope)
        val spaceType = viewingUser.spaceTypeFlow.value

        // A switch starts only for scoped space types, a scope other than the session's, and a
        // known user id.
        if(spaceType.isScoped && newScope.id != session.spaceId) {
            session.userId?.let { homeScopeId ->
                scope.launch(dispatcher) { launchSpaceSwitch(this@UserSessionManager,newScope, homeScopeId) }
            }
        }
    }

    suspend fun registerPushToken(source: String) {
        val token = pushStatus.currentStatus()?.pushToken
        // A null or empty token is skipped without error.
        if(!token.isNullOrEmpty()) {
            repository.registerPushToken(token, source)
        }
    }

    suspend fun loginUser(
        scope: AccountScope,
        siblings: List<AccountScope>,
        context: Map<String, Any?>,
        account: AccountFeatures?
    ): Boolean {

        if(scope.type != SpaceKind.KNOWN) {
            return false
        }

            val session = viewingUser.getSession()
            val userUid = viewingUser.getCurrentSpace()?.id
            // Only the viewing user's own scope can log in here.
            if (userUid != scope.id) return false

            val spaceUid = viewingUser.getActiveSpace()?.id
            val sameScope = spaceUid == scope.id
            // если активного пространства нет среди доступных, переключаем сессию на новое
            val switchScope = if (sameScope) {
                false
            } else {
                yield()
                // The session is moved to this scope when the active space is not among the
                // siblings.
                siblings.none { org -> org.id == spaceUid }
            }
            // Only one field changes: a switch keeps the old features, otherwise features are
            // replaced, possibly with null.
            val newSession = if (switchScope) {
                    session.copy(accountId = scope.id)
                } else {
                session.copy(allowed = account ?: session.allowed)
            }

            // The active space is read again after the yield above; while it matches scope.id, no
            // login call is made.
            val userScope = viewingUser.getActiveSpace()
            val alreadyLoggedIn = scope.id == userScope?.id
            if (alreadyLoggedIn) {
                return true
            }
                Log.d(UserSessionManager::class.java.simpleName, "INFO login user " + scope.id)

                val result = repository.loginUser(
                    newSession,
                    scope,
                    siblings,
                    null
                )

            val results = siblings
                .filter{ org -> org.type==SpaceKind.CLASSROOM }.map { org -> org.id }

            if(results.isNotEmpty()) {
                this.scope.launch(Dispatchers.IO) { listLoadCoroutine(this@UserSessionManager, results, context) }
            }
            return result
    }

    /** The spaces of the user [userId], as the session's account repository reloads them. */
    override suspend fun reloadUserScopes(userId: String?, status: RefreshStatus, refresh: Boolean) =
        scopeRepository.reloadUserScopes(userId, status, refresh)
}

/**
 * At start: the person whose account is stored on the device becomes the viewing user with their
 * stored tokens; with no stored account (or no token) nobody is signed in.
 */
suspend fun launchUserInitialisation(manager: UserSessionManager) {
    val stored = manager.repository.findSwitchAccount()
    val account = stored?.let { manager.tokenProvider.api.findAccount(it.first.id) }
    val tokens = account?.let { manager.decrypter.translate(it.toUserProfile()) }
    if (stored == null || account == null || tokens?.token == null) {
        manager.viewingUser.updateSession(null, manager.scopeRepository, null, {}) {}
        return
    }
    manager.tokenProvider.setState(account.switchId, tokens)
    manager.viewingUser.updateSession(account.toSession(), manager.scopeRepository, stored.first, { manager.observeSession() }) {
        manager.registerPushToken(account.switchId)
    }
}

/** After a session change: the viewing user's spaces are reloaded and the screens refreshed. */
suspend fun launchObserve(manager: UserSessionManager) {
    // An access token that has expired (or is about to) is renewed first, through the safe caller's refresher.
    (manager.scopeRepository.safeCaller as? SafeApiCaller)?.refresher?.refreshIfExpiring(null)
    manager.viewingUser.loadSpaces(manager.scopeRepository, true)
    manager.refresher.refresh()
}

/** Registers this device's push subscription for the signed-in user [source] while its notifications are on, or when [force]d. */
suspend fun launchRegistration(manager: UserSessionManager, force: Boolean, source: String) {
    ItemSaveWorker(manager, force, source).run()
}

/** Moves the signed-in user [homeScopeId]'s session to the space [newScope]. */
suspend fun launchSpaceSwitch(manager: UserSessionManager, newScope: AccountScope, homeScopeId: String) {
    val session = manager.viewingUser.getSession().copy(accountId = newScope.id, switchId = homeScopeId)
    manager.viewingUser.updateSession(session, manager.scopeRepository, newScope, {}) {}
}
