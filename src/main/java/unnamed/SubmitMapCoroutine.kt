package unnamed

class SubmitMapCoroutine(
  val store: UserSessionManager,
  val ids: List<Any>,
  val values: Map<String, Any>
) {
  suspend fun run() {
    // Passes ids and values to the repository in a single insert call.
    store.repository.insertAll(ids, values)
  }
}
