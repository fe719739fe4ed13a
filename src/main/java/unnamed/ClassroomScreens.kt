package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.telsavia.commons.data.classroom.AssignmentProgress
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel
import com.telsavia.commons.data.TextDelta
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * ACTIVITY (router 42, ActivityScreen): a classroom activity. A student's (the collection carries their assignment) is
 * StudentScreens' StudentActivityScreen; an educator's is the activity's status and the students' progress.
 */
@Composable
fun ActivityContent(details: CollectionDetails, assignment: AssignmentProgress?, viewModel: Any?, requestId: Long) {
    if (details.assignment != null) StudentActivityScreen(details, requestId)
    else EducatorActivityScreen(details, requestId, viewModel as EducatorShowActivityViewModel? ?: viewModel())
}

/**
 * An educator's activity (the first commit names ActivityScreen(details, progress, requestId, EducatorShowActivityViewModel) in
 * ComposableLambda's restart but does not hold it; written in its plainest form): its status and the students' progress,
 * loaded for each new [requestId] (UpdateActivityProgressContinuation: LoadActivityCoroutine for another activity, else only
 * the new time), and the status changes the model makes (UpdateActivityStatus): pause for review (CLOSED), reopen (OPEN, through
 * OpenActivityCoroutine) and complete (COMPLETE); pause and complete are confirmed first.
 */
@Composable
fun EducatorActivityScreen(details: CollectionDetails, requestId: Long, viewModel: EducatorShowActivityViewModel) {
    val activityId = details.activity?.activityId
    // A collection with no activity yet is made one: each time the screen opens, the create model's dialog (CREATE_ACTIVITY) opens.
    if (activityId == null) {
        val create = viewModel<EducatorCreateActivityViewModel>()
        LaunchedEffect(requestId) {
            create.setTarget(viewModel.navigator.profileSource.getCurrentSpace()?.id.orEmpty(), details.id)
            create.deltaSubmitted(DeltaBatch(emptyList()))
            (EducatorCreateActivityInit(create, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
    LaunchedEffect(requestId) { if (activityId != null) (UpdateActivityProgressContinuation(viewModel, details, null, requestId, null) as suspend CoroutineScope.() -> Unit)(this) }
    val status by viewModel.statusState.collectAsState()
    val progress by viewModel.detailState.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(details.title, fontSize = 22.sp)
        Text(stringResource(R.string.label_activity_status, status.name))
        if (activityId != null) Row {
            if (status == Classroom.ActivityStatus.OPEN) {
                TextButton(onClick = { confirmStatus(viewModel, NavigationRoute.PAUSE_FOR_REVIEW_DIALOG, CloseActivityAction(viewModel, activityId)) }) { Text(stringResource(R.string.button_pause_for_review)) }
            } else {
                TextButton(onClick = { viewModel.viewModelScope.launch(Dispatchers.IO, block = OpenActivityCoroutine(viewModel, activityId, null) as suspend CoroutineScope.() -> Unit) }) { Text(stringResource(R.string.button_reopen_activity)) }
            }
            if (status != Classroom.ActivityStatus.COMPLETE) {
                TextButton(onClick = { confirmStatus(viewModel, NavigationRoute.COMPLETE_ACTIVITY_DIALOG, CompleteActivityAction(viewModel, activityId)) }) { Text(stringResource(R.string.button_complete_activity)) }
            }
        }
        for (row in progress) Text(stringResource(R.string.label_student_progress, row.member.name, row.progress.name))
    }
}

/**
 * Pause for review and Complete ask first (the first commit's action dispatcher, its cases 25 and 27): the open menu is
 * closed and the confirmation dialog shown, whose confirm runs [onConfirm] (CloseActivityAction / CompleteActivityAction).
 */
@Suppress("UNCHECKED_CAST")
private fun confirmStatus(viewModel: EducatorShowActivityViewModel, dialog: NavigationRoute, onConfirm: Function1<*, *>) {
    viewModel.navigator.menuNavigator.closeMenu()
    MenuNavigator.`showDialog$default`(viewModel.navigator.menuNavigator, dialog, null, null, onConfirm as (Any?) -> Any?, 14)
}

/**
 * The create-activity dialog (CREATE_ACTIVITY; EducatorCreateActivityInit opens it): the activity's instructions
 * (HomeScreenContent.ActivityInstructions' title and Start; its rich editor, NoteEditor's web page, takes plain text here)
 * and Start, enabled once there are instructions, which accepts the dialog ([onStart]: the model makes the activity).
 */
@Composable
fun CreateActivityDialog(onClose: () -> Unit, onStart: () -> Unit, viewModel: EducatorCreateActivityViewModel = viewModel()) {
    val valid by viewModel.validFlow.collectAsState()
    val saving by viewModel.submitFlow.collectAsState()
    var text by remember { mutableStateOf("") }
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, R.string.title_activity_instructions)
        OutlinedTextField(text, {
            text = it
            viewModel.deltaSubmitted(DeltaBatch(if (it.isBlank()) emptyList() else listOf(TextDelta(it, emptyMap()))))
        }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Button(onClick = onStart, enabled = valid && saving != LoadState.LOADING, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.button_start)) }
    }
}
