/*
 * Sets the collector as the state's transform before running the block, so the block sees it.
 */
package unnamed

class SetStateCoroutine(
    private val state : StateHolder,
    private val block : suspend StateHolder.() -> Unit
){
    suspend fun run(collector : FloatTransform2) {
        state.transform = collector
        block.invoke(state)
    }
}
