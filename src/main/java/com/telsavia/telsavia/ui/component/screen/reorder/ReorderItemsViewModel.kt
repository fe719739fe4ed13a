package com.telsavia.telsavia.ui.component.screen.reorder

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.CaseDispatchLambda
import unnamed.CloseableResource
import unnamed.CollectionStore
import unnamed.DispatchLambda2
import unnamed.Dispatchers2
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.ItemsRepository
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.NoteMapper
import unnamed.Pager
import unnamed.ReadOnlyStateFlow
import unnamed.ReorderFunction
import unnamed.ReorderItemsCoroutine
import unnamed.launch
import unnamed.scope

@HiltViewModel
class ReorderItemsViewModel @Inject constructor(
    val collectionStore: CollectionStore,
    val itemsRepository: ItemsRepository,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorHandler
) : CloseableResource() {
    /**
     * Keyed by itemId here, not collectionId; it stays at its initial value until set.
     */
    val itemId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    /**
     * Observers see loadStateMutable through this view.
     */
    val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadStateMutable)
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(refreshingState)
    val pendingRefresh: AtomicBoolean = AtomicBoolean()
    /**
     * Declared above init, so the pager exists when the coroutine starts.
     */
    val pager = Pager(
        CaseDispatchLambda(this, 7),
        ReorderFunction(NoteMapper(3, false), 4),
        DispatchLambda2(this, 22),
        scope,
    )
    init {
        // Runs on the Default dispatcher, in this view model's scope.
        scope.launch(Dispatchers2.Default, block = ReorderItemsCoroutine(this, null))
    }
    /**
     * Must follow pager, since property initializers run in declaration order.
     */
    val items = pager.state
}
