package unnamed

/** Who can see a collection. */
enum class CollectionVisibility(
    /** Whether it is drawn beside counts: each visibility has its icon. */
    @JvmField val iconVisible: Boolean = true,
) { PUBLIC, UNLISTED, PRIVATE }
