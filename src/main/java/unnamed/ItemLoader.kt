/*
 * Imports clipboard entries into a collection and reports progress through state flows. loadItems
 * walks the entries from last to first. It saves image URLs through the image saver, fetches other
 * URLs from the repository and turns plain text into a one-delta note. Entries with neither URL
 * nor text are skipped. Each result passes through storeItem, which bumps the progress count and
 * either records a failure event or posts a new-item refresh.
 */
package unnamed

import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.TelsaviaItem
import java.net.URLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow

class ItemLoader(
    val collectionRepository: CollectionRepository,
    val imageSource: CollectionImageSaver,
    val eventSink: EventSink
) {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val resultState = MutableStateFlow(LoadProgress(LoadState.IDLE, 0, 0, null))
    val resultFlow = resultState.asStateFlow()

    suspend fun loadItems(collectionId: String, clipboard: ClipboardState) {
        loadState.update { LoadState.LOADING }

        resultState.update { LoadProgress(LoadState.LOADING, 1, clipboard.count, null) }

        // The first failure stops the loop and is held here, so both states return to IDLE and the
        // refresh event is posted before it is rethrown.
        var exception: Throwable? = null

        try {
            clipboard.data.asReversed().iterator().forEach {
                val url = it.url
                if (url != null) {
                    storeItem(
                        it,
                        if (isImage(url)) {
                            imageSource.saveUrlItem(collectionId, url)
                        } else {
                            collectionRepository.fetchItem(collectionId, url)
                        }
                    )
                } else {
                    val text = it.text
                    if (text != null) {
                        storeItem(
                            it,
                            collectionRepository.createNote(
                                collectionId,
                                listOf(TextDelta(text, emptyMap()))
                            )
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            exception = t
        }

        loadState.update { LoadState.IDLE }

        resultState.update { it.copy(loadState = LoadState.IDLE) }

        eventSink.post(RefreshEvent(RefreshType.ITEMS, collectionId))

        if (exception != null) {
            throw exception
        }
    }

    private fun isImage(url: String): Boolean {
        return try {
            val mimeType: String? = URLConnection.guessContentTypeFromName(url)
            // The guess uses only the name's extension, and any exception counts as not an image.
            mimeType != null && mimeType.startsWith("image")
        } catch (e: Exception) {
            false
        }
    }

    fun storeItem(entry: ItemEntry, result: ServiceResult) {
        resultState.update { current ->
            val item = ApiResults.valueOf(result) as TelsaviaItem?
            val event = if (item == null) {
                // A result with no item is reported against its entry with the result's error
                // code, or 700 when the result carries no error.
                ItemEvent(entry = entry, errorCode = ApiResults.errorOf(result)?.code ?: 700)
            } else {
                eventSink.post(RefreshEvent(RefreshType.NEW_ITEM, item))
                null
            }
            current.copy(count = current.count + 1, event = event)
        }
    }

}
