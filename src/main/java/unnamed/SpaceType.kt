package unnamed

/** What the viewing user is signed in as, in the space the app shows. */
enum class SpaceType {
    UNKNOWN, NOT_LOGGED_IN, ANONYMOUS, KNOWN, SPACE, GROUP, CLASSROOM;

    /** Signed in with an account of one's own, so the session can move between its spaces. */
    val isScoped: Boolean get() = this >= KNOWN
}
