package unnamed

/** A signed-in account's session: the space it acts in, its cookie and what it may do. */
data class RequestKey(
    val accountId: String,
    val cookie: String?,
    val allowed: AccountFeatures,
    val version: Int,
    val switchId: String,
    val isEducator: Boolean,
    val isStudent: Boolean,
    val isPaid: Boolean
)
