package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CameraState
import unnamed.ErrorReporter
import unnamed.OneShotReference
import unnamed.Sharer
import unnamed.Navigator

/**
 * Shows a collection's invite code. Sharing it (ShareInviteCodeAction) puts the share intent into
 * inviteCodeState once; the screen takes it from there and opens the chooser.
 */
class ShowInviteCodeViewModel(
    @JvmField val sharer: Sharer,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    @JvmField val inviteCodeState: MutableStateFlow<CameraState> = MutableStateFlow(OneShotReference(null))
}
