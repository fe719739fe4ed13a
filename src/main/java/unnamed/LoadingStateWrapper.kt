/*
 * Runs block with holder.inProgress set to true, resetting it in finally so a throw or
 * cancellation still clears it.
 */
package unnamed

class LoadingStateWrapper(
    private val holder: ScrollableStateDelegate,
    private val block: suspend (FloatTransform2) -> Unit
) {
    suspend operator fun invoke(value: FloatTransform2) {
        holder.inProgress.value = true
        try {
            block(value)
        } finally {
            holder.inProgress.value = false
        }
    }
}
