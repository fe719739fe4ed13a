package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Avatar
import unnamed.ErrorReporter
import unnamed.LikesPage
import unnamed.LikesRepository
import unnamed.LikesTarget
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ServiceSuccess

/**
 * The screen of who liked an item or collection ([likesState]'s id): the likers read a page at a
 * time ([loadMore] while [hasMore]), and opening a liker's profile.
 */
class ShowLikesViewModel(
    @JvmField val likesRepo: LikesRepository,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    @JvmField
    val likesState = MutableStateFlow(LikesTarget(""))

    val likesStateFlow = likesState.asStateFlow()

    val likers = MutableStateFlow(emptyList<Avatar>())

    val loadState = MutableStateFlow(LoadState.IDLE)

    val hasMore = MutableStateFlow(false)

    private var cursor: String? = null
    private val pagesLock = Mutex()

    /** Shows the likes of [id], from the first page. */
    fun open(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            pagesLock.withLock {
                likesState.value = LikesTarget(id)
                likers.value = emptyList()
                cursor = null
                hasMore.value = id.isNotBlank()
            }
            loadMore()
        }
    }

    /** Reads the next page of likers; a blank id reads nothing. */
    suspend fun loadMore() = pagesLock.withLock {
        val id = likesState.value.id
        if (!hasMore.value) return@withLock
        errorReporter.logInfo("read likes")
        loadState.value = LoadState.LOADING
        val result = likesRepo.page(id, cursor)
        val page = (result as? ServiceSuccess)?.data as? LikesPage
        if (page == null) {
            errorReporter.handleResult(result, "reading likes")
            loadState.value = LoadState.FAILED
            return@withLock
        }
        likers.value = likers.value + page.likers
        cursor = page.next
        hasMore.value = page.next != null
        loadState.value = LoadState.READY
    }

    fun openProfile(id: String) {
        navigator.openProfile(id)
    }
}
