/*
 * Adapts a value made of a type name plus a FileContentsFragment to and from one JSON object.
 * Writing emits "__typename" first and then lets FileContentsAdapter write the fragment's fields
 * into the same object. Reading scans for __typename, rewinds, and reads the fragment from the
 * same object.
 */
package unnamed;

import java.util.List;

public final class TypenameAdapter4 implements Handler2 {
    public static final TypenameAdapter4 instance;
    public static final List responseNames;

    static {
        TypenameAdapter4 typenameAdapter = new TypenameAdapter4();
        instance = typenameAdapter;
        responseNames = CollectionUtils2.listOf("__typename");
    }

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, java.lang.Object obj) {
        TypenameValue value = (TypenameValue) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", value);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.i(jsonWriter, customScalarAdapters, value.typename);
        List fragmentNames = FileContentsAdapter.responseNames;
        FileContentsAdapter.write(jsonWriter, customScalarAdapters, value.fragment);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String jsonString;
        // selectName returns 0 only while the next name is __typename, and each match reads its
        // string. The loop ends at the first other name, keeping the last value read, which is
        // null if nothing matched.
        for (jsonString = null; jsonReader.selectName(TypenameAdapter4.responseNames) == 0; jsonString = (String) Adapters.StringAdapter.j(jsonReader, customScalarAdapters)) {
        }
        // Rewinds so the fragment adapter reads the object from its start, including names the
        // loop already moved past.
        jsonReader.rewind();
        FileContentsFragment fragment = FileContentsAdapter.read(jsonReader, customScalarAdapters);
        Preconditions.checkNotNull(jsonString);
        return new TypenameValue(jsonString, fragment);
    }
}
