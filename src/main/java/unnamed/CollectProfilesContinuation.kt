/*
 * Turns the owner's profile state into a flow of the latest source values, drops consecutive
 * emissions that the list comparison treats as equivalent, and collects the rest with a collector
 * bound to the owner.
 */
package unnamed

class CollectProfilesContinuation(private val owner: ProfileSync) {
    suspend fun run() {
        val changes = StateFlows.fromState(ProfileChangeListener(owner, 2))
        val latest = LatestTransformFlow(ProfileSource(null, owner), changes, EmptyContext.instance, -2, OverflowPolicy.SUSPEND)
        var flow: ValueFlow<Any?> = OperatorFlow(latest, 2)
        val equivalence = ListDiffFunction(owner, 1)
        // Reuse an existing distinct flow only if it already uses the same comparison
        val distinct = flow as? DistinctFlow
        if (distinct == null || distinct.keySelector !== KeySelectors.DEFAULT || distinct.areEquivalent !== equivalence) {
            flow = DistinctFlow(flow, equivalence)
        }
        flow.collect(SwitchCollector(owner, 8))
    }
}
