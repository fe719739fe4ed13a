package unnamed

/**
 * An image as the app keeps it on collections, items and profiles: where it is, whether it is the
 * default artwork, its size when known, and the ids the image service gave it.
 */
data class ImageRef(
    val url: String = "",
    val isDefault: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val imageId: String? = null,
    val blurHash: String? = null,
    val canvaId: String? = null
)
