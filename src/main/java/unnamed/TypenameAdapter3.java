/*
 * Reads and writes a node that carries a __typename plus user node fields. fromJson makes one pass
 * to pick up the typename, rewinds the reader and parses the fields with NodeResponseAdapter.
 * toJson writes the typename first and then the fields.
 */
package unnamed;

import java.util.List;

public final class TypenameAdapter3 implements ValueAdapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List RESPONSE_NAMES = CollectionUtils2.listOf("__typename");

    @Override
    public final Object fromJson(JsonInput reader, ScalarAdapterRegistry customScalarAdapters) {
        Checks.checkParameter("reader", reader);
        Checks.checkParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        // The loop continues only while selectName returns 0, the index of __typename, so the
        // typename is found only when it comes before the other fields. The rewind lets the field
        // adapter read the object again from its start.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) ScalarAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        UserNodeFields fields = NodeResponseAdapter.fromJson(reader, customScalarAdapters);
        // A missing __typename fails here, after the fields have already been parsed.
        Checks.checkNotNullValue(typename);
        return new KnownCreatorNode(typename, fields);
    }

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        KnownCreatorNode node = (KnownCreatorNode) value;
        Checks.checkParameter("writer", writer);
        Checks.checkParameter("customScalarAdapters", customScalarAdapters);
        Checks.checkParameter("value", node);
        writer.name("__typename");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, node.typename);
        List responseNames = NodeResponseAdapter.RESPONSE_NAMES;
        NodeResponseAdapter.toJson(writer, customScalarAdapters, node.userNodeFields);
    }
}
