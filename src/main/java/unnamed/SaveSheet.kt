package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel

/**
 * SaveActivity's save sheet: the content shared in (the save navigator's top route) becomes a requirement for the current
 * space (the screen's effect, ScrapeSaveContent, into the scrape view model's result) and its collections are offered; a
 * tap saves it into that collection, and the save navigator then reports it complete.
 * A failed save's dialog (ErrorDialog) shows over it.
 */
@Composable
fun SaveSheet(arguments: ContentToSaveArguments?, viewModel: SaveViewModel, onDismiss: () -> Unit, modifier: Modifier? = null) {
    val scrapeViewModel = androidx.lifecycle.viewmodel.compose.viewModel<ScrapeViewModel>()
    LaunchedEffect(arguments) { ScrapeSaveContent(scrapeViewModel, arguments) }
    val requirement by scrapeViewModel.resultStateFlow.collectAsState()
    SaveRequirementSheet(requirement as SaveRequirement?, Workflow.SAVE, viewModel, onDismiss, modifier)
    // A failed save is told over the sheet (what can't be saved: CollectionSource's 1104), as AppRoot tells it in the app.
    ErrorDialog(viewModel.saveRunner.error)
}

/**
 * The save sheet of one requirement (SaveActivity's shared content, or the router's SAVE route): the space's collections
 * are offered once it is loaded in [workflow]; a tap saves it into that collection, and the sheet then ends as the
 * workflow does (SaveViewModel.finishSave). A reason the videos can't be added is shown over them.
 */
@Composable
fun SaveRequirementSheet(requirement: SaveRequirement?, workflow: Workflow, viewModel: SaveViewModel, onDismiss: () -> Unit, modifier: Modifier? = null) {
    LaunchedEffect(requirement) {
        if (requirement != null) {
            viewModel.setWorkflow(workflow)
            viewModel.startSave(requirement)
        }
    }
    val destinations by viewModel.listState.collectAsState()
    val saving by viewModel.isSavingFlow.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val quotaUnavailable by viewModel.quotaUnavailable.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(if (saving) R.string.progress_saving else R.string.title_save_to))
        // Why the videos can't be added (VideoQuotaValidator), or that the video storage could not be checked.
        error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
        if (quotaUnavailable) Text(stringResource(R.string.error_quota_unavailable), color = MaterialTheme.colorScheme.error)
        SearchUserCollectionsScreen({ if (requirement != null && !saving) viewModel.saveToCollection(requirement, it) })
        for (collection in destinations) {
            Text(collection.title ?: "", Modifier.fillMaxWidth().clickable(enabled = requirement != null && !saving) {
                viewModel.saveToCollection(requirement!!, collection)
            }.padding(vertical = 12.dp))
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.button_cancel_save)) }
    }
}
