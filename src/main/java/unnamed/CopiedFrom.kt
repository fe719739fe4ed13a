package unnamed

/** The collection a collection was copied from. */
data class CopiedFrom(val id: String, val title: String)
