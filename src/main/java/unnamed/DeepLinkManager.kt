package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Where a deep link leads (IntentRouter's DeepLinkNavigator): collections open through the
 * navigator, invite codes are joined through the collection joiner.
 */
class NavigationCoordinator(val joiner: CollectionJoinViewModel, val navigator: Navigator) {
    fun openCollection(id: String?) = navigator.openCollection(id)
}

/**
 * An invite link's task (IntentRouter): joins the collection whose invite code the link carries, or, when the link says
 * isSpace=true, the space (as a scanned link does, JoinSpaceFromQrCoroutine: the home opens in it).
 */
class InviteCodeTask(private val code: String, private val manager: DeepLinkManager, private val isSpace: Boolean = false) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val joiner = manager.navigator.joiner
        if (!isSpace) return joiner.joinCollection(code)
        val joined = (joiner.accountManager as UserSessionManager).refreshScope(code, true)
        if (joined.valueOrNull() != null) joiner.navigator.openHome() else joiner.error.logMessage(joined.errorCode(), "joining space via invite link", null)
    }
}

/**
 * Keeps the link a VIEW intent brought (pendingUri) until IntentRouter routes it, and opens the
 * profiles it names; [context] is the dispatcher the link's tasks run on.
 */
class DeepLinkManager(
    val appContext: Context,
    val navigator: NavigationCoordinator,
    val repository: CollectionRepository,
    val scope: CoroutineScope,
    val context: CoroutineDispatcher,
    val viewingUser: ScopeStateHolder
) {
    @JvmField
    var pendingUri: Uri? = null

    fun handleIntent(intent: Intent?) {
        if (intent?.action == Intent.ACTION_VIEW && intent.data != null) pendingUri = intent.data
    }

    /** Screens that need an account open only for a signed-in person. */
    fun canNavigate(): Boolean = viewingUser.spaceTypeFlow.value.isScoped

    /** "/@handle" links name the handle first, "/profiles/handle" links second. */
    fun openProfile(isHandle: Boolean, uri: Uri) {
        val segments = uri.pathSegments
        val handle = if (isHandle) segments.firstOrNull()?.removePrefix("@") else segments.getOrNull(1)
        navigator.navigator.openProfile(handle)
    }
}
