package unnamed

import android.util.Log
import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Downloads the PDF for the current URL and publishes the file; the load state returns to idle in every case.
 */
suspend fun pdfLoadCoroutine(viewModel: PdfViewModel) {
    // Any exception from the fetch or the publish is reported rather than rethrown, and the
    // finally block still resets the load state.
    try {
        val fileUrl = viewModel.titleState.value
        val fetchResult = viewModel.repo.fetchPdf(fileUrl)
        val file = fetchResult.valueOrNull() as File?
        viewModel.errorState.update { file }
        if (file != null) {
            Log.d(
                CoroutineScope::class.java.simpleName,
                "INFO loaded pdf file is ${file.path}"
            )
        } else {
            // A null file counts as a failed download and is reported with the fetch status code.
            viewModel.error.logMessage(fetchResult.errorCode(), "download file", null)
        }
    } catch (e: Exception) {
        viewModel.error.logThrowable("downloading pdf", e)
    } finally {
        viewModel.loadState.update { LoadState.IDLE }
    }
}
