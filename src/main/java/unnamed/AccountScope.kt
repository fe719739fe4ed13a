package unnamed

/**
 * An account scope the user can act in: the user, or a space or classroom they belong to. id is
 * the scope's own id; fullId is the id as stored, prefixed by the account it belongs to.
 */
data class AccountScope(
    val id: String,
    val name: String,
    val handle: String?,
    val image: ImageRef?,
    val bookmarksId: String,
    val type: SpaceKind,
    val parentId: String,
    val permissions: AccountScopePermissions? = null,
    val fullId: String = id
)
