/*
 * Converts the updateCollectionTitle mutation result to and from JSON, passing the nested value to
 * a nullable event-id adapter. toJson writes one field under that name. fromJson reads each field
 * matching the single response name and builds the mutation from the last value read.
 */
package unnamed;

import java.util.List;

public final class UpdateCollectionTitleMutationAdapter implements Handler2 {
    public static final UpdateCollectionTitleMutationAdapter INSTANCE = new UpdateCollectionTitleMutationAdapter();
    /**
     * The read loop continues while selectName returns 0, the index of the only entry in this
     * list.
     */
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("updateCollectionTitle");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateCollectionTitleMutation updateCollectionTitleMutation = (UpdateCollectionTitleMutation) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", updateCollectionTitleMutation);
        jsonWriter.name("updateCollectionTitle");
        // The inner value is written through the nullable wrapper, so a null data value is written
        // rather than rejected.
        Adapters.nullable(EventIdAdapter.instance).toJson(jsonWriter, customScalarAdapters, updateCollectionTitleMutation.data);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        EventIdData eventIdData = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // If the field appears more than once, later values overwrite earlier ones.
            eventIdData = (EventIdData) Adapters.nullable(EventIdAdapter.instance).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing field, or one read as null, fails here even though the inner adapter accepts
        // null.
        Preconditions.checkNotNull(eventIdData);
        return new UpdateCollectionTitleMutation(eventIdData);
    }
}
