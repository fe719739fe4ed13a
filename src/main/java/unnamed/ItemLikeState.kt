package unnamed

/**
 * What an item screen's like button and open action show: the item (its id, title and data),
 * a dialog waiting to open it, its like count and whether the viewing user likes it; [enabled]
 * marks a collection rather than an item.
 */
data class ItemLikeState(
    val pendingDialogKey: Long = 0L,
    val itemId: String = "",
    val itemTitle: String? = null,
    val itemData: ItemData? = null,
    val navigateToItem: LoadingState? = null,
    val like: LikeInfo = LikeInfo(0, false),
    val enabled: Boolean = false,
) {
    companion object {
        @JvmField
        val EMPTY = ItemLikeState()

        @JvmStatic
        fun withLike(state: ItemLikeState, like: LikeInfo) = state.copy(like = like)
    }
}

/** An item's like count and whether the viewing user is one of them. */
data class LikeInfo(val count: Int, val liked: Boolean)

/** What an item screen asks of its item model: open the item, toggle its like. */
interface ItemLikeActions {
    fun openItem()

    fun refresh()
}

/** An item screen's loaded item: the details it shows and the item as loaded. */
data class LoadingState(val details: ItemData, val loading: com.telsavia.commons.data.TelsaviaItem?)

/** The title an item is shown under. */
object TitleConverter {
    fun convert(item: com.telsavia.commons.data.TelsaviaItem?): String? = item?.title
}

/**
 * Makes an item screen's item model (likes and opening the item) for the screen's scope: the
 * component builds one, the image, note, PDF and web view models each ask it for theirs.
 */
class ItemLikeViewModelFactory(
    private val repo: ItemRepositoryHolder,
    private val error: ErrorReporter,
    private val navigator: Navigator,
) {
    fun create(scope: kotlinx.coroutines.CoroutineScope) = ItemLikeViewModel(repo, error, navigator, scope)
}

/** Whose likes a likes screen shows: the item's or collection's id (blank for none). */
data class LikesTarget(@JvmField val id: String)
