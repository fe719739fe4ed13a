package unnamed

/** Told how many bytes of an upload's body have been sent. */
fun interface UploadProgressListener {
    fun onProgress(bytesSent: Long, totalBytes: Long)
}
