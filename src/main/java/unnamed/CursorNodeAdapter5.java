/*
 * Reads and writes a JSON object holding a cursor string and a nullable node as a CursorNodeValue,
 * through one shared instance with no state. read loops on selectName against responseNames and
 * stops at the first result that is neither 0 nor 1; write emits the two fields in the same fixed
 * order.
 */
package unnamed;

import java.util.List;

public final class CursorNodeAdapter5 implements Handler2 {

    public static final CursorNodeAdapter5 instance = new CursorNodeAdapter5();
    /**
     * Field names in index order: selectName yields 0 for cursor and 1 for node, so reordering
     * this list swaps the branches in read.
     */
    public static final List responseNames;

    static {
        responseNames = CollectionUtils2.listOfElements(new String[]{"cursor", "node"});
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String cursor = null;
        NodeData node = null;
        while (true){
            // Fields not yet seen stay null, and a repeated name overwrites the earlier value. The
            // loop ends and builds the result as soon as selectName yields any other index.
            int index = jsonReader.selectName(responseNames);
            if(index == 0){
                cursor = (String) Adapters.STRING.read(jsonReader, customScalarAdapters);
            }else if (index == 1){
                // node is read through notNull wrapped in nullable, so a JSON null gives a null
                // node, while a present object is parsed by CursorNodeTypeAdapter.
                node = (NodeData) Adapters.nullable(Adapters.notNull(CursorNodeTypeAdapter.instance, true)).read(jsonReader, customScalarAdapters);
            }else{
                return new CursorNodeValue(cursor, node);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) {
        CursorNodeValue cursorNodeValue = (CursorNodeValue) o;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", cursorNodeValue);
        // cursor always goes through the STRING adapter directly, without the nullable wrapper
        // that node uses.
        jsonWriter.name("cursor");
        Adapters.STRING.write(jsonWriter, customScalarAdapters, cursorNodeValue.cursor);
        jsonWriter.name("node");
        Adapters.nullable(Adapters.notNull(CursorNodeTypeAdapter.instance, true)).write(jsonWriter, customScalarAdapters, cursorNodeValue.node);
    }
}
