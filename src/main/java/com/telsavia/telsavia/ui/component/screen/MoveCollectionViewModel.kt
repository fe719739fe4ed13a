package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SpaceTarget
import unnamed.SpaceKind
import unnamed.CollectionRepository
import unnamed.combineStateFlows
import unnamed.ErrorReporter
import unnamed.EventCache
import unnamed.LoadState
import unnamed.MoveCollectionJob
import unnamed.MoveRequest
import unnamed.MoveStatus
import unnamed.Navigator
import unnamed.ScopeStateHolder

/**
 * Move state for a collection. Each flag or status sits in a holder paired with a BufferedFlow
 * view.
 */
class MoveCollectionViewModel(
    val repository: CollectionRepository,
    val eventCache: EventCache,
    val viewingUser: ScopeStateHolder,
    val navigator: Navigator,
    val errorHandler: ErrorReporter
) : ViewModel() {

    /**
     * Starts as a placeholder with two empty strings.
     */
    val pendingMove = AtomicReference(MoveRequest("", ""))

    val moveState = MutableStateFlow(LoadState.IDLE)
    val moveStateFlow = moveState.asStateFlow()

    val moveResult = MutableStateFlow(MoveStatus.UNCHANGED)
    val moveResultFlow = moveResult.asStateFlow()

    val isConfirmShown = MutableStateFlow(false)
    val isConfirmShownFlow = isConfirmShown.asStateFlow()

    val isSaving = MutableStateFlow(false)
    val isSavingFlow = isSaving.asStateFlow()

    val sourceSelection = MutableStateFlow<List<Any>>(emptyList())
    val targetSelection = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Source and target are combined by ACTION_24 first, and that result is combined with isSaving
     * by ACTION_25. It recomputes when any of the three changes, within this scope.
     */
    val canMoveFlow = combineStateFlows(
        combineStateFlows(
            sourceSelection,
            targetSelection,
            viewModelScope,
            { spaces, classrooms -> Pair(spaces, classrooms) } // ActionLambdas.ACTION_24
        ),
        isSaving,
        viewModelScope,
        { targets, second -> if (second) targets.second else targets.first } // ActionLambdas.ACTION_25
    )

    /* What the home screen's move sheet (HomeScreenContent.MoveCollection) reads and calls. */
    val showTypeSelector get() = isConfirmShownFlow
    val classroomsSelected get() = isSavingFlow
    val destinations get() = canMoveFlow
    val moveStatus get() = moveResultFlow
    val progress get() = moveStateFlow

    /**
     * The collection [id] of the space [ownerId] is to move: the destinations are the viewer's spaces (the sheet's
     * "Spaces" tab) and classrooms ("Classrooms", its tabs shown when there are any), the collection's own marked current.
     */
    fun load(id: String, ownerId: String) {
        pendingMove.set(MoveRequest(id, ownerId))
        val (classrooms, spaces) = viewingUser.spacesState.value.filter { it.type != SpaceKind.ANONYMOUS }
            .partition { it.type == SpaceKind.CLASSROOM }
        sourceSelection.value = spaces.map { SpaceTarget(it.id, it.image?.url, it.name, it.id == ownerId, false) }
        targetSelection.value = classrooms.map { SpaceTarget(it.id, it.image?.url, it.name, it.id == ownerId, false) }
        isConfirmShown.value = classrooms.isNotEmpty()
    }

    fun selectClassrooms(classrooms: Boolean) = isSaving.update { classrooms }

    fun close() = navigator.navigateBack()

    /** The tapped space becomes the one selected in both lists (as the first commit's ViewModelAction2 case 10). */
    fun select(destination: Any?) {
        val id = (destination as? SpaceTarget)?.id ?: return
        sourceSelection.update { list -> list.map { SpaceTarget.withSelected(it as SpaceTarget, it.id == id) } }
        targetSelection.update { list -> list.map { SpaceTarget.withSelected(it as SpaceTarget, it.id == id) } }
        // A space selected that is not the collection's own is a change (Move enabled).
        val changed = (sourceSelection.value + targetSelection.value).any { (it as SpaceTarget).selected && !it.current }
        moveResult.value = if (changed) MoveStatus.CHANGED else MoveStatus.UNCHANGED
    }

    /** Moves the pending collection into the selected space (MoveCollectionJob). */
    fun move() {
        val target = canMoveFlow.value.firstOrNull { (it as? SpaceTarget)?.selected == true } as SpaceTarget? ?: return
        moveState.value = LoadState.LOADING
        viewModelScope.launch { MoveCollectionJob(this@MoveCollectionViewModel, target)() }
    }
}
