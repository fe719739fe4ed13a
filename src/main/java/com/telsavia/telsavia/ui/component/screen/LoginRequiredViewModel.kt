package com.telsavia.telsavia.ui.component.screen

import unnamed.ClosableStore
import unnamed.SaveState

/**
 * Holds nothing but the SaveState it was built with.
 */
class LoginRequiredViewModel(
    val nav: SaveState
) : ClosableStore()
