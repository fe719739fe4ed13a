package unnamed

/** What the clipboard holds for the add menu: its entries, each a link or a text. */
data class ClipboardState(@JvmField val data: List<ItemEntry>) {
    val count: Int get() = data.size
}

/** One clipboard entry: a link, or a text when it has no link. */
data class ItemEntry @JvmOverloads constructor(@JvmField val url: String? = null, @JvmField val text: String? = null)

/** An entry that could not be added, with the failure's code. */
data class ItemEvent(@JvmField val entry: ItemEntry, @JvmField val errorCode: Int)

/** How far adding the clipboard's entries has got: [count] of [total], and the last failure if any. */
data class LoadProgress(val loadState: LoadState, val count: Int, val total: Int, val event: ItemEvent?)
