/*
 * Picks the confirmation message resource once, at construction: the anonymous-logout text when
 * the current space type is ANONYMOUS, otherwise the leave text. The choice is not recomputed if
 * the space changes later.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import com.telsavia.telsavia.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ScopeStateHolder
import unnamed.SpaceKind

@HiltViewModel
class LeaveCollectionMenuViewModel @Inject constructor(private val viewingUser: ScopeStateHolder): ViewModel() {
	private val messageResId = MutableStateFlow(
		if (viewingUser.getCurrentSpaceType() == SpaceKind.ANONYMOUS) R.string.confirm_logout_anonymous_user
		else R.string.confirm_leave
	)

	val messageResIdFlow = messageResId.asStateFlow()

}
