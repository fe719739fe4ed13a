/*
 * JSON adapter for the updateCollection response, which has one field. It writes that nullable
 * field through the collection field adapter and reads it back into UpdateCollectionData.
 */
package unnamed;

import java.util.List;

public final class UpdateCollectionAdapter implements JsonValueAdapter {
    public static final UpdateCollectionAdapter INSTANCE = new UpdateCollectionAdapter();
    /**
     * Names the reader matches against; index 0 is updateCollection.
     */
    public static final List RESPONSE_NAMES = CommonUtils.singletonListOf("updateCollection");

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateCollectionData data = (UpdateCollectionData) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", data);
        // The field name is written before its value, so the nullable object adapter that follows
        // writes the value under that name.
        jsonWriter.name("updateCollection");
        Adapters.nullable(Adapters.obj(CollectionFieldAdapter.INSTANCE, true)).onEvent(jsonWriter, customScalarAdapters, data.updateCollection);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        UpdateCollection updateCollection = null;
        // Keeps reading while selectName returns 0. A repeated key overwrites the earlier value,
        // and a missing key leaves updateCollection null in the result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            updateCollection = (UpdateCollection) Adapters.nullable(Adapters.obj(CollectionFieldAdapter.INSTANCE, true)).resolve(jsonReader, customScalarAdapters);
        }
        return new UpdateCollectionData(updateCollection);
    }
}
