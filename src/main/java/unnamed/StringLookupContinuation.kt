/*
 * Returns the receiver store's fetch result for the key unchanged.
 */
package unnamed

internal suspend fun LookupStore.StringLookupContinuation(
    key: String,
): Any? {
    val lookup = store
    return lookup.fetch(key)
}
