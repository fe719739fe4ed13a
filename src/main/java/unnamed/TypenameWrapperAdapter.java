/*
 * JSON adapter for a wrapper holding a __typename string plus the fields read by
 * WrappedFieldsAdapter. resolve reads __typename by name until selectName finds no match, then
 * rewinds and lets WrappedFieldsAdapter read the whole object. onEvent writes __typename and then
 * the wrapped fields into the same object. RESPONSE_NAMES lists only __typename, so only case 0
 * exists.
 */
package unnamed;

import java.util.List;

public final class TypenameWrapperAdapter implements Handler2 {
    public static final TypenameWrapperAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object resolve(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkParameterNotNull("reader", jsonReader);
        Preconditions.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String string = null;
        while (true) {
            // Index 0 is __typename; any other result ends the loop through the default branch.
            switch (jsonReader.selectName(TypenameWrapperAdapter.RESPONSE_NAMES)) {
                default: {
                    // The rewind lets WrappedFieldsAdapter read the object from its start rather
                    // than from where this loop stopped.
                    jsonReader.rewind();
                    final ServerImageEntry entry = WrappedFieldsAdapter.read(jsonReader, customScalarAdapters);
                    // A missing __typename fails here, after the wrapped fields have already been
                    // read.
                    Preconditions.checkNotNull((Object)string);
                    return new TypenameWrapper(string, entry);
                }
                case 0: {
                    string = (String) BuiltInAdapters.STRING.resolve(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }

    @Override
    public final void onEvent(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object o) {
        // The cast comes before the null checks, so a value of the wrong type fails with
        // ClassCastException first.
        TypenameWrapper wrapper = (TypenameWrapper)o;
        Preconditions.checkParameterNotNull("writer", jsonWriter);
        Preconditions.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        Preconditions.checkParameterNotNull("value", wrapper);
        jsonWriter.writeName("__typename");
        BuiltInAdapters.STRING.onEvent(jsonWriter, customScalarAdapters, wrapper.typename);
        final List responseNames = WrappedFieldsAdapter.RESPONSE_NAMES;
        WrappedFieldsAdapter.write(jsonWriter, customScalarAdapters, wrapper.entry);
    }

    static {
        INSTANCE = new TypenameWrapperAdapter();
        // Reading and writing both rely on __typename being the only name at position 0.
        RESPONSE_NAMES = CollectionUtils2.singletonListOf("__typename");
    }
}
