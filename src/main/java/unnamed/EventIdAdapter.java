/*
 * Converts an object holding a single string eventId to and from JSON. onEvent writes it as an
 * "eventId" field. resolve reads values until selectName reports a field outside the one-entry
 * name list, then builds the object.
 */
package unnamed;

import java.util.List;

public final class EventIdAdapter implements Handler2 {
    public static final EventIdAdapter instance = new EventIdAdapter();
    public static final List fieldNames = CollectionUtils2.singletonListOf("eventId");

    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EventIdData value = (EventIdData) obj;
        Preconditions.checkParameter("writer", writer);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkParameter("value", value);
        // The name is written first, so the writer emits "eventId": value.
        writer.name("eventId");
        Adapters.stringAdapter.onEvent(writer, customScalarAdapters, value.eventId);
    }

    @Override
    public final Object resolve(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkParameter("reader", reader);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Reads as long as the next field is "eventId".
        while (reader.selectName(fieldNames) == 0) {
            str = (String) Adapters.stringAdapter.resolve(reader, customScalarAdapters);
        }
        // If the field never appeared, str is still null and this check fails, so no object
        // without an id is built; a repeated field keeps its last value.
        Preconditions.checkNotNull(str);
        return new EventIdData(str);
    }
}
