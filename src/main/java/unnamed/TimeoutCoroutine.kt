/*
 * Copies source into destination; any thrown error cancels source with that error.
 */
package unnamed

suspend fun channelCopyCoroutine(source: ReadableChannel, destination: WritableChannel) {
    try {
        copyAll(source, destination, Long.MAX_VALUE)
    } catch (e: Throwable) {
        (source as CancellableChannel).cancel(e)
    }
}
