/*
 * Reads and writes a NodeWrapper as a JSON object with one field, "node", whose value is an
 * optional NodeData object handled by NodeDataAdapter.
 */
package unnamed;

import java.util.List;

public final class NodeAdapter2 implements Handler2 {
    public static final NodeAdapter2 INSTANCE = new NodeAdapter2();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("node");

    @Override // unnamed.Handler2
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        NodeData nodeData = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // A missing node field leaves nodeData null and still yields a wrapper, unlike
            // EventIdAdapter3, which requires its field; a repeated field keeps the last value
            // read.
            nodeData = (NodeData) Adapters.nullable(Adapters.obj(NodeDataAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new NodeWrapper(nodeData);
    }

    @Override // unnamed.Handler2
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        NodeWrapper nodeWrapper = (NodeWrapper) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", nodeWrapper);
        // The field name is always written, so a null node is still emitted through the nullable
        // adapter rather than skipped.
        jsonWriter.name("node");
        Adapters.nullable(Adapters.obj(NodeDataAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, nodeWrapper.node);
    }
}
