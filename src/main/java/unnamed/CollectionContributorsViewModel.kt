package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CollectionContributorsViewModel(
    private val collectionId: String,
    private val scope: CoroutineScope,
    private val collectionRepo: CollectionRepository,
    private val inviteRepo: InviteRepository,
    newContributorsModelFactory: NewContributorsModelFactory,
    private val navigator: Navigator,
    private val sharer: Sharer,
    private val error: ErrorHandler,
) {

    private val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val uiState = MutableStateFlow(ViewState())
    val uiStateFlow = uiState.asStateFlow()

    private val contributors = MutableStateFlow(ContributorsState.Empty)
    val contributorsFlow = contributors.asStateFlow()

    private val collaborators = MutableStateFlow(ContributorsState.Empty)
    val collaboratorsFlow = collaborators.asStateFlow()

    private val pendingRequest = AtomicReference(Result.Empty)
    private val lastRequestId = AtomicLong(0)
    private val currentCollection = AtomicReference<LoadingState?>(null)

    init {
        scope.launch(sl3.c) {
            loadCollection(
                collection = LoadingState.CollectionIdState(collectionId),
            )
        }
    }

    /**
     * Shares the contributors flow with this class and routes role changes through
     * updateContributorRole.
     */
    private val contributorsModel: ContributorsModel = ContributorsModel(
        newContributorsModelFactory.firstDependency,
        newContributorsModelFactory.secondDependency,
        newContributorsModelFactory.thirdDependency,
        newContributorsModelFactory.fourthDependency,
        collectionId,
        contributors,
        scope,
        ::updateContributorRole,
    )

    private fun loadCollection(
        collection: LoadingState,
        requestId: Long = 0,
        forceReload: Boolean = false,
        onReady: () -> Unit = {},
    ) {
        // Recorded before the duplicate check, so it changes even when no load starts.
        this@CollectionContributorsViewModel.currentCollection.set(collection)
        // Loads when requestId is 0, when it differs from the last id, or when txb.W accepts the
        // pending job id. getAndSet runs only for a nonzero id, so a 0 request never overwrites
        // lastRequestId.
        if (requestId == 0L || requestId != lastRequestId.getAndSet(requestId) ||
            txb.W(pendingRequest.get().jobId)
        ) {
            pendingRequest.set(Result.Empty)
            loadState.update { LoadState.LOADING }
            scope.launch(sl3.c) {
                collectionRepo.getInviteCode(
                    collectionId = collection.collectionId,
                    isForceRefresh = forceReload,
                ).unwrap(onFailure = {
                    loadState.value = LoadState.FAILED
                }) {
                    // READY is published before the contributor lists are replaced, and onReady
                    // runs only on success.
                    loadState.value = LoadState.READY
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
    private suspend fun updateContributorRole(contributor: Contributor, role: ContributorRole) {
        inviteRepo.dataSource.updateRole(
            collectionId = collectionId,
            contributorId = contributor.avatar.id,
            role = role,
        ).takeIf { it }?.run {
            // Only entries with the same avatar id get the new role. The result is an ArrayList
            // because updateContributors takes one.
            contributors.value.contributors.mapTo(ArrayList()) { item ->
                if (item.avatar.id == contributor.avatar.id) {
                    item.copy(role = role)
                } else {
                    item
                }
            }.let {
                updateContributors(it)
            }
        }
    }

    /**
     * distinctBy keeps the first entry for each avatar id. Collaborators come from that
     * deduplicated list with OWNER removed. Example: [A owner, B, B] gives contributors [A, B] and
     * collaborators [B].
     */
    private fun updateContributors(contributors: ArrayList<Contributor>) {
        contributors
            .distinctBy { it.avatar.id }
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
}
