package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Every login path hands repository.loginUser2 a session with homeScopeId or scopeId set;
 * fetchScope and refreshScope instead swap the account holder inside the current state.
 */
class UserSessionManager constructor(
    private val pushStatus: PushStatus,
    private val repository: AccountSwitchRepository,
    private val requestFactory: UserScopeRepository,
    private val decrypter: LocalizedStringTranslator,
    private val tokenProvider: ResourceStateStore,
    private val viewingUser: ScopeStateHolder,
    private val scope: CoroutineScope,
    private val dispatcher: AbstractDispatcher,
    private val refresher: EventSink,
    private val analyticsManager: AnalyticsLogger,
    private val errorState: ErrorReporter
) : AccountManager {

    private val pendingState = MutableStateFlow<Pair<String, Boolean>?>(null)
    private val activeScope = AtomicReference<Account2?>(null)

    init {
        LogHolder.log("user initialisation")

        // Initializers run in source order, so this coroutine starts before activeScopeFlow and
        // scopeCache below are assigned.
        scope.launch(Dispatchers.Default) { launchUserInitialisation(this@UserSessionManager) }
    }

    private val activeScopeFlow = BufferedFlow(pendingState)

    /**
     * Keys are held weakly, so entries vanish once an id is no longer referenced elsewhere;
     * WeakHashMap is not synchronized.
     */
    private val scopeCache = WeakHashMap<ExtDomain.IdSource.Id, Account2>()

    suspend fun fetchScope(targetId: String, guid: Boolean, sec: ImageInfo?): ServiceResult {

        val session = viewingUser.viewingUserFlow()
        // валидация
        if (session?.type != ContentType.KNOWN) {
            return ErrorResponse(1302)
        }

        val markCode = sec?.markCode

        val result = repository.switchToAccount(targetId, markCode)
        // A null value means the switch failed; a non-null value of another type makes this cast
        // throw.
        val theAccount = result.value as Account2?

        if (theAccount == null) {
            return ErrorResponse(1302)
        }
        // теперь переключимся в нужное пространство
        viewingUser.stateRef.updateAndGet { it?.copy(accountHolder = theAccount) }

        // The active scope changes only when guid is true; otherwise only the state's account
        // holder changes.
        if(guid)
            setActiveScope(theAccount)
        return result
    }

    fun getActiveScopeId(): String? {
        val session = viewingUser.viewingUserFlow()
        return session?.id
    }

    suspend fun refreshScope(targetId: String, guid: Boolean): ServiceResult {
        val session = viewingUser.viewingUserFlow()
        // валидация
        if (session?.type != ContentType.KNOWN) {
            return ErrorResponse(1302)
        }

        val result = repository.joinSpace(targetId)
        val theAccount = result.value as Account2?

        if (theAccount == null) {
            return ErrorResponse(1302)
        }

        viewingUser.stateRef.updateAndGet { it?.copy(accountHolder = theAccount) }

        if(guid)
            setActiveScope(theAccount)
        return result
    }


    suspend fun loginAnonymousUser(scopeId: String, scope: Account2): Boolean {
        val session = Session(scope.id, features = AccountFeatures())

        val account = AccountId(scopeId)

        val hasToken = account.token != null
        LogHolder.log("INFO loginAnonymousUser "+scope.id + " "+hasToken)

        viewingUser.updateSessionState(session, requestFactory, scope, { observeSession() }) {
            registerPushToken(account.clientId)
        }

        return repository.loginUser2(session, scope, emptyList(), account = account)
    }

    suspend fun loginKnownUser(session: Session, scope: Account2, affinity: List<Account2>, billingContext: Map<String, Any?>,  account: AccountId?): Boolean {

        val timestamp = System.currentTimeMillis()
        val observedSession = viewingUser.viewingUserFlow()
        val isSameUser = observedSession?.id == scope.id
        val isFirstTime = account!=null
        val observedSessionType = observedSession?.type

        Logger4.d(UserSessionManager::class.java.simpleName, "loginKnownUser USER % $timestamp $isSameUser" + " scope=${scope.id} $isFirstTime $observedSessionType" +" : user=" + session)

        // нужно ли заново регистрировать push-токен
        val accountLoadMode = if(account!=null) {
            if(isSameUser) 0 else 1
        } else when (viewingUser.spaceTypeFlow.value) {
                State.NOT_INITIALIZED -> 0
                State.LOADING -> 0
                State.NO_USER -> 1
                State.USER, State.FIRST_TIME, State.FIRST_TIME_SCOPE,
                State.SCOPE -> { if (!isSameUser) 1 else 0 }
            }

        val base = scope.displayName != null && !session.hidden
        analyticsManager.setIdentified(base)
        if (accountLoadMode!=0) {
            // Registers against the current account from tokenProvider, not against the account
            // argument.
            val requestScope = tokenProvider.currentAccount()
            registerPushToken(requestScope.clientId)
        }

        val scopeId = scope.id
        val updatedSession = session.copy(homeScopeId = scopeId)

        val accountResult = repository.loginUser2(updatedSession, scope, affinity, account=account)
        if (accountResult) {
            repository.localDataSource.selectScope(scopeId)
        }

        val results = affinity.filter{ org -> org.type==ContentType.CLASSROOM }.map { org -> org.id }

        // Classroom ids are submitted only when the session opts in through syncClassrooms.
        if(results.isNotEmpty() && updatedSession.syncClassrooms) {
            this.scope.launch(Dispatchers.IO) { launchSubmit(this@UserSessionManager,results, billingContext) }
        }

        repository.syncScope(scopeId)

        // Only a successful first-time login of a different user resets session state, active
        // scope, push token and registration.
        if(accountResult && !isSameUser && account!=null) {
            val existing = activeScope.get()
            LogHolder.log("USER % a $timestamp ${scope.id} ${existing?.id} ${updatedSession.source}")

            viewingUser.updateSessionState(updatedSession, requestFactory, null, { setActiveScope(scope) }) {
                registerPushToken(account.clientId)
            }

            this.scope.launch(dispatcher) { launchRegistration(this@UserSessionManager,false, account.clientId) }
        }

        LogHolder.log("INFO loginKnownUser USER % "+ timestamp + " " +scope.id + " " + scope.displayName + " " + affinity.size)

        return accountResult
    }

    fun observeSession() {
        scope.launch(Dispatchers.Default) { launchObserve(this@UserSessionManager)  }
    }

    fun bindToLifecycle(
        parentScope: LifecycleCoroutineScopeImpl,
        label: String,
        dispatcher: AbstractDispatcher,
        action: suspend () -> Unit
    ) {
        viewingUser.launchTracked(
            parentScope,
            label,
            dispatcher,
            { action() }
        )
    }

    fun setActiveScope(newScope: Account2) {
        // A null displayName is logged as "<private>".
        val displayName2 = newScope.displayName ?: "<private>"
        val source = "set active scope to " + newScope.id + " ("+displayName2+") of " + newScope.ownerName
        Logger4.d(UserSessionManager::class.java.simpleName, source)

        val session = viewingUser.getSession()

        // The active scope is stored even when no space switch is launched below.
        activeScope.set(newScope)
        val spaceType = viewingUser.spaceTypeFlow.value

        // A switch starts only for scoped space types, a scope other than the session's, and a
        // known homeScopeId.
        if(spaceType.isScoped && newScope.id != session.scopeId) {
            session.homeScopeId?.let { homeScopeId ->
                scope.launch(dispatcher) { launchSpaceSwitch(this@UserSessionManager,newScope, homeScopeId) }
            }
        }
    }

    suspend fun registerPushToken(source: String) {
        val token = pushStatus.currentStatus().token
        // A null or empty token is skipped without error.
        if(!token.isNullOrEmpty()) {
            repository.registerPushToken(token, source)
        }
    }

    suspend fun loginUser(
        scope: Account2,
        siblings: List<Account2>,
        context: Map<String, Any?>,
        account: AccountFeatures?
    ): Boolean {

        if(scope.type != ContentType.KNOWN) {
            return false
        }

            val session = viewingUser.getSession()
            val userUid = viewingUser.viewingUserFlow()?.id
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
                    session.copy(scopeId = scope.id)
                } else {
                session.copy(features = account)
            }

            // Read again after the yield above; while it still matches scope.id, no login call is
            // made.
            val userScope = viewingUser.viewingUserFlow()
            val alreadyLoggedIn = scope.id == userScope?.id
            if (alreadyLoggedIn) {
                return true
            }
                Logger4.d(UserSessionManager::class.java.simpleName, "INFO login user " + scope.id)

                val result = repository.loginUser2(
                    session = newSession,
                    scope = scope,
                    siblings = siblings,
                    account = null
                )

            val results = siblings
                .filter{ org -> org.type==ContentType.CLASSROOM }.map { org -> org.id }

            if(results.isNotEmpty()) {
                this.scope.launch(Dispatchers.IO) { launchSubmit(this@UserSessionManager,results, context) }
            }
            return result
    }


}
