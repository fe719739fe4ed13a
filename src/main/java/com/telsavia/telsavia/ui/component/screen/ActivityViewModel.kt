package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel as wad
import unnamed.ScopeStateHolder

class ActivityViewModel(viewingUser: ScopeStateHolder) : wad() {

    /**
     * Throws ClassCastException if viewingUser is not a ScopeStateHolder.
     */
    val activity = (viewingUser as ScopeStateHolder).extraState // the viewing user's activity state

}
