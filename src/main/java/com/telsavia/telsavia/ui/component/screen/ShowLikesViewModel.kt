package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ErrorReporter
import unnamed.ItemSource
import unnamed.LikesTarget
import unnamed.Navigator

/**
 * The screen of who liked an item or collection: the item it is about, and opening a liker's
 * profile. (The list of likers itself has no query in the app's GraphQL documents.)
 */
class ShowLikesViewModel(
    @JvmField val likesRepo: ItemSource,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    @JvmField
    val likesState = MutableStateFlow(LikesTarget(""))

    val likesStateFlow = likesState.asStateFlow()

    fun openProfile(id: String) {
        navigator.openProfile(id)
    }
}
