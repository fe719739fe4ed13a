/*
 * Awaits a list-change scope for the collector and, once released, sends an item reference
 * carrying that scope's id.
 */
package unnamed

public suspend fun ObservableList.collectAndSendSuspend(value: FlowCollector2) {
  val expectedMutations = MainDispatchRunner(null)
  val cancelHandle = (value as FlowCollectorNode).awaitScope(expectedMutations) as ListChangeScope
  // Nothing is sent when awaitRelease returns null.
  if (SamplingKt.awaitRelease(value, cancelHandle) != null) {
    val ref =
      ItemRef(cancelHandle.id, null)
    events.trySend(ref)
  }
}
