/*
 * Wraps one call to the owner's loader as a no-argument suspend function, forwarding the stored
 * scope, limit and both cursors unchanged.
 */
package unnamed

class BatchRunCoroutine(
        private val owner: ListedCollectionMediator,
        private val input: CollectionScope,
        private val limit: Int,
        private val onFirst: IndexedCursor,
        private val onSecond: IndexedCursor) : suspend () -> Any? {

    override suspend operator fun invoke() = owner.loader.load(input, limit, onFirst, onSecond)
}
