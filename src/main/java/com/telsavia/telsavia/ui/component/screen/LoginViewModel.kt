package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.AuthError
import unnamed.AuthManager
import unnamed.AuthMode
import unnamed.AuthProgressTracker
import unnamed.AuthState
import unnamed.DebouncedAction
import androidx.lifecycle.ViewModel
import unnamed.LogHolder
import unnamed.MenuFlag
import unnamed.Navigator

class LoginViewModel(

    val delegate: AuthManager,
    val analyticsManager: AnalyticsLogger,
    val authProgressTracker: AuthProgressTracker,
    val navigator: Navigator
) : ViewModel() {

    @JvmField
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

    /**
     * The landing screen's Sign up: the sign-up flow, started off the main thread (the browser's
     * connection is awaited) unless a tap started one in the last two seconds (DebouncedAction).
     */
    fun signup() = viewModelScope.launch(Dispatchers.Default, block = DebouncedAction(this, { startLogin(false) }, null) as suspend CoroutineScope.() -> Unit)

    /** The landing screen's Log in, as Sign up. */
    fun loginAsKnownUser() = viewModelScope.launch(Dispatchers.Default, block = DebouncedAction(this, { startLogin(true) }, null) as suspend CoroutineScope.() -> Unit)

    /** The landing screen's Join a collection: the join menu (scan a QR code or enter a code). */
    fun selectCollectionToJoin() = navigator.menuNavigator.onMenuOptionSelected(MenuFlag.JOIN_COLLECTION, navigator)
}
