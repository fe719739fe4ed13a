package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.ScopeStateHolder

class ActivityViewModel(viewingUser: ScopeStateHolder) : ViewModel() {

    val activity = viewingUser.extraState // the viewing user's activity state

}
