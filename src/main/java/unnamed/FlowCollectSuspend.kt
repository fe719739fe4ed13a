/*
 * Re-emits each value of the source flow into the target, in order.
 */
package unnamed

suspend fun FlowSource.collectSuspend(validUrls: FlowTarget) {
    flow().collect {
        validUrls.emit(it)
    }
}
