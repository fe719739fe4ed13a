package unnamed

/** How large a collection's cover image is shown. */
enum class CollectionType2 { FULL, HALF, NONE }
