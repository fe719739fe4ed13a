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

/**
 * The failure [error] publishes, told at once over whatever screen is up (AppRoot draws it), in words that fit what failed,
 * until dismissed: dismissing clears it, so the same failure again is told again.
 */
@Composable
fun ErrorDialog(error: ErrorReporter) {
    @Suppress("UNCHECKED_CAST")
    val published by (error.sink as StateFlow<LazyStateInitializer>).collectAsState()
    val code = published.code ?: return
    val dismiss = { error.lazyState.value = LazyStateInitializer() }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.button_ok_items)) } },
        text = { Text(errorText(code)) },
    )
}

/** A failure's words: the first commit's texts for a code not accepted (1301), a profile not loaded (1101), no connection
 * (50, 102) and a server not reached (52); any other failure with its code. */
@Composable
private fun errorText(code: Int): String = when (code) {
    1301 -> stringResource(R.string.error_join_collection)
    1101 -> stringResource(R.string.error_load_profile)
    50, 102 -> stringResource(R.string.error_data_no_network)
    52 -> stringResource(R.string.error_data_network)
    else -> stringResource(R.string.error_save_failed, code)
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
