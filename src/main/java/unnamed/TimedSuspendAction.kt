package unnamed

/**
 * Passes [target] and the current value of [source] to [block].
 */
suspend fun runTimedSuspendAction(
    target: ActionTarget,
    source: ValueSource,
    block: suspend ActionTarget.(ActionValue) -> Unit,
) {
    // source.value is read once per call, before block starts.
    block(target, ActionValue(source.value))
}
