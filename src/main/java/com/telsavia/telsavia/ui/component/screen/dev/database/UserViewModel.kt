package com.telsavia.telsavia.ui.component.screen.dev.database

import com.auth0.android.jwt.JWT
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.SwitchAccountDao
import unnamed.LocalizedStringTranslator
import unnamed.ScopeStateHolder
import unnamed.LoadState

class UserViewModel(private val switchDao: SwitchAccountDao, val currentLoggedInUser: ScopeStateHolder, private val decrypter: LocalizedStringTranslator) : ViewModel()
{
	val currentUserLive = MutableStateFlow(listOf(currentLoggedInUser)).asStateFlow()

	val switchState = MutableStateFlow(LoadState.IDLE)
	val switchStateLive = switchState.asStateFlow()

	val accountState = MutableStateFlow(listOf<Any>())
	val accountStateLive = accountState.asStateFlow()

	/**
	 * The screen's refresh (UserRefreshEffect, which no file holds): the accounts stored on the device, each with the
	 * profile its access token names.
	 */
	suspend fun refresh()
	{
		switchState.value = LoadState.LOADING
		accountState.value = switchDao.getAccounts().map { it to extractProfileId(it.token) }
		switchState.value = LoadState.IDLE
	}

	companion object
	{
		// Returns null for a null token or for a token without a profile claim.
		@JvmStatic
		fun UserViewModel.extractProfileId(token: String?): String?
		{
			if(token == null)
				return null

			val mainToken = decrypter.translator.decrypt(token)
			// a null token could not be decrypted
			if(mainToken == null)
				// Kept distinct from null so a failed decrypt is not read as "no profile".
				return "<broken>"

			val profile = JWT(mainToken).getClaim("profile").asString() ?: return null

			// "/profiles/abc" becomes "abc"; every occurrence is removed.
			return profile.replace("/profiles/", "")
		}
	}
}
