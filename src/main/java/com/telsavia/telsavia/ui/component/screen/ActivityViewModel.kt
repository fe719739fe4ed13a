package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel as wad
import unnamed.ScopeStateHolder

class ActivityViewModel(viewingUser: ScopeStateHolder) : wad() {

    val activity = viewingUser.extraState // the viewing user's activity state

}
