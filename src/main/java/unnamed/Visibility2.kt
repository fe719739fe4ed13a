package unnamed

/** Who can see a collection. */
enum class Visibility2 { PUBLIC, UNLISTED, PRIVATE }
