package unnamed

/** An account scope (the user, or a space or classroom they belong to) that the app can act in. */
data class CollectionRef(
    val id: String,
    val name: String,
    val handle: String?,
    val avatar: CoverImage?,
    val bookmarksId: String,
    val type: SpaceKind,
    val parentId: String
)
