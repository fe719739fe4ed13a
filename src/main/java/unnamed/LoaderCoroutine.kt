/*
 * Suspends on a single awaitLoad call, passing the request id, argument, extras, timeout and
 * listener to the loader unchanged.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class LoaderCoroutine(
  private val requestId: Int,
  private val timeout: Long,
  private val context: Context,
  private val extras: Bundle,
  private val loader: ContentLoader,
  private val listener: LoadListener,
  private val arg: Any
) {
  suspend fun run() = loader.awaitLoad(context, requestId, arg, extras, timeout, listener)
}
