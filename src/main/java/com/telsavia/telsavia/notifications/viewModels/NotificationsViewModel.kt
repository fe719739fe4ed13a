/*
 * Keeps the notification list as a LiveData resource, loading it when the view model is created
 * and again on resume while no list is held, and marking single notifications as read. Each action
 * launches a coroutine in viewModelScope and calls the repository through safeApiCall on the IO
 * dispatcher. A usable result becomes a Success state. A failure or a null result goes through
 * postError, which sets an Error state that keeps the current list and may store one RetryRequest
 * in pendingRetry. retryPending replays that stored request once and then clears it.
 */
package com.telsavia.telsavia.notifications.viewModels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import unnamed.ApiResult
import unnamed.LoadingType
import unnamed.NotificationItem
import unnamed.NotificationsRepository
import unnamed.OperationError
import unnamed.Resource
import unnamed.RetryRequest
import unnamed.safeApiCall

class NotificationsViewModel : ViewModel(), LifecycleObserver {

    /**
     * Loading and Error states carry the previous list, so the screen can keep showing items while
     * a request runs or fails.
     */
    private val mutableState: MutableLiveData<Resource<List<NotificationItem>>> = MutableLiveData()
    val state: LiveData<Resource<List<NotificationItem>>> = mutableState

    /**
     * Holds at most one retry; a later retryable error overwrites it.
     */
    private var pendingRetry: RetryRequest<String>? = null

    init {
        initialLoad()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun initialLoad() {
        // A list that was already loaded is not fetched again on resume, because only a null list
        // triggers a fetch.
        if (mutableState.value?.data == null) {
            if (fetchAllNotifications()) {
                // This runs after launch has returned, while the fetch's result is assigned only
                // after the network call suspends, so that result replaces this Loading state.
                mutableState.value = Resource.Loading(LoadingType.LOADING, mutableState.value?.data)
            }
        }
    }

    /* ---- Actions ---- */

    fun fetchAllNotifications(): Boolean {
        // true only if the launched coroutine started right away on the calling thread
        var started = false
        // only starts a fetch when no load is already in progress
        if (mutableState.value?.loadingType == null) {
            // viewModelScope dispatches on Dispatchers.Main.immediate, so when called on the main
            // thread the body runs up to the first suspension before launch returns.
            viewModelScope.launch {
                started = true
                when (val result = safeApiCall(Dispatchers.IO) { NotificationsRepository.getNotifications() }) {
                    is ApiResult.Success -> {
                        val data = result.data
                        // A successful call with no body is reported as error code -1, which is
                        // outside 101..104, so no retry is stored.
                        if (data == null) {
                            postError(
                                RETRY_FETCH_ALL_NOTIFICATIONS,
                                -1
                            )
                        } else {
                            // A Success state has no loadingType, so a later fetchAllNotifications
                            // call is allowed to start again.
                            mutableState.value = Resource.Success(data)
                        }
                    }
                    is ApiResult.Failure ->
                        postError(
                            RETRY_FETCH_ALL_NOTIFICATIONS,
                            result.errorCode
                        )
                }
            }
        }

        return started
    }

    fun markSingleAsRead(id: String) {
        viewModelScope.launch {
            when (val result = safeApiCall(Dispatchers.IO) {
                // The lambda's value is the new list, or null when the repository did not mark the
                // item; both null cases become error -1.
                val marked = NotificationsRepository.markAsRead(id)
                // Gives a cancellation point between the network call and building the list.
                yield()
                if (marked) {
                    // Builds a copy in which only items whose id matches are replaced with
                    // interacted set to true; a null current list also yields null.
                    mutableState.value?.data?.map {
                        if (it.id == id) {
                            it.copy(interacted = true)
                        } else it
                    }
                } else null
            }) {
                is ApiResult.Failure ->
                    postError(
                        RETRY_MARK_AS_READ,
                        result.errorCode,
                        id
                    )
                is ApiResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        postError(
                            RETRY_MARK_AS_READ,
                            -1,
                            id
                        )
                    } else {
                        mutableState.value = Resource.Success(data)
                    }
                }
            }
        }
    }

    /* ---- Error Management ---- */

    fun retryPending() {
        pendingRetry?.let { (operationCode, retryData) ->
            when (operationCode) {
                RETRY_FETCH_ALL_NOTIFICATIONS -> {
                    if (fetchAllNotifications()) {
                        // For example, with no list loaded the state becomes LOADING, and with 20
                        // items shown it becomes REFRESHING with those items.
                        mutableState.value = Resource.Loading(if (mutableState.value?.data == null) LoadingType.LOADING else LoadingType.REFRESHING, mutableState.value?.data)
                    }
                }
                RETRY_MARK_AS_READ -> {
                    // A stored mark-as-read retry without an id is dropped.
                    retryData.takeIf { it != null }?.let { markSingleAsRead(it) }
                }
                RETRY_ALL_MARKS_AS_READ -> {
                    viewModelScope.launch {
                        
                    }
                }
            }
            // Cleared after the stored operation is dispatched, so each stored request is replayed
            // at most once.
            pendingRetry = null
        }
    }

    fun postError(
        operationCode: Int,
        errorCode: Int,
        retryData: String? = null
    ) {
        // only error codes 101 to 104 keep the operation for a later retry
        if (errorCode in 101..104) {
            // For example, error 102 on markSingleAsRead stores RetryRequest(RETRY_MARK_AS_READ,
            // id), while error -1 stores nothing and leaves any earlier pending retry in place.
            pendingRetry = RetryRequest(operationCode, retryData)
        }
        // Keeps the current list next to the error.
        mutableState.value = Resource.Error(OperationError(operationCode, errorCode), mutableState.value?.data)
    }

    /**
     * Operation codes stored in RetryRequest and OperationError, and matched in retryPending.
     */
    private companion object {
        const val RETRY_FETCH_ALL_NOTIFICATIONS = 0
        const val RETRY_MARK_AS_READ = 1
        const val RETRY_ALL_MARKS_AS_READ = 2
    }
}
