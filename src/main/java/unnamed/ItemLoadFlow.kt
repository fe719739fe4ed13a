/*
 * Uploads each image in list order through `cache.imageUploader` under one key and reports
 * progress to a collector along the way. A start event comes before the uploads, and each upload
 * emits at most one event, which carries the item and a code when it failed. A final IDLE event
 * closes the run.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.flow.FlowCollector

class ItemLoadFlow(
    private val state: LoadState,
    private val items: List<ImageInfo2>,
    private val cache: CollectionSource,
    private val key: String,
) {
    suspend fun collect(collector: FlowCollector<LoadProgress>) {
        // `counter` is incremented before each report, so the event for the first item carries 2.
        var counter = 1
        var flag = true
        collector.emit(LoadProgress(state, 1, items.size, null))
        val results = ArrayList<ImageInfo2>()
        val key = key
        for (item in items) {
            val result = cache.imageUploader.uploadCollectionImage(key, item.localUri, null, null)
            counter++
            when (result) {
                is ServiceSuccess -> {
                    // Unchecked cast: a success whose data is not a TelsaviaItem throws
                    // ClassCastException here.
                    val saved = result.data as TelsaviaItem
                    // An item that came back without an id is reported with code 1401
                    if (saved.id == "") {
                        results.add(item)
                        collector.emit(LoadProgress(state, counter, items.size, ItemEvent(item, 1401)))
                    } else {
                        collector.emit(LoadProgress(state, counter, items.size, null))
                    }
                    // Refresh only once, after the first successful upload
                    if (flag) {
                        cache.collections.refresh(key, cache.options)
                        flag = false
                    }
                }
                is ErrorInfo -> {
                    results.add(item)
                    collector.emit(LoadProgress(state, counter, items.size, ItemEvent(item, result.code)))
                }
            }
        }
        // This is emitted even for an empty list, as 0 of 0. A result that is neither
        // `ServiceSuccess` nor `ErrorInfo` only advances the counter.
        collector.emit(LoadProgress(LoadState.IDLE, items.size, items.size, null))
    }
}
