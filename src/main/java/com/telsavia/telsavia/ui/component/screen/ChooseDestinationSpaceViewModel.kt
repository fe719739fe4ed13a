package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountManager as AccountStore
import unnamed.Avatar as SyncJob
import unnamed.KeyUtils as SyncJobs
import unnamed.Navigator
import unnamed.Navigator as SaveState
import unnamed.ScopeStateHolder as AccountProvider
import unnamed.ScopeStateHolder as ProfileSource
import unnamed.SpaceKind

class ChooseDestinationSpaceViewModel(
    val viewingUser: AccountProvider,
    private val navigator: Navigator,
    private val saveNavigator: SaveState,
    val destinationStore: AccountStore
) : ViewModel() {

    /**
     * Throws ClassCastException if viewingUser is not a ProfileSource.
     */
    val spaceFlag = (viewingUser as ProfileSource).spaceTypeFlow

    private val selectedSource = MutableStateFlow<SyncJob?>(null)
    val selected = selectedSource.asStateFlow()

    private val enabledSource = MutableStateFlow(false)
    val enabled = enabledSource.asStateFlow()

    private val spaces = MutableStateFlow<List<SyncJob>>(emptyList())
    val spacesFlow = spaces.asStateFlow()

    private val classrooms = MutableStateFlow<List<SyncJob>>(emptyList())
    val classroomsFlow = classrooms.asStateFlow()

    private val pendingSource = MutableStateFlow<SpaceKind?>(null)
    val pending = pendingSource.asStateFlow()

    private val navigatorRef = AtomicReference(navigator)

    companion object {

        /**
         * Refresh the spaces and classrooms of the given [model] from the viewing user's resources
         */
        fun reloadDestinations(model: ChooseDestinationSpaceViewModel) {
            // Throws ClassCastException if viewingUser is not a ProfileSource.
            val user = model.viewingUser as ProfileSource
            // Repeats while j returns false. mapNotNull drops resources that SyncJobs.fromResource
            // cannot convert.
            do {
                val current = model.spaces.value
                val updated = user.getSpacesOfType(SpaceKind.SPACE)
                    .mapNotNull { SyncJobs.resolve(it) }
            } while (!model.spaces.compareAndSet(current, updated))

            // Spaces and classrooms must both be written before the flag below reads them.
            do {
                val current = model.classrooms.value
                val updated = user.getSpacesOfType(SpaceKind.CLASSROOM)
                    .mapNotNull { SyncJobs.resolve(it) }
            } while (!model.classrooms.compareAndSet(current, updated))

            // True only when the user has classrooms but no spaces
            do {
                val current = model.enabledSource.value
                // Example: two classrooms and no spaces give true; no classrooms give false.
                val updated = model.classrooms.value.isNotEmpty() && model.spaces.value.isEmpty()
            } while (!model.enabledSource.compareAndSet(current, updated))
        }

    }


    /**
     * Starts as an empty string.
     */
    private var lastQuery: String = ""

}
