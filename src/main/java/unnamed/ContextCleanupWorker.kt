/*
 * Runs one cleanup request by building a cleaner, fetching the request's repository and passing
 * both to the cleaner.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

class ContextCleanupWorker(
  private val context: Context,
  private val request: CleanupRequest
) {
  suspend fun run() {
    try {
      val cleaner = ContextCleaner(context)
      val repository = request.repository()
      cleaner.clean(request, repository)
    } catch (e: CancellationException) {
      // cancellation ends the cleanup quietly
    } catch (e: Throwable) {
      // Any other failure is logged here and not rethrown to the caller.
      LogHolder.logError(e)
    }
  }
}
