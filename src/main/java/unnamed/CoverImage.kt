package unnamed

/**
 * A stored image reference (cover, avatar, background): its url and id, whether it is the default
 * artwork, and optional blur hash, local file name and thumbnail.
 */
data class CoverImage(
    val url: String,
    val id: String,
    val isDefault: Boolean = false,
    val blurHash: String? = null,
    val fileName: String? = null,
    val thumbnail: String? = null
)
