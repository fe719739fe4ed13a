/*
 * Converts a CursorNodeValue to and from a JSON object with a string cursor and an optional nested
 * node. onEvent writes the two names in fixed order. resolve matches incoming names against
 * RESPONSE_NAMES and builds the value once no further name matches.
 */
package unnamed;

import java.util.List;

public final class CursorNodeAdapter4 implements Handler2 {

    public static final CursorNodeAdapter4 INSTANCE = new CursorNodeAdapter4();
    /**
     * The list order sets the indices that resolve tests: 0 is cursor and 1 is node.
     */
    public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"cursor", "node"});

    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        CursorNodeValue map = (CursorNodeValue) value;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", map);
        writer.name("cursor");
        Adapters.stringAdapter.onEvent(writer, customScalarAdapters, map.cursor);
        writer.name("node");
        // The nullable wrapper lets a null node be written.
        Adapters.nullable(Adapters.obj(NodeAdapter.INSTANCE, true)).onEvent(writer, customScalarAdapters, map.node);
    }

    @Override
    public final Object resolve(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String cursor = null;
        NodeValue node = null;
        while (true) {
            int selectResult = reader.selectName(RESPONSE_NAMES);
            if (selectResult == 0) {
                cursor = (String) Adapters.stringAdapter.resolve(reader, customScalarAdapters);
                continue;
            }
            // Any result other than 0 or 1 ends the loop, and a field that never appeared stays
            // null in the returned value.
            if (selectResult != 1) break;
            node = (NodeValue) Adapters.nullable(Adapters.obj(NodeAdapter.INSTANCE, true)).resolve(reader, customScalarAdapters);
        }
        return new CursorNodeValue(cursor, node);
    }
}
