/*
 * Runs a FadeAnimator over the given state holder inside IdentityContextElement, suspending until
 * it finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

class CollectionLoadCoroutine(
    private val scope: AnimationStateHolder
) {
    suspend fun run() {
        withContext(IdentityContextElement) {
            FadeAnimator(scope).run()
        }
    }
}
