package unnamed

/** The owner of a listed collection, as stored with it. */
data class CollectionOwner(val id: String, val name: String, val handle: String?, val avatar: CoverImage?)
