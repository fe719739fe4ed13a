package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountProvider
import unnamed.AccountStore
import unnamed.ContentType
import unnamed.Navigator
import unnamed.ProfileSource
import unnamed.SaveState
import unnamed.SyncJob
import unnamed.SyncJobs
import unnamed.f0a
import unnamed.pde
import unnamed.wad

class ChooseDestinationSpaceViewModel(
    private val viewingUser: AccountProvider,
    private val navigator: Navigator,
    private val saveNavigator: SaveState,
    private val destinationStore: AccountStore
) : wad() {

    /**
     * Throws ClassCastException if viewingUser is not a ProfileSource.
     */
    val spaceFlag = (viewingUser as ProfileSource).spaceFlag

    private val selectedSource = pde.a<SyncJob?>(null)
    val selected = f0a(selectedSource)

    private val enabledSource = pde.a(false)
    val enabled = f0a(enabledSource)

    private val spaces = pde.a<List<SyncJob>>(emptyList())
    val spacesFlow = f0a(spaces)

    private val classrooms = pde.a<List<SyncJob>>(emptyList())
    val classroomsFlow = f0a(classrooms)

    private val pendingSource = pde.a<ContentType?>(null)
    val pending = f0a(pendingSource)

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
                val updated = user.resourcesOfType(ContentType.SPACE)
                    .mapNotNull { SyncJobs.fromResource(it) }
            } while (!model.spaces.j(current, updated))

            // Spaces and classrooms must both be written before the flag below reads them.
            do {
                val current = model.classrooms.value
                val updated = user.resourcesOfType(ContentType.CLASSROOM)
                    .mapNotNull { SyncJobs.fromResource(it) }
            } while (!model.classrooms.j(current, updated))

            // True only when the user has classrooms but no spaces
            do {
                val current = model.enabledSource.value
                // Example: two classrooms and no spaces give true; no classrooms give false.
                val updated = model.classrooms.value.isNotEmpty() && model.spaces.value.isEmpty()
            } while (!model.enabledSource.j(current, updated))
        }

    }


    /**
     * Starts as an empty string.
     */
    private var lastQuery: String = ""

}
