package unnamed

/** A named listing of collections (e.g. a user's home list) at one loaded version. */
data class CollectionScope(val version: Long, val name: String)
