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
    /** This page's start, and the pages before and after it, as the listing's cursors. */
    val current: IndexedCursor get() = IndexedCursor(currentIndex.toInt(), currentCursor)
    val previous: IndexedCursor? get() = previousIndex?.let { IndexedCursor(it.toInt(), previousCursor) }
    val next: IndexedCursor? get() = nextIndex?.let { IndexedCursor(it.toInt(), nextCursor) }

    companion object {
        fun create(current: IndexedCursor, previous: IndexedCursor?, next: IndexedCursor?, hasMore: Boolean) = PageKey(
            current.index.toLong(), current.cursor, previous?.index?.toLong(), previous?.cursor,
            next?.index?.toLong(), next?.cursor, hasMore
        )

        /** The first page, with nothing before or after it. */
        @JvmField
        val DEFAULT = PageKey(0, null, null, null, null, null, false)
    }
}
