package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnonymousUserDefinitionJob
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountManager
import unnamed.AnalyticsLogger
import unnamed.AnonymousAuthRepository
import unnamed.ErrorReporter
import unnamed.Navigator
import unnamed.ScopeStateHolder
import unnamed.UserSessionManager

/**
 * The "Add your name" sheet a guest sees after joining a collection by its code: the name typed
 * (nameFlow, shown as nameState), joined by JoinCollectionCoroutine (the sheet's join button), or
 * left by close.
 */
class DefineAnonymousUserViewModel(
    @JvmField val userRepository: AnonymousAuthRepository,
    @JvmField val accountManager: AccountManager,
    @JvmField val viewingUser: ScopeStateHolder,
    @JvmField val analyticsManager: AnalyticsLogger,
    @JvmField val navigator: Navigator,
    @JvmField val errorHandler: ErrorReporter,
) : ViewModel() {
    @JvmField
    val nameFlow = MutableStateFlow("")
    val nameState = nameFlow.asStateFlow()

    /** The sheet's key the name was last cleared for (ResetUsernameAction). */
    @JvmField
    val counter = AtomicLong(0L)

    /** Set once the sheet is closed or its Join has gone through: the home asks no more (AddAnonymousName). */
    @JvmField
    val closed = MutableStateFlow(false)

    /** Leaves the sheet: it closes, and the session is observed afresh (AnonymousUserDefinitionJob, on the default dispatcher). */
    fun close() {
        closed.value = true
        viewModelScope.launch(Dispatchers.Default, block = AnonymousUserDefinitionJob(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
