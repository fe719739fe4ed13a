package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.Navigator

/**
 * Holds nothing but the Navigator it was built with.
 */
class LoginRequiredViewModel(
    val nav: Navigator
) : ViewModel()
