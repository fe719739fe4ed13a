/*
 * Keeps the state of the screen for choosing a destination space: the selected Avatar, the user's
 * spaces and classrooms as Avatar lists, an enabled flag and a pending SpaceKind.
 * reloadDestinations rebuilds both lists from the viewing user, then recomputes enabled from them,
 * each in its own compare-and-set loop.
 */
package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountManager
import unnamed.Avatar
import unnamed.KeyUtils
import unnamed.Navigator
import unnamed.ScopeStateHolder
import unnamed.SpaceKind

class ChooseDestinationSpaceViewModel(
    val viewingUser: ScopeStateHolder,
    private val navigator: Navigator,
    private val saveNavigator: Navigator,
    val accountManager: AccountManager
) : ViewModel() {

    val spaceFlag = viewingUser.spaceTypeFlow

    private val selectedSource = MutableStateFlow<Avatar?>(null)
    val selected = selectedSource.asStateFlow()

    private val enabledSource = MutableStateFlow(false)
    val enabled = enabledSource.asStateFlow()

    private val spaces = MutableStateFlow<List<Avatar>>(emptyList())
    val spacesFlow = spaces.asStateFlow()

    private val classrooms = MutableStateFlow<List<Avatar>>(emptyList())
    val classroomsFlow = classrooms.asStateFlow()

    private val pendingSource = MutableStateFlow<SpaceKind?>(null)
    val pending = pendingSource.asStateFlow()

    private val navigatorRef = AtomicReference(navigator)

    companion object {

        /**
         * Refresh the spaces and classrooms of the given [model] from the viewing user's resources
         */
        fun reloadDestinations(model: ChooseDestinationSpaceViewModel) {
            val user = model.viewingUser
            // Repeats while j returns false. mapNotNull drops resources that KeyUtils.fromResource
            // cannot convert.
            do {
                // Each loop reads the user's resources again on a retry, so the written list
                // reflects the latest resources if another writer changed the flow in between.
                val current = model.spaces.value
                // A resource that KeyUtils.resolve maps to null is left out, so the list can be
                // shorter than the user's resources.
                val updated = user.getSpacesOfType(SpaceKind.SPACE)
                    .mapNotNull { KeyUtils.resolve(it) }
            } while (!model.spaces.compareAndSet(current, updated))

            do {
                val current = model.classrooms.value
                val updated = user.getSpacesOfType(SpaceKind.CLASSROOM)
                    .mapNotNull { KeyUtils.resolve(it) }
            } while (!model.classrooms.compareAndSet(current, updated))

            // True only when the user has classrooms but no spaces
            do {
                // Runs after both lists are written so that it sees them. Classrooms [a] with no
                // spaces gives true, and a single space makes it false whatever the classrooms.
                val current = model.enabledSource.value
                val updated = model.classrooms.value.isNotEmpty() && model.spaces.value.isEmpty()
            } while (!model.enabledSource.compareAndSet(current, updated))
        }

    }


    private var lastQuery: String = ""

}
