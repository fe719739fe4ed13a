package unnamed

internal class RunSuspendingCall(
    private val holder: CollectionViewModel2,
    private val key: String,
) {

    /**
     * Suspends until holder has loaded the collection for key; nothing is returned.
     */
    suspend operator fun invoke() {
        holder.loadCollectionById(key)
    }
}
