/*
 * Runs, on the immediate main dispatcher, a block built from the lifecycle owner, target state,
 * scope and block it is given.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun RepeatOnLifecycle(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, region: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // The lifecycle-bound work runs on the immediate main dispatcher
    withContext(
        Dispatchers.Main.immediate,
        androidx.lifecycle.c(lifecycleOwner, state, region, block, null) as suspend CoroutineScope.() -> Unit
    )
}
