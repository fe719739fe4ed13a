package unnamed

/**
 * One item of a collection as the screens hold it.
 */
data class ItemData(
    @JvmField val id: String,
    @JvmField val type: ItemType,
    @JvmField val title: String? = null,
    /** The item as the server gave it, when the screen's item came from one. */
    @JvmField val item: com.telsavia.commons.data.TelsaviaItem? = null
)

/** The screens' view of an item the server gave. */
fun com.telsavia.commons.data.TelsaviaItem.toItemDetails() = ItemData(id, type, title, this)
