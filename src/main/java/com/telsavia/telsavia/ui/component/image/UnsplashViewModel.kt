package com.telsavia.telsavia.ui.component.image

import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.Logger4
import unnamed.Navigator
import unnamed.PageLoader
import unnamed.PipelineBuilder
import unnamed.PipelineConfig
import unnamed.QueryCallback
import unnamed.UnsplashRepository
import unnamed.UnsplashTask
import unnamed.ViewModelAction
import unnamed.ViewModelSearchHandler
import unnamed.db8
import unnamed.pvb
import unnamed.sl3
import unnamed.wad

class UnsplashViewModel(
    private val repository: UnsplashRepository,
    private val nav: Navigator,
    private val error: ErrorReporter
) : wad() {

    private val query = ViewModelSearchHandler(QueryCallback(this, 1), pvb.A(this))

    private val pager = PipelineBuilder(
        PageLoader(this, 1),
        PipelineConfig(null),
        ViewModelAction(this, 17),
        pvb.A(this)
    )

    /**
     * All three values come from the same pager, so they always describe one pipeline.
     */
    val photos = pager.items
    val loading = pager.loadState
    val hasMore = pager.hasMore

    /**
     * Loading starts as soon as the model is built, using the current query text and LOADING
     * state.
     */
    init {
        reloadPhotos(query.text.value, LoadState.LOADING)
    }

    /**
     * The query argument is only logged; UnsplashTask is given this model and load.
     */
    fun reloadPhotos(query: String, load: LoadState) {
        Logger4.d("UnsplashViewModel", "reload unsplash photos for $query")
        db8.V(pvb.A(this), sl3.c, 0, UnsplashTask(this, load, null), 2)
    }

}
