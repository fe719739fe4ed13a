package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.ConcurrentHashMap
import unnamed.AppDispatchers
import unnamed.ClosableStore
import unnamed.CollectionContributorsViewModel
import unnamed.ContributorModelFactory
import unnamed.ContributorRefreshJob
import unnamed.EventSink
import unnamed.Preconditions
import unnamed.ViewModelScopes

class InviteContributorViewModel(
    val modelFactory: ContributorModelFactory,
    refresher: EventSink
) : ClosableStore() {

    /**
     * Holds one contributor view model per id. All of them share this view model's scope.
     */
    val viewModelCache =
        ConcurrentHashMap<String, CollectionContributorsViewModel>()

    init {

        // Started once at construction and runs for as long as this scope lives.
        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, ContributorRefreshJob(
                refresher,
                this,
                null
            ), 2
        )
    }

    /**
     * Returns the cached model for the id, or builds one from the factory's dependencies and
     * caches it.
     */
    fun getOrCreateContributor(id: String): CollectionContributorsViewModel {
        var model = viewModelCache[id]
        if (model == null) {
            val scope = ViewModelScopes.of(this)
            model = CollectionContributorsViewModel(
                id,
                scope,
                modelFactory.repository,
                modelFactory.userRepository,
                modelFactory.navigator,
                modelFactory.refresher,
                modelFactory.errorReporter,
                modelFactory.analytics
            )
            viewModelCache[id] = model
        }
        return model
    }
}
