package unnamed;

import java.util.List;

public final class TypedObjectAdapter implements Handler2 {
    public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("__typename");

    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters adapters, Object value) {
        TypedObject typedObject = (TypedObject) value;
        Preconditions.checkParameter("writer", writer);
        Preconditions.checkParameter("customScalarAdapters", adapters);
        Preconditions.checkParameter("value", typedObject);
        writer.writeName("__typename");
        Adapters.STRING.onEvent(writer, adapters, typedObject.typename);
        // Fragment fields follow __typename in the same object.
        FragmentsAdapter.write(writer, adapters, typedObject.fragments);
    }

    @Override
    public final Object resolve(JsonReader reader, CustomScalarAdapters adapters) {
        Preconditions.checkParameter("reader", reader);
        Preconditions.checkParameter("customScalarAdapters", adapters);
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.STRING.resolve(reader, adapters);
        }
        // Rewinding lets the fragment reader see the whole object again, including fields skipped
        // while looking for __typename.
        reader.rewind();
        FragmentData fragments = FragmentsAdapter.read(reader, adapters);
        // A missing __typename fails here, after the fragments were already read.
        Preconditions.checkNotNull(typename);
        return new TypedObject(fragments, typename);
    }
}
