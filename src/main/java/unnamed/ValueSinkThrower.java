package unnamed;

/**
 * Collector that keeps one value: emit writes it into holder, then throws to end the collection.
 */
public final class ValueSinkThrower implements FlowCollector {
    public final CollectionResult holder;

    public ValueSinkThrower(CollectionResult holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        ValueSinkThrower valueSinkThrower = this;
        valueSinkThrower.holder.value = obj;
        // Stops the collection as soon as the first value has been stored.
        throw new SuspendSignal(valueSinkThrower);
    }
}
