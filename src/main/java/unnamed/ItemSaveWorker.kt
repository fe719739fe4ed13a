package unnamed

class ItemSaveWorker(
  private val source: UserSessionManager,
  private val force: Boolean,
  private val tag: String
) {
  suspend fun run() {
    // force skips the enabled check, but a null or empty token always skips the sync.
    val status = source.pushStatus.get()
    val enabled = status.first as Boolean
    val pushToken = status.second as String?
    if ((force || enabled) && !pushToken.isNullOrEmpty()) {
      val repository = source.repository
      repository.safeCaller.call(repository.callKey, true) {
        PushStatusSync(repository, pushToken, tag).run()
      }
    }
  }
}
