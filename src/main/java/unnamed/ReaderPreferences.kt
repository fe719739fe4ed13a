package unnamed

/** What the immersive reader needs to start besides the content: its service's access token. */
data class ReaderPreferences(val token: String? = null)
