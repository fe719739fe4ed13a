package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import videocompressor.CompressionListener

/**
 * The upload queue's listener for the compression of video [position] of [media] (MediaUploadQueue.enqueueAll): its
 * progress goes to the save's progress rows; a compressed video is queued for upload (MediaUploadWorker), a video that
 * can't be compressed is marked FAILED with the reason.
 */
class CompressCallback(
    val queue: MediaUploadQueue,
    val record: UploadRecord,
    val progressTracker: CompletionCallback,
    val position: Int,
    val media: List<UploadRecord>,
    val context: Context,
    val scope: CoroutineScope,
    val menu: MenuNavigator,
) : CompressionListener {
    override fun onProgress(index: Int, percent: Float) =
        progressTracker.setCompressProgress(percent / 100f, position, media.size)

    override fun onSuccess(index: Int, size: Long, path: String?) {
        scope.launch {
            if (position == media.size) progressTracker.complete()
            queue.enqueueWithRetries(record.copy(fileSize = size, path = path?.let { java.io.File(it).name } ?: record.path))
        }
    }

    override fun onFailure(index: Int, failureMessage: String) {
        scope.launch {
            if (position == media.size) progressTracker.complete()
            val key = record.upload
            queue.repo.dao.updateStatus(DownloadStatus.FAILED.name, failureMessage, key.userId, key.localUri, key.localUriIndex)
        }
    }
}
