/*
 * Forwards a from-to range load for a download key to the store's client.
 */
package unnamed

internal suspend fun DownloadRangeSource.loadPlaybackRange(key: DownloadKey, from: Long, to: Long) {
    store.client.loadRange(key, from, to)
}
