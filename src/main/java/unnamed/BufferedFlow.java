/*
 * Wraps another ValueHolder2 and forwards snapshot, getValue and collect to it unchanged; create
 * decides whether a requested buffering setup can reuse this wrapper.
 */
package unnamed;

import java.util.List;

public final class BufferedFlow implements ValueHolder2, FlowBase, ContentFactory {
    public final ValueHolder2 upstream;

    public BufferedFlow(ValueHolder2 valueHolder2) {
        this.upstream = valueHolder2;
    }

    @Override
    public final List snapshot() {
        return this.upstream.snapshot();
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }

    @Override
    public final Flow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND, returns this and drops
        // the context; anything else, e.g. 64 with SUSPEND, wraps this in a new ChannelFlow.
        return (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) ? this : ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) ? this : new ChannelFlow(i, coroutineContext, bufferOverflow, this);
    }
}
