/*
 * Writes and reads an EventId as a JSON object whose only field, "eventId", goes through
 * StringValueAdapter.
 */
package unnamed;

import java.util.List;

public final class EventIdAdapter4 implements MemberScopeProvider {
    public static final EventIdAdapter4 INSTANCE = new EventIdAdapter4();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("eventId");

    @Override
    public final void write(JsonOutput writer, ScalarAdapterRegistry adapters, Object value) {
        EventId event = (EventId) value;
        Checks.checkParameter("writer", writer);
        Checks.checkParameter("customScalarAdapters", adapters);
        Checks.checkParameter("value", event);
        writer.writeName("eventId");
        StringValueAdapter.INSTANCE.write(writer, adapters, event.eventId);
    }

    @Override
    public final Object read(JsonInput reader, ScalarAdapterRegistry adapters) {
        Checks.checkParameter("reader", reader);
        Checks.checkParameter("customScalarAdapters", adapters);
        String id = null;
        // selectName gives the matched index in RESPONSE_NAMES, where 0 is "eventId". A repeated
        // field overwrites id, and reading stops at the first result other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) StringValueAdapter.INSTANCE.read(reader, adapters);
        }
        // If the field never appeared, id is still null when it reaches Checks.checkNotNull.
        Checks.checkNotNull(id);
        return new EventId(id);
    }
}
