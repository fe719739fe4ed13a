package unnamed

/**
 * Collects the source's stream into a list-backed collector for the provided [collector].
 */
class CollectFlowJob(
    private val source: FlowSource,
    private val collector: ActionState
) {
    suspend fun run() {
        // A new list is made per run, so no values carry over between runs.
        val extraBufferCapacity = mutableListOf<Any?>()
        source.stream().collect(BufferingCollector(extraBufferCapacity, collector, 1))
    }
}
