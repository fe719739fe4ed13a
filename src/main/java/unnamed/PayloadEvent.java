/*
 * Immutable event carrying a required payload and a priority, with value equality over both.
 */
package unnamed;

public final class PayloadEvent {
    public final Object payload;
    public final EventPriority priority;

    /**
     * A null payload throws NullPointerException here. Priority is not checked, yet equals and
     * hashCode call its methods directly.
     */
    public PayloadEvent(Object payload, EventPriority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayloadEvent)) {
            return false;
        }
        PayloadEvent payloadEvent = (PayloadEvent) obj;
        payloadEvent.getClass();
        return this.payload.equals(payloadEvent.payload) && this.priority.equals(payloadEvent.priority);
    }

    @Override
    public final int hashCode() {
        // Mixes the payload and priority hashes with XOR and the 1000003 multiplier, over the same
        // two fields that equals compares.
        return (this.payload.hashCode() ^ 0xd5009d89) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        // The code part of the text is always written as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
