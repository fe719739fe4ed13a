/*
 * Compresses picked videos and queues their uploads with WorkManager. enqueueAll walks the records
 * in order and marks each one PREPARING. It then names the record's compressed output and launches
 * a compression job whose CompressCallback gets this queue, the record, its position and the whole
 * list. enqueueWithRetries builds a one-time MediaUploadWorker request from a record and samples
 * the state of the enqueue operation for about two seconds. Output names share one process-wide
 * counter, so two names made in the same second still differ.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.telsavia.telsavia.loader.MediaUploadWorker
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import videocompressor.CompressJob
import videocompressor.CompressionEngine
import videocompressor.CompressionSettings
import videocompressor.SharedState
import videocompressor.StorageSettings

/**
 * Responsible for queueing the compression and upload jobs.
 */
class MediaUploadQueue(
    val repo: UploadedMediaRepository,
    private val workManager: WorkManager,
    private val statusStore: MediaUploadUpdater,
    private val mediaRepository: UploadMediator,
    private val logger: LogStore
)
{
    companion object
    {
        // Atomic, so concurrent callers never share a number; the first name made in a process
        // ends in _1.
        private val fileCounter = AtomicInteger(0)

        /** A new compressed file's name: the date and this process's next counter value. */
        fun compressedFileName() = "compressed_video_${DateFormatter.format(Date()).replace(' ', '_').replace(':', '-')}_${fileCounter.incrementAndGet()}.mp4"
    }

    /**
     * Any exception while building, enqueueing or logging is written to the log and not rethrown.
     */
    suspend fun enqueueWithRetries(record: UploadRecord)
    {
        try
        {
            logger.info("UPLOAD % enqueue media $record")

            val worker = OneTimeWorkRequest.Builder(MediaUploadWorker::class.java)
            val upload = record.upload

            // restrict the work to unmetered networks when requested
            if(record.networkPolicy == UploadConstraint.UNMETERED)
            {
                // Apart from the unmetered network type, each argument is false, -1 or empty, so
                // no other condition is asked for.
                val constraints = Constraints(
                    NetworkType.UNMETERED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    mutableSetOf()
                )
                worker.setConstraints(constraints)
            }

            // path may be null here, since records can lack a file name.
            val inputData = Data(hashMapOf(
                "userId" to upload.userId,
                "localUri" to upload.localUri,
                "localUriIndex" to upload.localUriIndex,
                "path" to record.fileName,
                "totalSize" to record.totalSize
            ))
            // Its return value is unused; an exception it throws lands in the catch below, and the
            // request is then never enqueued.
            Data.toByteArrayInternal(inputData)
            worker.setInputData(inputData)
            worker.addTag("upload_media")

            val mediaUploadWorkRequest = worker.build() as OneTimeWorkRequest

            // Enqueueing goes on in the background; the state is read at about 0, 0.1, 1.1 and 2.1
            // seconds, and ?.let skips any reading that is still null.
            val job = workManager.enqueue(mediaUploadWorkRequest)

            // lets us log deeper into the worker status reporting
            (job as Operation).state.value
                ?.let { logger.info("UPLOAD % state A $it") }

            delay(100)

            job.state.value
                ?.let { logger.info("UPLOAD % state B $it") }

            delay(1000)

            job.state.value
                ?.let { logger.info("UPLOAD % state C $it") }

            delay(1000)

            job.state.value
                ?.let { logger.info("UPLOAD % state D $it") }
        }
        catch(e: java.lang.Exception)
        {
            logger.logError("upload queue task",e)
        }
    }

    suspend fun prepareVideo(context: Context, mediaUri: Uri, mimeType: String): Any?
    {
        var netType = UploadConstraint.UNMETERED

        var resolvedUri: Uri = mediaUri

        // remap the video URI to a canonicalized version
        context.contentResolver.canonicalize(mediaUri)
            ?.let {
                // Reached only when canonicalize returns a URI; otherwise the original one is
                // kept.
                resolvedUri = it
            }

        val fileName = compressedFileName()

        // A descriptor that can't be opened gives a size of 0.
        val totalSize = context.contentResolver.openFileDescriptor(resolvedUri, "r")
            ?.use { it.statSize }
            ?: 0L

        val compressResult = CompressionEngine.instance.compress(context,
            resolvedUri,
            mimeType,
            netType,
            totalSize,
            fileName
        )

        return compressResult
    }

    fun enqueueAll(context: Context, scope: CoroutineScope, menu: MenuNavigator, progressTracker: CompletionCallback, media: List<UploadRecord>)
    {
        media.forEachIndexed {
            // pos is 0-based, so with 3 records progress reports positions 1, 2 and 3 of 3, each
            // starting at 0.
            pos: Int, record ->

            progressTracker.setCompressProgress(0f, pos+1, media.size)

            val mediaUri = Uri.parse(record.upload.localUri)

            statusStore.setStatus(record.upload, DownloadStatus.PREPARING)
            // Records without a file name get a new one of their own.
            val fileName = record.fileName ?: compressedFileName()

            // Example: compressed_video_x_3.mp4 becomes compressed_video_x_3, the name passed in
            // the compression settings.
            val name = fileName.replace(".mp4", "")

            val files = listOf(mediaUri)
            val storage = StorageSettings()
            val settings = CompressionSettings(5, listOf(name))
            val listener = CompressCallback(
                this,
                record,
                progressTracker,
                pos+1,
                media,
                context,
                scope,
                menu
            )
            val engine = CompressionEngine.instance
            // A fresh state for each record, so jobs of different records share none.
            val sharedState = SharedState()

            // one compression job per source URI
            for(index in 0 until files.size)
            {
                // files holds one URI, so this launches a single job with index 0.
                engine.launch(block = CompressJob(context, storage, false, settings, index, sharedState, files, listener, null))
            }
        }
    }

}
