package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicLong
import unnamed.AnalyticsLogger
import unnamed.AuthError
import unnamed.AuthManager
import unnamed.AuthMode
import unnamed.AuthProgressTracker
import unnamed.AuthState
import androidx.lifecycle.ViewModel as ClosableStore
import unnamed.LogHolder
import unnamed.Navigator as ShortcutViewModel

class LoginViewModel(

    val delegate: AuthManager,
    val analyticsManager: AnalyticsLogger,
    val authProgressTracker: AuthProgressTracker,
    val navigator: ShortcutViewModel
) : ClosableStore() {

    val loginAttempts = AtomicLong(0L)

    /**
     * The analytics event is sent even when no result handler is set and nothing launches.
     */
    fun startLogin(isLogIn: Boolean) {

        analyticsManager.logSimpleEvent(
            if (isLogIn) "login_pressed"
            else "signup_pressed"
        )

        authProgressTracker.resultHandler.value?.let { authViewListener ->
            try {
                // State, mode and earlier data are reset before the new handler is attached and
                // auth launches.
                delegate.mutableAuthState.value = AuthState.IDLE
                delegate.authMode = AuthMode.NONE
                delegate.reset()
                delegate.authViewListener = authViewListener
                delegate.startAuth(isLogIn)
            } catch (e: Exception) {
                LogHolder.log(0, "ERROR login vm $e")
                authViewListener.logError(
                    AuthError.UNABLE_TO_DISPLAY_BROWSER,
                    700
                )
            }
        }
    }
}
