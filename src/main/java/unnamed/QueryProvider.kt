package unnamed

/** The listing a collections widget shows: explore's collections, or the viewing user's most recently updated ones. */
enum class QueryProvider { EXPLORE, USER }
