/*
 * For a non-null request, this loads items, records the event, then flushes the scheduler queue.
 */
package unnamed

suspend fun ServiceBundle.dispatchResult(request: ClipboardState?, type: String, item: RefreshEvent) {
    if (request != null) {
        this.client.loadItems(type, request)
        this.repository.record(item)
        this.scheduler.queue.flush()
    }
}
