/*
 * Calls collect with the stored handler inside a FlowCollector2 receiver.
 */
package unnamed

class EventCollector(
    private val handler: EventHandler,
) {
    suspend operator fun FlowCollector2.invoke() {
        collect(handler)
    }
}
