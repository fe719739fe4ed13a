package unnamed

/** One row of the dev collection search: the scope version (0 for a listed collection), title and scope. */
data class CollectionRow(val version: Long, val title: String, val scopeName: String)
