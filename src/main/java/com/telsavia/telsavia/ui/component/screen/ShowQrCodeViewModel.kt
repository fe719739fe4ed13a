package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.Navigator

/** Shows an invite code as a QR code; its only action is going back. */
class ShowQrCodeViewModel(@JvmField val navigator: Navigator) : ViewModel()
