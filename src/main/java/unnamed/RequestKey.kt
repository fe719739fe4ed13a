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
) {
    /** The signed-in user, or null when nobody is. */
    val userId: String? get() = switchId.ifEmpty { null }

    /** The space the session acts in, or null when none is chosen. */
    val spaceId: String? get() = accountId.ifEmpty { null }

    val refreshStatus: RefreshStatus
        get() = if (switchId.isEmpty()) RefreshStatus.UNKNOWN else if (isEducator) RefreshStatus.EDUCATOR else if (isStudent) RefreshStatus.STUDENT else RefreshStatus.STANDARD

    companion object {
        /** Nobody signed in. */
        @JvmField
        val EMPTY = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
    }
}
