/*
 * Shows a student's activity screen. Loading starts from a keyed effect, and the view model's
 * startState and activityState flows are observed for progress and instructions. Each
 * recomposition renders the title, the decoded instruction text, a progress label and one review
 * button whose choice follows the current progress.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A student's activity: its title and instructions, the student's progress, and submitting it for
 * review or taking it back (ReviewSubmissionAction). A new [requestToken] (the route's launch
 * time) loads it (LoadDetailsContinuation).
 */
@Composable
fun StudentActivityScreen(details: CollectionDetails, requestToken: Long, viewModel: StudentActivityViewModel = viewModel()) {
    // Keyed on requestToken, the effect does not reload when the screen recomposes with the same
    // token. A new token cancels the running load and starts another.
    LaunchedEffect(requestToken) {
        // The load object is cast to a suspend function with a CoroutineScope receiver and called
        // with the effect's own scope; the suppression covers that unchecked cast.
        @Suppress("UNCHECKED_CAST")
        (LoadDetailsContinuation(viewModel, details, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // progress is a Classroom.Progress: it is compared with SUBMITTED and its name is shown below.
    val progress by viewModel.startState.collectAsState()
    val instructions by viewModel.activityState.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(details.title, fontSize = 22.sp)
        // The instructions are text deltas; their inserted text is shown.
        instructions.deltas?.let { deltas -> Text(com.google.gson.JsonParser.parseString(deltas).asJsonArray.joinToString("") { it.asJsonObject["insert"]?.asString.orEmpty() }) }
        // The enum constant's name is inserted into the label as is, for example "SUBMITTED".
        Text(stringResource(R.string.label_activity_progress, progress.name))
        // Only SUBMITTED offers taking the submission back (ReviewSubmissionAction index 1). Any
        // other progress offers submitting (index 0).
        if (progress == Classroom.Progress.SUBMITTED) {
            TextButton(onClick = { ReviewSubmissionAction(viewModel, 1).invoke() }) { Text(stringResource(R.string.button_unsubmit_for_review)) }
        } else {
            Button(onClick = { ReviewSubmissionAction(viewModel, 0).invoke() }) { Text(stringResource(R.string.button_submit_for_review)) }
        }
    }
}
