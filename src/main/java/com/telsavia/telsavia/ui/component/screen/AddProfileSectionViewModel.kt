package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AddProfileSectionBase
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileRepository
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.ServiceSuccess
import unnamed.errorCode

class AddProfileSectionViewModel(
    private val profileRepo: ProfileRepository,
    private val error: ErrorReporter,
    @JvmField val navigator: Navigator,
    private val refresher: EventSink
) : ViewModel(), AddProfileSectionBase {

    /**
     * Starts IDLE, not saving, with an empty name.
     */
    @JvmField val stateSource = MutableStateFlow(LoadState.IDLE)
    @JvmField val state = stateSource.asStateFlow()

    @JvmField val savingSource = MutableStateFlow(false)
    @JvmField val saving = savingSource.asStateFlow()

    @JvmField val nameSource = MutableStateFlow("")
    @JvmField val name = nameSource.asStateFlow()

    /**
     * The profile the section is added to; starts empty rather than null.
     */
    private val pendingName = AtomicReference("")

    /** The add-section screen's profile (its route id). */
    fun setProfile(profileId: String) = pendingName.set(profileId)

    /** The typed name; saving is enabled only for a name that is not blank ("  " no, " a" yes). */
    fun setName(name: String) {
        nameSource.value = name
        savingSource.value = name.isNotBlank()
    }

    /** Adds the section; on success the profile's sections reload and the screen closes. */
    fun save() {
        if (!savingSource.value || stateSource.value == LoadState.LOADING) return
        stateSource.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepo.createSection(pendingName.get(), nameSource.value.trim())
            stateSource.value = LoadState.IDLE
            if (result is ServiceSuccess) {
                refresher.post(RefreshEvent(RefreshType.PROFILE_SECTIONS))
                navigator.navigateBack()
            } else {
                error.logMessage(result.errorCode(), "adding section", null)
            }
        }
    }
}
