package unnamed

import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope

/** Which collection a contributors model loads (CollectionContributorsViewModel's LoadingState). */
sealed class ContributorsTarget {
    abstract val collectionId: String

    /** The collection known by its id alone. */
    class CollectionIdState(override val collectionId: String) : ContributorsTarget()
}

/** An invite link waiting to be shared, under its code; [Empty] while none waits. */
data class InviteLink(val link: String, val jobId: String) {
    companion object {
        @JvmField
        val Empty = InviteLink("", "")
    }
}

/** What the contributors screen shows besides the lists. */
class ViewState

/** A collection's contributors, as the contributors screen lists them. */
data class ContributorsState(val collectionId: String, val contributors: List<Contributor>) {
    companion object {
        @JvmField
        val Empty = ContributorsState("", emptyList())
    }
}

/** A collection's invite code (null where the viewer may not invite) and its contributors, pending invites first. */
class CollectionInvite(val code: String?, val contributors: ArrayList<Contributor>)

/** The value of a success to [onSuccess], the failure to [onFailure]. */
inline fun <T> Result<T>.unwrap(onFailure: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
    fold(onSuccess, onFailure)
}

/**
 * The per-collection contributors list as CollectionContributorsViewModel builds it: the
 * dependencies of NewContributorsModelFactory, the collection, its contributors flow and the
 * role changes, which go through [updateRole].
 */
class ContributorsModel(
    val collectionRepository: CollectionRepository,
    val inviteRepository: InviteRepository,
    val navigator: Navigator,
    val errorReporter: ErrorReporter,
    val collectionId: String,
    val contributors: MutableStateFlow<ContributorsState>,
    val scope: CoroutineScope,
    val updateRole: suspend (Contributor, ContributorRole) -> Unit,
)

/**
 * InviteContributorViewModel's refresher: while its scope lives, a change to a collection (its
 * details, or a general refresh) reloads the contributors models it holds for that collection.
 */
class ContributorRefreshJob(
    private val refresher: EventSink,
    private val owner: InviteContributorViewModel,
) {
    suspend fun run() {
        refresher.events.collect { event ->
            when (event.type) {
                RefreshType.COLLECTION, RefreshType.COLLECTION_DETAILS -> owner.viewModelCache[event.id ?: return@collect]
                    ?.loadCollection(ContributorsTarget.CollectionIdState(event.id), forceReload = true)
                RefreshType.REFRESH -> owner.viewModelCache.forEach { (id, model) ->
                    model.loadCollection(ContributorsTarget.CollectionIdState(id), forceReload = true)
                }
                else -> Unit
            }
        }
    }
}
