/*
 * Hands the detector state's source and a NetworkCallbackRegistrar for this activity to
 * runWithContext.
 */
package unnamed

import com.telsavia.telsavia.MainActivity

suspend fun MainActivity.detectRegistration() {
    val state = detectorState
    CoroutineUtils.runWithContext(state.source, NetworkCallbackRegistrar(this, null))
}
