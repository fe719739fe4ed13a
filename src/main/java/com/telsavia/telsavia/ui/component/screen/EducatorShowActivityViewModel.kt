package com.telsavia.telsavia.ui.component.screen

import com.telsavia.commons.data.classroom.Classroom
import unnamed.ClassroomProgressRepository
import unnamed.CloseableResource
import unnamed.Dispatchers
import unnamed.EducatorActivityRepository
import unnamed.EmptyList
import unnamed.ErrorHandler
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.ProgressDetail
import unnamed.ReadOnlyStateFlow
import unnamed.ViewModelController
import unnamed.handleExceptionFailure
import unnamed.launch
import unnamed.viewModelScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Shows a classroom activity's progress, status and sections as read-only flows.
 */
class EducatorShowActivityViewModel(
    val classroomRepo: EducatorActivityRepository,
    val activityNavigator: ClassroomProgressRepository,
    val navigator: Navigator,
    val error: ErrorHandler,
) : CloseableResource(), ViewModelController {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadFlow = ReadOnlyStateFlow(loadState)

    val activityIdState = MutableStateFlow(-1L)
    val activityIdFlow = ReadOnlyStateFlow(activityIdState)

    val detailState = MutableStateFlow(ProgressDetail())
    val detailFlow = ReadOnlyStateFlow(detailState)

    val statusState = MutableStateFlow(Classroom.ActivityStatus.UNKNOWN)
    val statusFlow = ReadOnlyStateFlow(statusState)

    val sectionState = MutableStateFlow(EmptyList)
    val sectionFlow = ReadOnlyStateFlow(sectionState)

    val classroomRef = AtomicReference<Classroom?>()
    val activityRef = AtomicReference<String?>()

    /**
     * Sets LOADING before the status update is launched on IO. Failures go to the error handler.
     */
    fun updateStatus(activityId: String, status: Classroom.ActivityStatus) {
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                classroomRepo.updateActivityStatus(activityId, status)
            }.handleExceptionFailure(error)
        }
    }
}
