package com.telsavia.telsavia.ui.component.screen

import unnamed.AccountProvider
import unnamed.ProfileSource
import unnamed.wad

class ActivityViewModel(viewingUser: AccountProvider) : wad() {

    /**
     * Throws ClassCastException if viewingUser is not a ProfileSource.
     */
    val activity = (viewingUser as ProfileSource).activity

}
