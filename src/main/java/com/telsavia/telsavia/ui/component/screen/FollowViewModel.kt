package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.telsavia.commons.data.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.FollowDataType
import unnamed.FollowRepository
import unnamed.LoadState
import unnamed.Navigator

/**
 * The viewing user's following and followers lists (HomeScreenContent.Follow, ScreenContent
 * 51/52). The screen picks the list with [select]; [users] is the paging flow it shows.
 */
class FollowViewModel(
    @JvmField val followRepo: FollowRepository,
    @JvmField val navigator: Navigator,
) : ViewModel() {

    @JvmField val loadState = MutableStateFlow(LoadState.IDLE)

    /** The list asked for; null until the screen picks one. */
    @JvmField val mutableDataType = MutableStateFlow<FollowDataType?>(null)
    @JvmField val dataType: StateFlow<FollowDataType?> = mutableDataType.asStateFlow()

    @JvmField val itemsState = MutableStateFlow<List<Profile>>(emptyList())
    @JvmField val itemsFlow: StateFlow<List<Profile>> = itemsState.asStateFlow()

    private val usersState = MutableStateFlow<Flow<PagingData<Profile>>>(flowOf(PagingData.empty()))
    @JvmField val users: StateFlow<Flow<PagingData<Profile>>> = usersState.asStateFlow()

    /** True while a pull-to-refresh reload runs. */
    private val refreshingState = MutableStateFlow(false)
    @JvmField val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    private var loadJob: Job? = null

    /**
     * Shows [type]: the first commit set the type, then LOADING, then launched LoadFollowingTask
     * or LoadFollowersTask on the IO dispatcher; asking for the type already shown changes nothing.
     */
    fun select(type: FollowDataType) {
        if (mutableDataType.value == type) return
        mutableDataType.value = type
        loadState.value = LoadState.LOADING
        loadJob?.cancel()
        refreshingState.value = false
        loadJob = viewModelScope.launch(Dispatchers.IO) { load(type) }
    }

    /** Pull to refresh: reloads the shown list. */
    fun refresh() {
        val type = mutableDataType.value ?: return
        refreshingState.value = true
        loadState.value = LoadState.REFRESHING
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try { load(type) } finally { if (isActive) refreshingState.value = false }
        }
    }

    /** Loads [type]'s list; a failed load leaves an empty list and FAILED. */
    suspend fun load(type: FollowDataType) {
        val profiles = try {
            followRepo.load(type)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            itemsState.value = emptyList()
            usersState.value = flowOf(PagingData.empty())
            loadState.value = LoadState.FAILED
            return
        }
        if (mutableDataType.value != type) return
        itemsState.value = profiles
        usersState.value = flowOf(PagingData.from(profiles))
        loadState.value = LoadState.READY
    }
}
