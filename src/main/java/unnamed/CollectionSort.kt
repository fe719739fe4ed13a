package unnamed

/** The layout a collection's items are shown in. */
enum class CollectionSort { LIST, GRID, COMPACT, MASONRY, COLUMN }
