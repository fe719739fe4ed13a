package unnamed

/** The kind of user an account's tokens belong to. */
enum class RefreshStatus { UNKNOWN, STANDARD, EDUCATOR, STUDENT }
