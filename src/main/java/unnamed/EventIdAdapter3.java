/*
 * Reads and writes an EventId as a JSON object with one required string field, "eventId"; onEvent
 * writes the same field name that resolve matches.
 */
package unnamed;

import java.util.List;

public final class EventIdAdapter3 implements Handler2 {
    public static final EventIdAdapter3 INSTANCE = new EventIdAdapter3();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("eventId");

    @Override // unnamed.Handler2
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Loops while selectName returns 0, the index of "eventId"; a repeated eventId keeps the
        // last value, and any other result ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing eventId fails here instead of building an EventId with a null id.
        Preconditions.checkNotNull(str);
        return new EventId(str);
    }

    @Override // unnamed.Handler2
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        EventId eventId = (EventId) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", eventId);
        jsonWriter.name("eventId");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, eventId.id);
    }
}
