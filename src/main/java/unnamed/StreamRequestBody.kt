package unnamed

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body read from a stream opened on each write, of a length known up front; the
 * listener is told the bytes sent after each chunk.
 */
class StreamRequestBody(
    private val file: (() -> InputStream)?,
    private val mediaType: MediaType?,
    private val length: Long,
    private val listener: UploadProgressListener? = null,
) : RequestBody() {
    override fun contentType() = mediaType

    override fun contentLength() = length

    override fun writeTo(sink: BufferedSink) {
        val input = file?.invoke() ?: return
        input.use {
            val buffer = ByteArray(8192)
            var sent = 0L
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                sink.write(buffer, 0, read)
                sent += read
                listener?.onProgress(sent, length)
            }
        }
    }
}
