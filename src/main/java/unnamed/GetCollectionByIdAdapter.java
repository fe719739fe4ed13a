/*
 * Converts the getCollectionById response data to and from JSON through one shared instance. The
 * single field is delegated to a nullable object adapter wrapped around the reactions adapter.
 * Writing emits the field name and then its value. Reading loops while the next name matches the
 * field and wraps the last value read.
 */
package unnamed;

import java.util.List;

public final class GetCollectionByIdAdapter implements Handler2 {
    public static final GetCollectionByIdAdapter INSTANCE = new GetCollectionByIdAdapter();
    /**
     * Has one entry, so selectName can only report position 0 for a match.
     */
    public static final List fieldNames = CollectionUtils2.singletonListOf("getCollectionById");

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        CollectionByIdData data = (CollectionByIdData) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", data);
        jsonWriter.writeName("getCollectionById");
        Adapters.nullable(Adapters.objectAdapter(ReactionsAdapter.INSTANCE)).onEvent(jsonWriter, customScalarAdapters, data.collection);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        CollectionNode collectionNode = null;
        // Any result other than 0 stops reading, so a missing field leaves the collection null and
        // a repeated field keeps its last value.
        while (jsonReader.selectName(fieldNames) == 0) {
            collectionNode = (CollectionNode) Adapters.nullable(Adapters.objectAdapter(ReactionsAdapter.INSTANCE)).resolve(jsonReader, customScalarAdapters);
        }
        return new CollectionByIdData(collectionNode);
    }
}
