/*
 * JSON adapter for an object with one optional field, node. toJson writes the node key and then
 * the node through a nullable wrapper around TypenameFieldAdapter2, and fromJson reads it back
 * into an EdgeWrapper.
 */
package unnamed;

import java.util.List;

public final class NodeAdapter4
        implements Handler2 {
    public static final NodeAdapter4 INSTANCE = new NodeAdapter4();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        EdgeWrapper value = (EdgeWrapper) o;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", value);
        writer.name("node");
        Adapters.nullable(Adapters.notNull(TypenameFieldAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.node);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        SpaceNode node = null;

        // selectName against the one-element NODE_FIELDS list returns 0 while the next key is
        // node, and any other result ends the loop. A missing key leaves node null, and a repeated
        // key keeps the last value read.
        while (reader.selectName(NODE_FIELDS) == 0) {
            node = (SpaceNode) Adapters.nullable(Adapters.notNull(TypenameFieldAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }

        return new EdgeWrapper(node);
    }

    public static final List NODE_FIELDS = CollectionUtils2.singletonListOf("node");

}
