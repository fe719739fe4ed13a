/*
 * Wraps an upstream flow so that each collection runs through a DistinctCollector, which shares a
 * per-call CollectionResult with the downstream sink and uses the given equivalence function.
 */
package unnamed;

public final class DistinctFlow implements FlowSource {
    public final Lambda2 areEquivalent;
    public final Lambda1 keySelector;
    public final FlowSource upstream;

    public DistinctFlow(FlowSource flow, Lambda2 areEquivalent) {
        // The key selector is fixed to TypeVariants.VARIANT_13; callers only choose the
        // equivalence.
        TypeVariants typeVariants = TypeVariants.VARIANT_13;
        this.upstream = flow;
        this.keySelector = typeVariants;
        this.areEquivalent = areEquivalent;
    }

    @Override // unnamed.FlowSource
    public final Object collect(FlowSink collector, SuspendContinuation continuation) {
        // A fresh result for each call keeps separate collections from sharing state.
        CollectionResult collectionResult = new CollectionResult();
        collectionResult.element = Sentinel.NOT_SET;
        DistinctCollector distinctCollector = new DistinctCollector(this, collectionResult, collector);
        Object collect = this.upstream.collect(distinctCollector, continuation);
        // Passes the suspension marker through when upstream suspends; otherwise returns
        // UnitValue.
        return collect == CoroutineHelper.coroutineSuspended() ? collect : UnitValue.INSTANCE;
    }
}
