/*
 * Converts an edge record, made of a cursor string and an optional node, to and from reader and
 * writer streams. Each field is handed to a built-in adapter. resolve reads fields in whatever
 * order the reader yields them, and onEvent always writes cursor and then node.
 */
package unnamed;

import java.util.List;

public final class CursorNodeAdapter2 implements Handler2 {
    public static final CursorNodeAdapter2 instance = new CursorNodeAdapter2();
    public static final List<String> fieldNames = CollectionUtils2.listOfElements(new String[]{"cursor", "node"});

    @Override
    public final Object resolve(FieldReader fieldReader, ScalarAdapterSet customScalarAdapters) {
        ParamChecks.requireParameter("reader", fieldReader);
        ParamChecks.requireParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        NodeData nodeData = null;
        while (true) {
            // Index 0 means the cursor field and 1 means the node field, by their position in
            // fieldNames. Any other index stops the loop and builds the edge from what was read,
            // so a field that never appeared stays null.
            int index = fieldReader.nextFieldIndex(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    return new EdgeData(str, nodeData);
                }
                // The node adapter is wrapped the same way here and in onEvent, so a value written
                // by onEvent can be read back by resolve.
                nodeData = (NodeData) BuiltinAdapters.optionalAdapter(BuiltinAdapters.objectAdapter(PageAdapter.instance)).resolve(fieldReader, customScalarAdapters);
            } else {
                str = (String) BuiltinAdapters.stringAdapter.resolve(fieldReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void onEvent(FieldWriter fieldWriter, ScalarAdapterSet customScalarAdapters, Object obj) {
        EdgeData edgeData = (EdgeData) obj;
        ParamChecks.requireParameter("writer", fieldWriter);
        ParamChecks.requireParameter("customScalarAdapters", customScalarAdapters);
        ParamChecks.requireParameter("value", edgeData);
        // Both names are always written, in a fixed order, even when a value is null; the optional
        // adapter deals with an absent node.
        fieldWriter.writeName("cursor");
        BuiltinAdapters.stringAdapter.onEvent(fieldWriter, customScalarAdapters, edgeData.cursor);
        fieldWriter.writeName("node");
        BuiltinAdapters.optionalAdapter(BuiltinAdapters.objectAdapter(PageAdapter.instance)).onEvent(fieldWriter, customScalarAdapters, edgeData.node);
    }
}
