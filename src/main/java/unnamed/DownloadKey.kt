package unnamed

/** Identifies one upload: the user, the picked file and its index among the files picked with it. */
data class DownloadKey(val localUriIndex: Int, val userId: String, val localUri: String)
