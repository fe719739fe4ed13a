/*
 * Exposes the injected navigator, account manager, account-switch repository and auth manager as
 * public properties; it holds no state and defines no methods.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountManager
import unnamed.AccountSwitchRepository
import unnamed.AuthManager
import unnamed.Navigator

@HiltViewModel
class LoginDialogViewModel @Inject constructor(
	val nav: Navigator,
	val accountManager: AccountManager,
	val repo: AccountSwitchRepository,
	val delegate: AuthManager
) : ViewModel() {

}
