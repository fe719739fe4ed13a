package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import unnamed.DotMenuModelFactory
import unnamed.InterceptState
import unnamed.Navigator
import unnamed.ItemLikeViewModelFactory

/**
 * The in-app browser: the page it shows with the item that page belongs to (requests to that
 * page's address carry the item's data), and the item's model for its like and open actions.
 * WebPageClient hands the links that belong in other apps to [navigator].
 */
class WebViewModel(
    stateFactory: ItemLikeViewModelFactory,
    @JvmField val navigator: Navigator,
    @JvmField val dotMenuModelFactory: DotMenuModelFactory,
) : ViewModel() {
    @JvmField
    val model = stateFactory.create(viewModelScope)

    @JvmField
    val pageState = AtomicReference(InterceptState("", null))
}
