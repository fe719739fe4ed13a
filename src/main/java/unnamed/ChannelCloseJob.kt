package unnamed

/**
 * This class collects a flow while the lifecycle is at least [minState] and closes the channel afterwards.
 */
class ChannelCloseJob(
    private val owner: LifecycleKey,
    private val minState: ResumeState,
    private val flow: ValueStream<Any?>
) {
    suspend fun run(scope: ProducerChannel<Any?>) {
        CoroutineUtils.repeatOnLifecycle(owner, minState) {
            flow.collect { value ->
                scope.send(value)
            }
        }
        // The channel is closed only after repeatOnLifecycle returns, with no cause.
        scope.close(null)
    }
}
