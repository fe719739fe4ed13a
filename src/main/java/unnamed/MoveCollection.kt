package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/* What the move-collection screen keeps: the move asked for, its outcome, and the moves made. */

/** The collection to move ([id]) and where it is now ([fromId]). */
data class MoveRequest(val id: String, val fromId: String)

/** Whether a space other than the collection's own is picked (Move enabled), or the move failed. */
enum class MoveStatus { UNCHANGED, CHANGED, ERROR }

/** A collection moved into [collectionId], as the lists that show it are told. */
data class EventCacheEntry(val id: Int, val collectionId: String)

/** The moves made while the app runs (the component's eventCacheProvider), for the lists to update from. */
class EventCache {
    val entries = MutableStateFlow<List<EventCacheEntry>>(emptyList())
    val nextId = AtomicInteger()
}
