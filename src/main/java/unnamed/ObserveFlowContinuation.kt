/*
 * Passes collector and value to owner.Y and returns once it does.
 */
package unnamed

suspend fun ObserveFlowContinuation(owner: x91, collector: al4, value: Any?) {
    owner.Y.invoke(collector, value)
}
