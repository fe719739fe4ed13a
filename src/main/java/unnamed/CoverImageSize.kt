package unnamed

/** How large a collection's cover image is shown. */
enum class CoverImageSize { FULL, HALF, NONE }
