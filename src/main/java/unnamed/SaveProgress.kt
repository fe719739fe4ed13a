package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import kotlinx.coroutines.flow.StateFlow

/** The failures [error] publishes while shown, one dialog each with its code, until dismissed (SaveRunner.showProgress). */
@Composable
fun ErrorDialog(error: ErrorReporter) {
    @Suppress("UNCHECKED_CAST")
    val published by (error.sink as StateFlow<LazyStateInitializer>).collectAsState()
    var dismissed by remember { mutableStateOf<LazyStateInitializer?>(null) }
    val code = published.code ?: return
    if (dismissed === published) return
    AlertDialog(
        onDismissRequest = { dismissed = published },
        confirmButton = { TextButton(onClick = { dismissed = published }) { Text(stringResource(R.string.button_ok_items)) } },
        text = { Text(stringResource(R.string.error_save_failed, code)) },
    )
}

/** A spinner with [loadingText] while [saveState] is LOADING. */
@Composable
fun SimpleLoadStatus(saveState: StateFlow<LoadState>, loadingText: String) {
    val state by saveState.collectAsState()
    if (state != LoadState.LOADING) return
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator()
        Text(loadingText)
    }
}

/** "Saving 2 of 5" with a bar while several images are saved one after another. */
@Composable
fun SavingProgressText(progressState: StateFlow<CountedLoadingState>) {
    val progress by progressState.collectAsState()
    if (progress.state != LoadState.LOADING || progress.total <= 0) return
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        LinearProgressIndicator(progress = { progress.count.toFloat() / progress.total })
        Text(stringResource(R.string.progress_multiple_saving, progress.count + 1, progress.total))
    }
}
