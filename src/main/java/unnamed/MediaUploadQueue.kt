package unnamed

import android.content.Context
import android.net.Uri
import com.telsavia.telsavia.loader.MediaUploadWorker
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

/**
 * Responsible for queueing the compression and upload jobs.
 */
class MediaUploadQueue(
    private val compressor: UploadCompressor,
    private val workManager: WorkScheduler,
    private val statusStore: UploadStatusStore,
    private val mediaRepository: MediaRepository,
    private val logger: Log2
)
{
    companion object
    {
        // Shared by all instances, so each compressed file name gets a distinct suffix even when
        // timestamps match.
        private val fileCounter = AtomicInteger(0)
    }

    suspend fun enqueueWithRetries(record: UploadRecord)
    {
        // Exceptions are logged here rather than rethrown to the caller.
        try
        {
            logger.debug("UPLOAD % enqueue media $record")

            val worker = SingleRunRequestBuilder(MediaUploadWorker::class.java)
            val upload = record.upload

            // restrict the work to unmetered networks when requested
            if(record.networkPolicy == NetworkPolicy.UNMETERED)
            {
                val constraints = RunConstraints(
                    3,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    ListUtils.G0(mutableSetOf())
                )
                // Only UNMETERED records set requirements; other policies leave the builder's
                // requirements untouched.
                worker.setRequirements(constraints)
            }

            val inputData = InputData(hashMapOf(
                "userId" to upload.userId,
                "localUri" to upload.localUri,
                "localUriIndex" to upload.localUriIndex,
                "totalSize" to record.totalSize
            ))
            // Runs inside the try, so a failed check is only logged.
            InputData.validate(inputData)
            worker.spec.input = inputData
            worker.tags.add("upload_media")

            val mediaUploadWorkRequest = worker.build() as SingleRunRequest

            val job = workManager.enqueue(mediaUploadWorkRequest)

            // lets us log deeper into the worker status reporting
            (job as EnqueueResult).state.current()
                ?.let { logger.debug("UPLOAD % state A $it") }

            // The state is sampled at once and after 0.1 s, 1.1 s and 2.1 s, so this call suspends
            // for about 2.1 s.
            delay(100)

            job.state.current()
                ?.let { logger.debug("UPLOAD % state B $it") }

            delay(1000)

            job.state.current()
                ?.let { logger.debug("UPLOAD % state C $it") }

            delay(1000)

            job.state.current()
                ?.let { logger.debug("UPLOAD % state D $it") }
        }
        catch(e: java.lang.Exception)
        {
            logger.error("upload queue task",e)
        }
    }

    suspend fun prepareVideo(context: Context, mediaUri: Uri, mimeType: String): Any?
    {
        // Compression here always receives UNMETERED.
        var netType = NetworkPolicy.UNMETERED

        var resolvedUri: Uri = mediaUri

        // remap the video URI to a canonicalized version
        context.contentResolver.canonicalize(mediaUri)
            ?.let {
                resolvedUri = it
            }

        // For example, the third name made in this process ends with _3.mp4, since the counter
        // starts at 0 and increments first.
        val fileName = "compressed_video_${ChatUiUtils.formatTimestampForFile(Date())}_${fileCounter.incrementAndGet()}.mp4"

        // Size in bytes; 0 when no descriptor is returned.
        val totalSize = context.contentResolver.openFileDescriptor(resolvedUri, "r")
            ?.use { it.statSize }
            ?: 0L

        val compressResult = compressor.compress(
            resolvedUri,
            mimeType,
            netType,
            totalSize,
            fileName
        )

        return compressResult
    }

    fun enqueueAll(context: Context, scope: CoroutineScope2, menu: MenuNavigator, progressTracker: CompletionCallback, media: List<UploadRecord>)
    {
        media.forEachIndexed {
            pos: Int, record ->

            progressTracker.onProgress(0f, pos+1, media.size)

            val mediaUri = Uri.parse(record.upload.localUri)

            // The record is marked PREPARING before compression is queued.
            statusStore.setStatus(record.upload, DownloadStatus.PREPARING)
            // Records without a file name use a fixed default.
            val fileName = record.fileName ?: "compressed_video.mp4"

            val name = StringUtils.g0(fileName, ".mp4", "")

            val files = CollectionUtils2.singletonListOf(mediaUri)
            val storage = StorageSettings()
            val settings = CompressionSettings(5, CollectionUtils2.singletonListOf(name))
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
            val sharedState = SharedState()

            // one compression job per source URI
            for(index in 0 until files.size)
            {
                db8.V(engine, null, 0, CompressJob(context, storage, false, settings, index, sharedState, files, listener, null), 3)
            }
        }
    }

}
