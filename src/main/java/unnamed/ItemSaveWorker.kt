/*
 * Registers the push token with the repository when notifications are enabled or force is set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class ItemSaveWorker(
  private val sessionManager: UserSessionManager,
  private val force: Boolean,
  private val tag: String
) {
  suspend fun run() {
    val status = sessionManager.pushStatus.currentStatus()
    val enabled = status?.areNotificationsEnabled() == true
    val pushToken = status?.pushToken
    // A null or empty token skips registration even when force is true.
    if ((force || enabled) && !pushToken.isNullOrEmpty()) {
      val repository = sessionManager.repository
      repository.safeCaller.safeApiCallOnScope(Dispatchers.IO, true) {
        repository.registerPushToken(pushToken, tag)
      }
    }
  }
}
