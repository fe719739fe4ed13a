package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.classroom.AssignmentProgress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import unnamed.CollectionScreenDependencies
import unnamed.CollectionHolder
import unnamed.EventSink
import unnamed.Navigator
import unnamed.Route
import unnamed.ScopeHolder

/**
 * The collection screen: one state holder per collection opened in it, built from the
 * dependency set that ProviderFactory 116 assembles.
 */
class CollectionViewModel(
    val dependencies: CollectionScreenDependencies,
    val eventSink: EventSink,
    val scopeHolder: ScopeHolder,
    val navigator: Navigator,
) : ViewModel() {
    private val holders = ConcurrentHashMap<String, CollectionHolder>()

    init {
        // A collection no longer shown on the navigator's path (gone back from, its route kept there hidden until the next
        // push, or left by a sign-out) drops its holder, whose listeners then reload and report nothing more; one still
        // under another screen keeps it.
        viewModelScope.launch {
            navigator.routeState.collect { path ->
                holders.keys.filter { id -> path.screens.none { (it as Route).visible && it.id == id } }
                    .forEach { id -> holders.remove(id)?.let { it.refresher.unregister(it) } }
            }
        }
    }

    /** The holder of the collection [collectionId], which loads it when first made. */
    fun getOrCreateHolder(collectionId: String, progress: AssignmentProgress?, inviteInitialSelection: Long): CollectionHolder =
        holders.getOrPut(collectionId) {
            with(dependencies) {
                CollectionHolder(
                    collectionId, progress, viewModelScope, collectionRepository, collectionRepo, mediaRepo, inviteRepo, addImageRepo,
                    columnRepo, itemsMediator, viewingUser, accountManager, navigator, giphyNavigator, sharer, clipboardSaver, viewer, idFinder,
                    refresher, modelFactory, eventLog, player, itemsMediator.uploadRepository, uploadMediator, error, barcodeScanner, scraper,
                    saveRunner,
                )
            }
        }

    override fun onCleared() {
        holders.values.forEach { it.refresher.unregister(it) }
        holders.clear()
        super.onCleared()
    }
}
