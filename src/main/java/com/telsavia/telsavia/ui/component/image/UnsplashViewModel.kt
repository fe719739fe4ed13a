/*
 * Lists Unsplash photos for a search query, a page at a time. Pager reads each page from the
 * repository with the query's current text, logs failures under "loading unsplash photos" and
 * passes photos through unchanged. Its state flows are exposed directly, and construction starts a
 * first load.
 */
package com.telsavia.telsavia.ui.component.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Log
import unnamed.ErrorLog
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Pager
import unnamed.QueryCallback
import unnamed.UnsplashRepository
import unnamed.UnsplashTask
import unnamed.SearchQueryState

class UnsplashViewModel(
    val repository: UnsplashRepository,
    val nav: Navigator,
    val error: ErrorLog
) : ViewModel() {

    val query = SearchQueryState(QueryCallback(this, 1), viewModelScope)

    val pager = Pager<Any, Any>(
        { code -> error.logMessage(code, "loading unsplash photos", null) },
        { photo -> photo },
        { _, listener -> repository.photos(query.text.value, listener) },
        viewModelScope
    )

    val photos = pager.state
    val loading = pager.loadState
    val hasMore = pager.refreshState

    /**
     * Runs after query and pager are set up, since Kotlin initializes properties and init blocks
     * in declaration order.
     */
    init {
        reloadPhotos(query.text.value, LoadState.LOADING)
    }

    fun reloadPhotos(query: String, load: LoadState) {
        Log.d("UnsplashViewModel", "reload unsplash photos for $query")
        viewModelScope.launch(Dispatchers.Main, block = UnsplashTask(this, load, null))
    }

}
