package com.telsavia.telsavia.ui.component.screen.reorder

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.CaseDispatchLambda
import unnamed.CloseableResource
import unnamed.DispatchLambda2
import unnamed.Dispatchers2
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.Pager
import unnamed.ReadOnlyStateFlow
import unnamed.ReorderCollectionsCoroutine
import unnamed.ReorderFunction
import unnamed.SectionListing
import unnamed.SectionRepository
import unnamed.SortOrder
import unnamed.Transform
import unnamed.launch
import unnamed.scope

@HiltViewModel
class ReorderCollectionsViewModel @Inject constructor(
    val listingRepo: SectionRepository,
    val collectionRepository: SectionListing,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorHandler
) : CloseableResource() {
    /**
     * Stays at its initial value until something calls set on it.
     */
    val collectionId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    /**
     * Observers see loadStateMutable through this view, not loadState.
     */
    val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadStateMutable)
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(refreshingState)
    val pendingRefresh: AtomicBoolean = AtomicBoolean()
    /**
     * Declared above init, so the pager is already built when the coroutine below starts.
     */
    val pager = Pager(
        CaseDispatchLambda(this, 5),
        ReorderFunction(Transform(SortOrder.DEFAULT, false, 3), 1),
        DispatchLambda2(this, 20),
        scope,
    )
    init {
        // Runs off the main thread on the Default dispatcher, in this view model's scope.
        scope.launch(Dispatchers2.Default, block = ReorderCollectionsCoroutine(this, null))
    }
    /**
     * Must come after pager, since property initializers run in declaration order.
     */
    val items = pager.state
}
