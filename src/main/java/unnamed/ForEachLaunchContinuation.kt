/*
 * Iterates the source and, for each received element, launches a StateCollectionCoroutine in this
 * scope with the same handler and both state holders.
 */
package unnamed

internal suspend fun CoroutineScope2.ForEachLaunchContinuation(
    source: CoroutineRepository,
    handler: ItemHandler,
    coroutineContext: StateHolder,
    secondState: StateHolder,
) {
    for (node in source) {
        // Prefer a newer pending element over the one just received
        val latest = source.tryTake()
        // A FailedResult or an empty tryTake falls back to the received node; null, 0 and 3 are
        // passed as given.
        CoroutineUtils.launch(
            this,
            null,
            0,
            StateCollectionCoroutine(
                latest?.takeIf { it !is FailedResult } ?: node,
                handler,
                coroutineContext,
                secondState,
                null,
            ),
            3,
        )
    }
}
