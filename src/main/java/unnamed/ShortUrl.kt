package unnamed

/** A shortened link, as the short-URL service gives it back. */
data class ShortUrl(val url: String?)
