/*
 * When invoked, it asks the holder to load the collection with the given key.
 */
package unnamed

internal class RunSuspendingCall(
    private val holder: CollectionHolder,
    private val key: String,
) {

    suspend operator fun invoke() {
        holder.loadCollectionById(key)
    }
}
