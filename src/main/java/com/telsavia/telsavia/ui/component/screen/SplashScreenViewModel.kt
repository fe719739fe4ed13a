package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import unnamed.CollectionType
import unnamed.Navigator
import unnamed.SpaceType

/**
 * The landing screen's model: the screen follows what the viewing user is signed in as, and once
 * somebody is signed in it gives way to the home screen.
 */
class SplashScreenViewModel(val navigator: Navigator) : ViewModel() {
    val spaceType: StateFlow<SpaceType> = navigator.profileSource.spaceTypeFlow

    /** Opens home in place of the landing screen, unless a link or shortcut has already chosen another one. */
    fun onSignedIn() {
        if (navigator.routeState.value.topRoute.screen == CollectionType.DEFAULT && !navigator.hasManuallyHandledNavigation.get()) {
            navigator.openHome()
        }
    }
}
