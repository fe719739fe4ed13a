// Stand-in for the video compression library that the upload queue (unnamed.MediaUploadQueue) runs: no registry serves it
// and the tree doesn't hold it. It does no transcoding: a "compressed" video is a plain copy of the picked one, written as
// <name>.mp4 into the storage folder (by default the app's files/uploaded, where MediaUploadWorker reads it), with its
// progress and result told to the caller's listener. Only the members the app calls.
package videocompressor

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where compressed videos go: a folder under the app's files directory. */
class StorageSettings(val subFolderName: String = "uploaded")

/** The compression quality and the name (without .mp4) of each video's output, by index. */
class CompressionSettings(val quality: Int, val videoNames: List<String>)

/** The library's state shared by the jobs of one start; the stand-in keeps none. */
class SharedState

/** Told about one video's compression. */
interface CompressionListener {
    fun onProgress(index: Int, percent: Float)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
}

/** The library's engine: the scope its jobs run in. */
class CompressionEngine : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    companion object {
        val instance = CompressionEngine()
    }

    /** Compresses (copies) uri into the default storage folder as fileName; the output file. */
    fun compress(context: Context, uri: Uri, mimeType: String, policy: Any?, totalSize: Long, fileName: String): File =
        copy(context, uri, File(File(context.filesDir, StorageSettings().subFolderName), fileName), totalSize) {}
}

/** One video's compression: uris[index] into storage as settings' name for index, told to listener. */
class CompressJob(
    val context: Context,
    val storage: StorageSettings,
    val isStreamable: Boolean,
    val settings: CompressionSettings,
    val index: Int,
    val sharedState: SharedState,
    val uris: List<Uri>,
    val listener: CompressionListener,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = settings.videoNames.getOrNull(index) ?: "video_$index"
        val uri = uris[index]
        try {
            val total = context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L
            val file = copy(context, uri, File(File(context.filesDir, storage.subFolderName), "$name.mp4"), total) {
                listener.onProgress(index, it)
            }
            listener.onSuccess(index, file.length(), file.path)
        } catch (e: Exception) {
            listener.onFailure(index, e.message ?: e.toString())
        }
    }
}

private fun copy(context: Context, uri: Uri, target: File, total: Long, progress: (Float) -> Unit): File {
    target.parentFile?.mkdirs()
    val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException("no video at $uri")
    input.use { source ->
        target.outputStream().use { out ->
            val buffer = ByteArray(64 * 1024)
            var copied = 0L
            while (true) {
                val read = source.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                copied += read
                if (total > 0) progress(100f * copied / total)
            }
        }
    }
    progress(100f)
    return target
}
