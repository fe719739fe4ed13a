/*
 * Builds one image model from the injected factory and hands it viewModelScope, so work it
 * launches there is cancelled when this view model is cleared.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.DotMenuModelFactory
import unnamed.Navigator
import unnamed.ItemLikeViewModelFactory
import androidx.lifecycle.viewModelScope

class ImageViewModel(

    modelFactory: ItemLikeViewModelFactory,
    val navigator: Navigator,
    val dotMenuModelFactory: DotMenuModelFactory
) : ViewModel() {

    val imageModel = modelFactory.create(viewModelScope)

}
