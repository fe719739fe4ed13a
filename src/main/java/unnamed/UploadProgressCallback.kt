package unnamed

import android.net.Uri
import androidx.work.workDataOf
import com.telsavia.telsavia.loader.MediaUploadWorker

/**
 * Publishes an upload's progress as the worker's progress ("progress", 0 to 100, and "uri"), each
 * time it passes another step percent.
 */
class UploadProgressCallback(
    private val worker: MediaUploadWorker,
    private val step: Int,
    val uri: Uri,
) : UploadProgressListener {
    private var reported = -1

    override fun onProgress(bytesSent: Long, totalBytes: Long) {
        val percent = if (totalBytes > 0) (bytesSent * 100 / totalBytes).toInt() else 100
        if (reported < 0 || percent >= reported + step || percent == 100 && reported != 100) {
            reported = percent
            worker.setProgressAsync(workDataOf("progress" to percent, "uri" to uri.toString()))
        }
    }
}
