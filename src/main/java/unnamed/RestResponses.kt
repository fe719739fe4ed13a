package unnamed

/** What creating an entity (an upload) gives back: its id, or null when the reply has none. */
data class NewEntityResponse(val id: String?)

/** An image that was uploaded, by its id. */
data class UploadedImageResponse(val id: String)

/** The reader's text of a linked page, and whether the page has text at all. */
data class LinkArticleResponse(val content: String, val textAvailable: Boolean)
