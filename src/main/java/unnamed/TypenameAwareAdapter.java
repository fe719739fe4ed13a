/*
 * Reads one object in two passes. The first pass collects __typename; the reader is then rewound
 * and NodeFragmentAdapter parses the same object into the fragment. toJson writes __typename
 * followed by the fragment's fields.
 */
package unnamed;

import java.util.List;

public final class TypenameAwareAdapter implements Handler2 {
    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("__typename");

    @Override // unnamed.Handler2
    public java.lang.Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String __typename = null;
        // Loops while the next name is __typename, and the first other result ends the pass.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            __typename = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinds the reader so NodeFragmentAdapter reads the same object again.
        jsonReader.rewind();
        NodeFragment nestedObject = NodeFragmentAdapter.parse(jsonReader, customScalarAdapters);
        // Checked after the fragment pass, so a missing __typename fails only once the whole
        // object has been read.
        Preconditions.checkNotNull(__typename);
        return new TypenameNode(__typename, nestedObject);
    }

    @Override // unnamed.Handler2
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, java.lang.Object value) {
        TypenameNode node = (TypenameNode) value;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", node);
        jsonWriter.name("__typename");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, node.typename);
        NodeFragmentAdapter.toJson(jsonWriter, customScalarAdapters, node.fragment);
    }
}
