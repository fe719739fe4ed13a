package unnamed

/** The owner of a listed collection, as shown beside it. */
data class OwnerSummary(val id: String, val name: String, val handle: String?, val avatarUrl: String)
