package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.ScopeStateHolder as AccountProvider
import unnamed.ScopeStateHolder as ProfileSource

class ActivityViewModel(viewingUser: AccountProvider) : ViewModel() {

    /**
     * Throws ClassCastException if viewingUser is not a ProfileSource.
     */
    val activity = (viewingUser as ProfileSource).extraState // the viewing user's activity state

}
