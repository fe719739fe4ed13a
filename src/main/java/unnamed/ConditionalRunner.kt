/*
 * Waits up to timeoutMillis for block to return true, then executes every registry item whose
 * preconditions are satisfied and calls onSuccess; on false it calls only onFailure.
 */
package unnamed

class ConditionalRunner(
    private val timeoutMillis: Long,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val block: suspend DensityScope2.() -> Boolean,
) {
    suspend operator fun DensityScope2.invoke() {
        val succeeded = awaitCondition(timeMillis = timeoutMillis, block = block)
        if (succeeded) {
            owner.registry.items.forEach {
                if (Preconditions.isSatisfied(it)) {
                    it.execute()
                }
            }
            onSuccess()
        } else {
            onFailure()
        }
    }
}
