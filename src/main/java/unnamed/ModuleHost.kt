package unnamed

import android.content.Context
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The QR code scanner: Play services' code scanner. What it reads is handed out once through
 * [results] and to the caller of [dispatch]; a failure goes to [reporter] (FailureReporter).
 */
class ModuleHost(@JvmField val context: Context, @JvmField val reporter: ErrorLog) {
    @JvmField val results = MutableStateFlow<CameraState>(OneShotReference(null))

    /**
     * Opens the scanner. The code read - its URL when it is a web address and [preferUrl] is set,
     * else its text - goes to [onScanned].
     */
    fun dispatch(onScanned: (Any?) -> Any?, preferUrl: Boolean) {
        GmsBarcodeScanning.getClient(context).startScan()
            .addOnSuccessListener { barcode ->
                val url = if (barcode.valueType == Barcode.TYPE_URL) barcode.url?.url else null
                val text = (if (preferUrl) url else null) ?: barcode.rawValue ?: return@addOnSuccessListener
                results.value = OneShotReference(text)
                onScanned(text)
            }
            .addOnFailureListener(FailureReporter(this, 0))
    }
}
