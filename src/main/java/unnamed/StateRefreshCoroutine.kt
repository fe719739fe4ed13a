/*
 * Loads a new state, then sets it through a compare-and-set loop that retries until its write
 * succeeds.
 */
package unnamed

class StateRefreshCoroutine(
    private val owner: StateOwner
) {

    suspend fun run() {

        val newState = owner.loader.invoke()

        val currentState = owner.state

        do {

            val current = currentState.value

        } while (!currentState.compareAndSet(current, newState))
    }

}
