/*
 * Updates the store with the packed timeout and the default timeout spec.
 */
package unnamed

suspend fun timedFetchCoroutine(store: RemoteStore, timeoutMillis: Long) {
    store.update(PackedValue(timeoutMillis), TimeoutConfig.defaultSpec)
}
