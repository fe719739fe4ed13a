package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.CollectionRepository
import unnamed.CopyCollectionSuspendLambda
import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.Navigator

/**
 * The copy screen of a collection: the copy's title, and the copy made into the space the
 * user acts in, which then opens.
 */
class CopyCollectionViewModel(
    val repository: CollectionRepository,
    val accountManager: AccountManager,
    val navigator: Navigator,
    val errorHandler: ErrorReporter,
) : ViewModel() {
    val titleState = MutableStateFlow("")
    val title: StateFlow<String> = titleState.asStateFlow()

    /** LOADING while the copy is made. */
    val status = MutableStateFlow(LoadState.IDLE)
    val savingState: StateFlow<LoadState> = status.asStateFlow()

    fun updateTitle(title: String) {
        titleState.value = title
    }

    /** Copies the collection [originalId] under the title given (as the screen's create button starts it). */
    fun copy(originalId: String) {
        status.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) { CopyCollectionSuspendLambda(this@CopyCollectionViewModel, originalId).invokeSuspend() }
    }
}
