/*
 * Runs up to two store transactions in order: one writing the repository target when no cached
 * entry exists, then one writing the pending items when the list is non-empty.
 */
package unnamed

class FlushQueueCoroutine(
  val cached: CachedEntry?,
  val repository: AssignmentDao,
  val pending: List<Any>
) {
  suspend fun run() {
    // 0x17 and 0x16 select the write that WriteTask performs.
    if (cached == null) {
      val store = repository.store as AssignmentStoreImpl
      runTransaction(
        store.database,
        WriteTask(store, 0x17, repository.target)
      )
    }

    if (pending.isNotEmpty()) {
      val store = repository.store as AssignmentStoreImpl
      runTransaction(
        store.database,
        WriteTask(store, 0x16, pending)
      )
    }
  }
}
