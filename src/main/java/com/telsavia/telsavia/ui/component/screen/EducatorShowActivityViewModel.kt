/*
 * Holds what an educator's view of one activity shows, as state flows for the screen plus atomic
 * references it works from. updateStatus is the one action. It marks loadState LOADING, then runs
 * UpdateActivityStatus with this view model, the activity id and the new status on the IO
 * dispatcher. Any exception from that call goes to handleExceptionFailure with the error reporter.
 */
package com.telsavia.telsavia.ui.component.screen

import com.telsavia.commons.data.classroom.Classroom
import unnamed.ClassroomProgressRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import unnamed.ClassroomStatusUpdater
import com.telsavia.commons.data.classroom.AssignmentProgress
import unnamed.ErrorReporter
import unnamed.InstructionsState
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Navigator
import unnamed.UpdateActivityStatus
import unnamed.handleExceptionFailure
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.asStateFlow

class EducatorShowActivityViewModel(
    val classroomRepo: ClassroomStatusUpdater,
    val progressRepository: ClassroomProgressRepository,
    val navigator: Navigator,
    val error: ErrorReporter,
) : ViewModel() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadFlow = loadState.asStateFlow()

    val activityIdState = MutableStateFlow(-1L)
    val activityIdFlow = activityIdState.asStateFlow()

    val detailState = MutableStateFlow<List<AssignmentProgress>>(emptyList())
    val detailFlow = detailState.asStateFlow()

    val statusState = MutableStateFlow(Classroom.ActivityStatus.UNKNOWN)
    val statusFlow = statusState.asStateFlow()

    val sectionState = MutableStateFlow(emptyList<Any>())
    val sectionFlow = sectionState.asStateFlow()

    /**
     * These are plain atomic references, not flows, so writing them does not notify the screen.
     */
    val classroomRef = AtomicReference<Classroom?>()
    val activityRef = AtomicReference<String?>()

    /** The collection the shown activity was made from, and the activity's instructions (LoadActivityCoroutine sets them). */
    val classroomId = AtomicReference<String?>()
    /**
     * Unlike the references above, the instructions are a flow, so the screen sees each new
     * InstructionsState.
     */
    val instructions = MutableStateFlow(InstructionsState(null))

    fun updateStatus(activityId: String, status: Classroom.ActivityStatus) {
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns an exception from the update into a failed Result, so it reaches
            // handleExceptionFailure instead of propagating out of the launched coroutine.
            runCatching {
                UpdateActivityStatus(this@EducatorShowActivityViewModel, activityId, status)
            }.handleExceptionFailure(error)
        }
    }
}
