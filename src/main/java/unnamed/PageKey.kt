package unnamed

/** Where a listed collection sits in the server's paging: its page's index and cursor, and its neighbours'. */
data class PageKey(
    val currentIndex: Long,
    val currentCursor: String?,
    val previousIndex: Long?,
    val previousCursor: String?,
    val nextIndex: Long?,
    val nextCursor: String?,
    val nextHasMore: Boolean
) {
    companion object {
        /** The first page, with nothing before or after it. */
        @JvmField
        val DEFAULT = PageKey(0, null, null, null, null, null, false)
    }
}
