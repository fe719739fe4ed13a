package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] through the lock held by [state] with the given [mode].
 */
suspend fun CoroutineScope.runLoader(
    state: r93,
    mode: y88,
    block: (Any?, Any?) -> Any?,
) {
    // state.b and mode go to state.c.b. The block runs inside o93 with state.
    state.c.b(state.b, mode, o93(state, block, null))
}
