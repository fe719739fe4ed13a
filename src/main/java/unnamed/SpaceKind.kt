package unnamed

/** The kind of account scope (space) a user acts in. */
enum class SpaceKind { KNOWN, ANONYMOUS, SPACE, GROUP, CLASSROOM }
