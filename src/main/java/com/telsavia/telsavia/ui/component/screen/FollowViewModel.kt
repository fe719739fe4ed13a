package com.telsavia.telsavia.ui.component.screen

import unnamed.CloseableResource
import unnamed.Dispatchers
import unnamed.EmptyItems
import unnamed.FollowRepository
import unnamed.FollowStatus
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.ReadOnlyStateFlow
import unnamed.launch
import unnamed.viewModelScope

/**
 * Tracks whether the user is followed, plus follow status and items.
 */
class FollowViewModel(
    val followRepo: FollowRepository,
    val navigator: Navigator
) : CloseableResource() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val followingState = MutableStateFlow(false)
    val followingFlow = ReadOnlyStateFlow(followingState)

    val statusState = MutableStateFlow(FollowStatus.UNKNOWN)
    val statusFlow = ReadOnlyStateFlow(statusState)

    val itemsState = MutableStateFlow(EmptyItems)
    val itemsFlow = ReadOnlyStateFlow(itemsState)

    init {
        // Loaded once at construction. followingState stays false until isFollowing returns.
        viewModelScope.launch(Dispatchers.Default) {
            followingState.value = followRepo.isFollowing()
        }
    }
}
