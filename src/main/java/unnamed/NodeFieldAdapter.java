/*
 * JSON adapter for a NodeWrapper with one nullable node field. onEvent writes the name "node",
 * then the value through a nullable object adapter built from NodeItemAdapter. resolve reads the
 * value back the same way.
 */
package unnamed;

import java.util.List;

public final class NodeFieldAdapter implements Handler2 {

    public static final NodeFieldAdapter INSTANCE = new NodeFieldAdapter();

    public static final List NODE_FIELDS = CollectionUtils2.singletonListOf("node");

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        NodeWrapper nodeWrapper = (NodeWrapper) obj;
        Preconditions.checkNotNullParam("writer", jsonWriter);
        Preconditions.checkNotNullParam("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParam("value", nodeWrapper);
        jsonWriter.name("node");
        Adapters.nullable(Adapters.obj(NodeItemAdapter.INSTANCE, true)).onEvent(jsonWriter, customScalarAdapters, nodeWrapper.node);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParam("reader", jsonReader);
        Preconditions.checkNotNullParam("customScalarAdapters", customScalarAdapters);
        NodeItem node = null;
        // Loops while selectName matches "node", the only entry in NODE_FIELDS, and any other
        // result ends the loop. A repeated field keeps the last value, and an absent field leaves
        // node null.
        while (jsonReader.selectName(NODE_FIELDS) == 0) {
            node = (NodeItem) Adapters.nullable(Adapters.obj(NodeItemAdapter.INSTANCE, true)).resolve(jsonReader, customScalarAdapters);
        }
        return new NodeWrapper(node);
    }
}
