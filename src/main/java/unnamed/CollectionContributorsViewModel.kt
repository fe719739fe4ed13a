package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CollectionContributorsViewModel(
    val collectionId: String,
    val scope: CoroutineScope,
    private val collectionRepo: CollectionRepository,
    val inviteRepo: InviteRepository,
    newContributorsModelFactory: NewContributorsModelFactory,
    val navigator: Navigator,
    private val sharer: Sharer,
    val error: ErrorReporter,
) {

    private val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val uiState = MutableStateFlow(OneShotReference())
    val uiStateFlow = uiState.asStateFlow()

    private val contributors = MutableStateFlow(ContributorsState.Empty)
    val contributorsFlow = contributors.asStateFlow()

    private val collaborators = MutableStateFlow(ContributorsState.Empty)
    val collaboratorsFlow = collaborators.asStateFlow()

    /** The collection's invite code, as the last load read it (null where the viewer may not invite). */
    val inviteCode = MutableStateFlow<String?>(null)

    /** The contributor whose collection permissions sheet is open (ContributorAction), null while none is. */
    val permissionsMenu = MutableStateFlow<Contributor?>(null)

    private val pendingRequest = AtomicReference(InviteLink.Empty)
    private val lastRequestId = AtomicLong(0)
    private val currentCollection = AtomicReference<ContributorsTarget?>(null)

    init {
        scope.launch(Dispatchers.IO) {
            loadCollection(
                collection = ContributorsTarget.CollectionIdState(collectionId),
            )
        }
    }

    /**
     * Shares the contributors flow with this class and routes role changes through
     * updateContributorRole.
     */
    private val contributorsModel: ContributorsModel = ContributorsModel(
        newContributorsModelFactory.collectionRepository,
        newContributorsModelFactory.inviteRepository,
        newContributorsModelFactory.navigator,
        newContributorsModelFactory.errorReporter,
        collectionId,
        contributors,
        scope,
        ::updateContributorRole,
    )

    fun loadCollection(
        collection: ContributorsTarget,
        requestId: Long = 0,
        forceReload: Boolean = false,
        onReady: () -> Unit = {},
    ) {
        // Recorded before the duplicate check, so it changes even when no load starts.
        this@CollectionContributorsViewModel.currentCollection.set(collection)
        // Loads when requestId is 0, when it differs from the last id, or when the pending job id
        // is blank. getAndSet runs only for a nonzero id, so a 0 request never overwrites
        // lastRequestId.
        if (requestId == 0L || requestId != lastRequestId.getAndSet(requestId) ||
            pendingRequest.get().jobId.isBlank()
        ) {
            pendingRequest.set(InviteLink.Empty)
            loadState.update { LoadState.LOADING }
            scope.launch(Dispatchers.IO) {
                collectionRepo.getInviteCode(
                    collectionId = collection.collectionId,
                    isForceRefresh = forceReload,
                ).unwrap(onFailure = {
                    loadState.value = LoadState.FAILED
                }) {
                    // READY is published before the contributor lists are replaced, and onReady
                    // runs only on success.
                    loadState.value = LoadState.READY
                    inviteCode.value = it.code
                    updateContributors(it.contributors)
                    onReady()
                }
            }
        }
    }

    /**
     * The local list changes only when updateRole returns true. On false, both flows keep their
     * current lists.
     */
    suspend fun updateContributorRole(contributor: Contributor, role: ContributorRole) {
        inviteRepo.api.updateRole(
            collectionId = collectionId,
            contributorId = contributor.profile?.id ?: contributor.inviteId,
            role = role,
        ).takeIf { it }?.run {
            // Only entries with the same avatar id get the new role. The result is an ArrayList
            // because updateContributors takes one.
            synchronized(this@CollectionContributorsViewModel) { contributors.value.contributors.mapTo(ArrayList()) { item ->
                if (item.inviteId == contributor.inviteId) {
                    Contributor(item.inviteId, item.profile, item.isPendingInvite, role, 12)
                } else {
                    item
                }
            }.let {
                updateContributors(it)
            } }
        }
    }

    /**
     * distinctBy keeps the first entry for each avatar id. Collaborators come from that
     * deduplicated list with OWNER removed. Example: [A owner, B, B] gives contributors [A, B] and
     * collaborators [B].
     */
    private fun updateContributors(contributors: ArrayList<Contributor>) = synchronized(this@CollectionContributorsViewModel) {
        contributors
            .distinctBy { it.profile?.id ?: it.inviteId }
            .run {
                this@CollectionContributorsViewModel.contributors.update {
                    ContributorsState(collectionId, this)
                }
                collaborators.update {
                    ContributorsState(
                        collectionId,
                        this.filter { it.role != ContributorRole.OWNER },
                    )
                }
            }
    }

    /**
     * Removes a contributor or withdraws a pending invite (RemoveContributorContinuation's job): by
     * e-mail when the contributor is known only by an address, else by profile id. Only a removal
     * the server confirms drops that person's entries from both lists; otherwise the failure is
     * logged and the lists stay.
     */
    fun removeContributor(contributor: Contributor) = scope.launch(Dispatchers.IO) {
        val userId = contributor.profile?.id
        val email = contributor.email.takeIf { '@' in it }
        val byEmail = userId == null
        val outcome = inviteRepo.fetchStatus(collectionId, if (byEmail) null else userId, if (byEmail) email else null)
        if ((outcome as? ServiceSuccess)?.data == true) {
            val key = userId ?: contributor.inviteId
            synchronized(this@CollectionContributorsViewModel) {
                updateContributors(contributors.value.contributors.filterTo(ArrayList()) { (it.profile?.id ?: it.inviteId) != key })
            }
        } else {
            error.logMessage(outcome.errorCode(), "remove contributor ${contributor.email}", null)
        }
    }
}
