package unnamed

/** The viewing user and the space they act in, as the collection listings are queried for. */
data class UserSpace(
    val userId: String,
    val spaceId: String,
    val spaceType: SpaceKind?,
    val spaceKey: String?
)
