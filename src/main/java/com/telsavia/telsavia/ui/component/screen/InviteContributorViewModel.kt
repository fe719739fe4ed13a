/*
 * Keeps one contributors model per collection id and, at construction, starts a refresh job that
 * is given the event sink and this view model. Each model is built from the dependencies the
 * injected ContributorsViewModel carries and is handed viewModelScope, so all of them are
 * cancelled together when this view model is cleared.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.CollectionContributorsViewModel
import unnamed.ContributorsViewModel
import unnamed.ContributorRefreshJob
import unnamed.EventSink

class InviteContributorViewModel(
    val modelFactory: ContributorsViewModel,
    refresher: EventSink
) : ViewModel() {

    val viewModelCache =
        ConcurrentHashMap<String, CollectionContributorsViewModel>()

    init {

        viewModelScope.launch(Dispatchers.Default) {
            ContributorRefreshJob(
                refresher,
                this@InviteContributorViewModel
            ).run()
        }
    }

    fun getOrCreateContributor(id: String): CollectionContributorsViewModel {
        // A cached model is returned as is; only an id with no entry builds and stores a new one.
        var model = viewModelCache[id]
        if (model == null) {
            val scope = viewModelScope
            model = CollectionContributorsViewModel(
                id,
                scope,
                modelFactory.collectionRepository,
                modelFactory.inviteRepository,
                modelFactory.modelFactory,
                modelFactory.navigator,
                modelFactory.sharer,
                modelFactory.errorReporter
            )
            viewModelCache[id] = model
        }
        return model
    }
}
