package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.ActionLambdas
import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.CollectionRepository
import unnamed.combineStateFlows
import unnamed.ErrorReporter
import unnamed.EventCache
import unnamed.LoadState
import unnamed.MoveRequest
import unnamed.MoveStatus
import unnamed.ScopeFactory
import unnamed.ShortcutViewModel
import unnamed.ViewModelScopes
import unnamed.ViewingUser

/**
 * Move state for a collection. Each flag or status sits in a holder paired with a BufferedFlow
 * view.
 */
class MoveCollectionViewModel(
    val repository: CollectionRepository,
    val eventCache: EventCache,
    val viewingUser: ViewingUser,
    val navigator: ShortcutViewModel,
    val errorHandler: ErrorReporter
) : ClosableStore() {

    /**
     * Starts as a placeholder with two empty strings.
     */
    val pendingMove = AtomicReference(MoveRequest("", ""))

    val moveState = ScopeFactory.create(LoadState.IDLE)
    val moveStateFlow = BufferedFlow(moveState)

    val moveResult = ScopeFactory.create(MoveStatus.UNCHANGED)
    val moveResultFlow = BufferedFlow(moveResult)

    val isConfirmShown = ScopeFactory.create(false)
    val isConfirmShownFlow = BufferedFlow(isConfirmShown)

    val isSaving = ScopeFactory.create(false)
    val isSavingFlow = BufferedFlow(isSaving)

    val sourceSelection = ScopeFactory.create<List<Any>>(emptyList())
    val targetSelection = ScopeFactory.create<List<Any>>(emptyList())

    /**
     * Source and target are combined by ACTION_24 first, and that result is combined with isSaving
     * by ACTION_25. It recomputes when any of the three changes, within this scope.
     */
    val canMoveFlow = combineStateFlows(
        combineStateFlows(
            sourceSelection,
            targetSelection,
            ViewModelScopes.of(this),
            ActionLambdas.ACTION_24
        ),
        isSaving,
        ViewModelScopes.of(this),
        ActionLambdas.ACTION_25
    )
}
