/*
 * Sets loadingState to true while helper executes block against collectionRef, then sets it back
 * to false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun AddVideoViewModelHelper.loadingToggleCoroutine(mode: ExecuteMode, block: suspend CoroutineScope.() -> Unit) {
    loadingState.value = true
    helper.execute(collectionRef, mode, block)
    loadingState.value = false
}
