package unnamed

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import android.util.Log

/**
 * Handles a scanned QR code: joins the space it refers to when [isSpace] is
 * set, otherwise hands the code to the view model's joiner.
 *
 * @param scanResult Raw string value of the scanned QR code.
 * @param isSpace `true` when the QR code refers to a space.
 */
suspend fun CoroutineScope.joinSpaceFromQr(
    scanResult: String,
    isSpace: Boolean,
    viewModel: NavigationViewModel,
) {
    Log.d(
        CoroutineScope::class.java.simpleName,
        "Found QR code $scanResult space = $isSpace",
    )

    // Codes that are not spaces go to the joiner and return with no navigation or error report.
    if (!isSpace) {
        viewModel.joiner.joinCollection(scanResult)
        return
    }

    val switchResult = (viewModel.accountManager as UserSessionManager).refreshScope(scanResult, true)

    // Only a non-null value opens the home, in the space joined (the scanner is no screen to go back from); a null value
    // goes to the error report, even when errorOrNull() is also null.
    if (switchResult.valueOrNull() != null) {
        viewModel.navigator.openHome()
    } else {
        viewModel.barcodeScanner.reporter.logMessage(switchResult.errorCode(), "joining space via QR code", null)
    }
}
