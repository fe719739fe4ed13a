/*
 * Converts a TypenameObject to and from a response stream. Writing emits a "__typename" string
 * field, then the remaining fields through FieldsCodec. Reading first collects "__typename", then
 * rewinds so that FieldsCodec reads the fields from the start of the object.
 */
package unnamed;

import java.util.List;

public final class TypenameObjectAdapter implements Handler2 {
    public static final List RESPONSE_NAMES;
    public static final TypenameObjectAdapter INSTANCE = new TypenameObjectAdapter();

    static {
        List singletonListOf;
        singletonListOf = CollectionUtils2.singletonListOf("__typename");
        RESPONSE_NAMES = singletonListOf;
    }

    @Override
    public void onEvent(ResponseWriter writer, ScalarAdapterSet customScalarAdapters, Object value) {
        TypenameObject typenameObject = (TypenameObject) value;
        Checks.checkNotNullParameter("writer", writer);
        Checks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Checks.checkNotNullParameter("value", typenameObject);
        writer.name("__typename");
        BuiltInAdapters.STRING.onEvent(writer, customScalarAdapters, typenameObject.typename);
        List fieldNames = FieldsCodec.FIELD_NAMES;
        FieldsCodec.write(writer, customScalarAdapters, typenameObject.fields);
    }

    @Override
    public Object resolve(ResponseReader reader, ScalarAdapterSet customScalarAdapters) {
        Checks.checkNotNullParameter("reader", reader);
        Checks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Reads every "__typename" that selectName finds, and the last one wins; the loop ends at
        // the first other name or at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) BuiltInAdapters.STRING.resolve(reader, customScalarAdapters);
        }
        reader.rewind();
        FieldValues read = FieldsCodec.read(reader, customScalarAdapters);
        // If no "__typename" was present, str is still null and this check fails.
        Checks.checkNotNull(str);
        return new TypenameObject(str, read);
    }
}
