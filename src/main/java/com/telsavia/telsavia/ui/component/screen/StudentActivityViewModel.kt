package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CollectionService
import unnamed.ErrorReporter
import unnamed.InstructionsState
import unnamed.Navigator

/**
 * A student's activity: its instructions, the student's progress on it (startState), and the
 * assignment the progress belongs to. Loading (LoadDetailsContinuation) and submitting or
 * withdrawing it for review (ReviewSubmissionAction) run through the classroom service.
 */
class StudentActivityViewModel(
    @JvmField val collectionRepo: CollectionService,
    @JvmField val navigator: Navigator,
    @JvmField val errorReporter: ErrorReporter,
) : ViewModel() {
    @JvmField val startState = MutableStateFlow(Classroom.Progress.NOT_STARTED)

    @JvmField val activeJob = AtomicReference<CollectionActivityAssignment?>(null)

    @JvmField val activityState = MutableStateFlow(InstructionsState(null))
}
