package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the nested block built from this scope and the given functions over [source].
 */
suspend fun CoroutineScope.collectSource(
    source: d99,
    transform: (Any?, Any?, Any?) -> Any?,
    action: (Any?) -> Any?,
    state: cc9,
) {
    // This scope and all three functions are handed to o7c, with null as its last argument.
    r46.t(source, o7c(this, transform, action, state, null))
}
