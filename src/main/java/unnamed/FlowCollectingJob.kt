/*
 * Collects every value from source into target through a SwitchCollector.
 */
package unnamed

internal suspend fun collectIntoTarget(
    source: ValueHolder2,
    target: CollectorTarget,
) {
    source.collect(SwitchCollector(target, 1))
}
