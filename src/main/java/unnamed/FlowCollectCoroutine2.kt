/*
 * Runs upstream through a gesture transform collector wrapping a draw transform reference built
 * from cache.
 */
package unnamed

suspend fun flowCollectCoroutine2(upstream: FlowCollector2, cache: DrawSettings) {
    val transformCollector = DrawTransformReference(cache)

    transform(
        upstream,
        GestureTransformCollector(true,
            transformCollector, null
        )
    )
}
