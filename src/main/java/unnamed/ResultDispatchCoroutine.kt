/*
 * Waits for a pointer release in the main pass. A release is consumed, fires the success callback
 * in a new coroutine and passes its position to onResult. Without a release, the empty callback
 * fires and onError, if set, gets the last recorded position.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultDispatchCoroutine(
  private val scope: CoroutineScope,
  private val onResult: (IntPair) -> Unit,
  private val onError: ((IntPair) -> Unit)?,
  private val state: Ref.ObjectRef<PointerChange>,
  private val callbacks: PressCallbacks
) {
  // Returns null when there was no release and no error callback to report to.
  suspend fun run(owner: ScopeLoad): Unit? {
    val maybe = owner.awaitRelease(EventPass.Main)
    if (maybe != null) {
      maybe.consume()
      scope.launch { callbacks.onSuccess() }
      // onResult runs right away, while the launched success callback may not have started yet.
      onResult(maybe.position)
      return Unit
    } else {
      scope.launch { callbacks.onEmpty() }
      return onError?.invoke(state.element.position)
    }
  }
}
