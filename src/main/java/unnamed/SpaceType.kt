package unnamed

/** What the viewing user is signed in as, in the space the app shows. */
enum class SpaceType { UNKNOWN, NOT_LOGGED_IN, ANONYMOUS, KNOWN, SPACE, GROUP, CLASSROOM }
