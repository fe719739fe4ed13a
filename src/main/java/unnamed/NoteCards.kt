package unnamed

import com.telsavia.telsavia.ui.component.screen.NoteViewModel
import kotlinx.coroutines.CoroutineScope

/** What a screen of items does when a card is moved, opened, selected or clicked. */
interface CardActionListener {
    fun onCardMoved(cardId: String, isDrag: Boolean)

    fun onCardOpened(context: android.content.Context, card: ItemData, isDrag: Boolean)

    fun onCardSelected(cardId: String, isDrag: Boolean)

    fun onCardClicked(cardId: String?)
}

/** The note screen's note, once loaded. */
data class NoteState(val item: com.telsavia.commons.data.TelsaviaItem? = null)

/** A card moved on the note screen: the screens that show the items' order reload it. */
class NoteCardMoveJob(private val model: NoteViewModel, private val cardId: String, private val isDrag: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.refresher.post(RefreshEvent(RefreshType.ITEM_ORDER))
    }
}

/** A card clicked on the note screen opens its item; a click on nothing does nothing. */
class NoteCardClickJob(private val model: NoteViewModel, private val cardId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cardId == null) return
        model.nav.navigate(Route(CollectionType.ITEM, null, null, null, cardId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
    }
}
