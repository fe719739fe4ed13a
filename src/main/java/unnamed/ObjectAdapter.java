/*
 * Converts ObjectData to and from JSON through a single stateless INSTANCE. Writing emits
 * __typename first and then the stored fields through ObjectFieldAdapters. Reading first scans for
 * __typename, rewinds the reader, reads all fields and pairs them with the typename.
 */
package unnamed;

import java.util.List;

public final class ObjectAdapter implements Handler2 {
    public static final ObjectAdapter INSTANCE = new ObjectAdapter();
    public static final List RESPONSE_KEYS = CollectionUtils2.singletonListOf("__typename");

    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        ObjectData objectData = (ObjectData) value;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", objectData);
        jsonWriter.name("__typename");
        Adapters.STRING_ADAPTER.onEvent(jsonWriter, customScalarAdapters, objectData.typename);
        List responseNames = ObjectFieldAdapters.RESPONSE_NAMES;
        ObjectFieldAdapters.writeFields(jsonWriter, customScalarAdapters, objectData.fields);
    }

    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        // Each time selectName returns 0 the typename is read again, so the last value wins. Any
        // other result ends the scan.
        while (jsonReader.selectName(RESPONSE_KEYS) == 0) {
            typename = (String) Adapters.STRING_ADAPTER.resolve(jsonReader, customScalarAdapters);
        }
        // The field read starts only after this rewind.
        jsonReader.rewind();
        FieldsValue readFields = ObjectFieldAdapters.readFields(jsonReader, customScalarAdapters);
        // A missing __typename is caught here, after all fields have already been read.
        Preconditions.checkNotNull(typename);
        return new ObjectData(readFields, typename);
    }
}
