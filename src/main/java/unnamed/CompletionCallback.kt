package unnamed

/** The progress rows of a save's video uploads: the upload queue reports each video's compression, and the end. */
interface CompletionCallback {
    /** Video [position] of [total] is [progress] (0 to 1) compressed. */
    fun setCompressProgress(progress: Float, position: Int, total: Int)

    fun complete()
}
