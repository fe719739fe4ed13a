/*
 * Compresses one selected media file and then starts its upload. run resolves the path for
 * uris[position], creates the target file and, when preserveOriginal is set, a second file kept in
 * resultHolder. It then compresses the media and, on success, sets the status to UPLOADING. The
 * upload starts at once on Wi-Fi and otherwise only after a mobile-data prompt. Each failure marks
 * the upload FAILED, and uploader.job is completed once an upload starts or the work fails.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * position indexes both uris and uploadParams.fileNames, so it must be in range for both lists.
 */
class CompressAndUploadWork2(
    private val appContext: Context,
    private val sourceFile: MediaSource,
    private val preserveOriginal: Boolean,
    private val uploadParams: UploadParams,
    private val position: Int,
    private val resultHolder: Ref.ObjectRef<File?>,
    private val uris: List<Uri>,
    private val uploader: MediaUploader,
) {

    suspend fun run(receiver: CoroutineScope) {
        // The async block is awaited at once, so run suspends until the path is resolved.
        val filePath = receiver.async { resolveFilePath(appContext, uris, position) }.await()
        val compressedFile = CompressionFiles.createFile(
            appContext,
            filePath,
            sourceFile,
            preserveOriginal,
            uploadParams.fileNames[position],
        )
        if (preserveOriginal) {
            // This second file is created with null in place of the flag, and its path becomes
            // originalPath for compressMedia.
            resultHolder.element = CompressionFiles.createFile(
                appContext,
                filePath,
                sourceFile,
                null,
                uploadParams.fileNames[position],
            )
        }
        // Returns before isActive is set, marking the upload failed and completing the job.
        if (compressedFile == null) {
            uploader.manager.statusStore.updateStatus(uploader.upload.id, DownloadStatus.FAILED)
            uploader.job.complete()
            return
        }
        CompressionStatus.isActive = true
        val uri = uris[position]
        val compressedPath = compressedFile.path
        // Null when preserveOriginal is false, since resultHolder is then left unset.
        val originalPath = resultHolder.element?.path
        // run suspends here until compressMedia returns its result in the sl3.a context.
        val result: CompressionResult = withContext(sl3.a) {
            compressMedia(
                position,
                appContext,
                uri,
                compressedPath,
                originalPath,
                uploadParams,
                uploader,
            )
        }
        if (result.success) {
            CompressionFiles.createFile(
                appContext,
                result.path,
                sourceFile,
                preserveOriginal,
                uploadParams.fileNames[position],
            )
            AppLog.d(MediaUploader::class.java.simpleName, "compression has succeeded: size=${result.size} path=${result.path}")

            val manager = uploader.manager
            // The status reads UPLOADING before the network check, so it already shows while the
            // mobile-data prompt waits.
            manager.statusStore.updateStatus(uploader.upload.id, DownloadStatus.UPLOADING)
            val upload = uploader.upload
            val uploadScope = uploader.scope
            val navigator = uploader.navigator
            val job = uploader.job
            manager.logger.log("UPLOAD % checking network for wifi")
            // Captures the upload, scope and job so that each branch below passes only its
            // OnlineState.
            val startUpload: (OnlineState) -> Unit = { onlineState ->
                manager.startUpload(uploadScope, upload, job, onlineState)
            }

            (uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { connManager ->
                val connInfo = connManager.getNetworkCapabilities(connManager.activeNetwork)
                // getNetworkCapabilities gives null when there is no active network, and that case
                // goes to the prompt branch.
                if (connInfo != null && connInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    startUpload(OnlineState.UNMETERED)
                    job.complete()
                } else {
                    // The first callback starts a METERED upload only while the job is still
                    // active. The second callback starts an UNMETERED upload without that check.
                    navigator.showPrompt(
                        MenuNavigator2.MOBILE_DATA_WARNING,
                        null,
                        {
                            navigator.dismiss()
                            if (job.isActive) {
                                startUpload(OnlineState.METERED)
                                job.complete()
                            }
                        },
                        {
                            navigator.dismiss()
                            startUpload(OnlineState.UNMETERED)
                            job.complete()
                        },
                    )
                }
            }
            // The job is completed on each path, right after its upload starts.
        } else {
            // The fallback text is used when the result carries no error message.
            val message = result.error ?: "An error has occurred!"
            AppLog.d(MediaUploader::class.java.simpleName, "compression has failed: $message")
            uploader.manager.statusStore.updateStatus(uploader.upload.id, DownloadStatus.FAILED)
            uploader.job.complete()
        }
    }
}
