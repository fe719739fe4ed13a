/*
 * Backs the editor for a new classroom activity. setTarget stores the classroom id and the
 * template id. The editor reports each draft through deltaSubmitted, which also marks the draft
 * valid while it holds any delta. saveDeltas runs DraftInstructionsUpdateJob on the Default
 * dispatcher, and the job's callback records the saved draft in draftState. Back creates the
 * activity from the current draft and opens it, inside submitWith, which holds submitState at
 * LOADING while its action runs. setTarget must run before onBack, which reads the stored ids.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.classroom.Classroom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ClassroomStatusUpdater
import unnamed.DeltaBatch
import unnamed.ErrorReporter
import unnamed.InstructionsUpdateJob
import unnamed.DraftInstructionsUpdateJob
import unnamed.ErrorResponse2
import unnamed.ListedCollectionSource
import unnamed.LoadState
import unnamed.Navigator
import unnamed.NotesEditorViewModel
import unnamed.ServiceSuccess
import unnamed.errorCode
import java.util.concurrent.atomic.AtomicReference

class EducatorCreateActivityViewModel(
    val repo: ListedCollectionSource,
    val activityRepo: ClassroomStatusUpdater,
    @JvmField val navigator: Navigator,
    val error: ErrorReporter,
) : ViewModel(), NotesEditorViewModel {

    val submitState = MutableStateFlow(LoadState.IDLE)
    val submitFlow = submitState.asStateFlow()

    /**
     * Holds the draft as last saved by saveDeltas, while draftDeltasState holds the draft being
     * edited.
     */
    val draftState = MutableStateFlow(DeltaBatch(emptyList()))
    val draftDeltasState = MutableStateFlow(DeltaBatch(emptyList()))
    val draftDeltasFlow = draftDeltasState.asStateFlow()

    val validState = MutableStateFlow(false)
    val validFlow = validState.asStateFlow()

    /** The template collection the activity is made from, and the classroom it is for. */
    val titleRef = AtomicReference("")
    val classroomRef = AtomicReference("")

    fun setTarget(classroomId: String, templateId: String) {
        classroomRef.set(classroomId)
        titleRef.set(templateId)
    }

    override val loadStateFlow: StateFlow<LoadState>
        get() = submitFlow

    override val content: StateFlow<Boolean>
        get() = validFlow

    override val deltasFlow
        get() = draftDeltasFlow

    override fun deltaSubmitted(deltas: DeltaBatch) {
        do {
            val current = draftDeltasState.value
        } while (!draftDeltasState.compareAndSet(current, deltas))
        // Validity follows the batch just stored. For example, a batch with no deltas makes
        // validState false.
        do {
            val current = validState.value
        } while (!validState.compareAndSet(current, deltas.deltas.isNotEmpty()))
    }

    /**
     * The draft is read when the coroutine runs, so it can include edits made after this call. The
     * repository is called only for a non-empty draft that differs from the one last saved.
     */
    override fun saveDeltas() {
        viewModelScope.launch(Dispatchers.Default) {
            // The callback writes this captured batch into draftState, not a later value of
            // draftDeltasState.
            val draft = draftDeltasState.value
            DraftInstructionsUpdateJob(this@EducatorCreateActivityViewModel) { draftState.value = draft }.run()
        }
    }

    fun submitWith(action: suspend () -> Unit) {
        do {
            val current = submitState.value
        } while (!submitState.compareAndSet(current, LoadState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is logged under code 700, without the exception itself.
                error.logMessage(700, "submitting", null)
            } finally {
                // This runs after success, failure and cancellation alike, so submitState returns
                // to IDLE once the action ends.
                submitState.value = LoadState.IDLE
            }
        }
    }

    /**
     * Back submits instead of navigating, creating the activity from the current title and draft;
     * the new activity is opened to the students and the screen closes.
     */
    override fun onBack() {
        submitWith {
            val created = repo.createActivity(classroomRef.get(), titleRef.get(), draftDeltasState.value)
            val activityId = (created as? ServiceSuccess)?.data as String?
            val failure = if (activityId == null) null else activityRepo.updateStatus(activityId, Classroom.ActivityStatus.OPEN)
            if (activityId == null || failure != null) {
                // The logged code comes from the status failure first, then from the create
                // result, and is 700 if neither gives one. For example, if creation succeeds but
                // opening fails with a code, that code is logged and the screen stays open.
                error.logMessage(failure?.code ?: created.errorCode() ?: 700, "creating activity", null)
            } else {
                navigator.navigateBack()
            }
        }
    }

    override fun submitDeltas(deltas: DeltaBatch) {
        do {
            val current = submitState.value
        } while (!submitState.compareAndSet(current, LoadState.LOADING))

        // InstructionsUpdateJob is built with the batch and this view model, then invoked. This
        // method has no finally step that returns submitState to IDLE.
        viewModelScope.launch(Dispatchers.IO) { InstructionsUpdateJob(deltas, this@EducatorCreateActivityViewModel)() }
    }
}
