package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountManager
import unnamed.AccountSwitchRepository
import unnamed.AuthManager
import unnamed.ShortcutViewModel

/**
 * Holds only injected dependencies; it exposes no state or actions of its own.
 */
@HiltViewModel
class LoginDialogViewModel @Inject constructor(
	private val nav: ShortcutViewModel,
	private val accountManager: AccountManager,
	private val repo: AccountSwitchRepository,
	private val delegate: AuthManager
) : ViewModel() {

}
