/*
 * Singleton encoder whose static initializer builds a chain of event nodes, starting from a node
 * created for the name "logEventKey".
 */
package unnamed;

public final class EventStatsEncoder implements Encoder2 {
    public static final EventStatsEncoder INSTANCE;

    static {
        EventStatsEncoder eventStatsEncoder = new EventStatsEncoder();
        INSTANCE = eventStatsEncoder;
        EventNode eventNameFactory = EventNameFactory.create("logEventKey");
        EventBuilder eventBuilder = new EventBuilder(13);
        eventBuilder.tag = 1;
        // Each attach takes the node returned by the step before it. So "eventCount" (tag 1) and
        // then "inferenceDurationStats" (tag 2) are added in call order, and a builder tagged 3
        // closes the chain through build.
        EventNode attach = EventFactory.attach(eventBuilder, eventNameFactory, "eventCount");
        EventBuilder eventBuilder2 = new EventBuilder(13);
        eventBuilder2.tag = 2;
        EventNode attach2 = EventFactory.attach(eventBuilder2, attach, "inferenceDurationStats");
        EventBuilder eventBuilder3 = new EventBuilder(13);
        eventBuilder3.tag = 3;
        EventFactory.build(eventBuilder3, attach2);
    }

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) {
        Checks.checkNotNull(obj);
        EventWriter eventWriter = (EventWriter) obj2;
        throw null;
    }
}
