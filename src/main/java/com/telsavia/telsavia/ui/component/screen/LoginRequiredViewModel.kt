package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.Navigator as SaveState

/**
 * Holds nothing but the SaveState it was built with.
 */
class LoginRequiredViewModel(
    val nav: SaveState
) : ViewModel()
