package unnamed

/**
 * One item of a collection as the screens hold it.
 */
data class ItemData(
    @JvmField val id: String,
    @JvmField val type: ItemType,
    @JvmField val title: String? = null
)
