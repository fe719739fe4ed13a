/*
 * Writes and reads a CursorNode as an object with a cursor field and a node field. i writes each
 * name followed by its value, cursor first. j keeps asking the reader for the next field index and
 * fills whichever field it names, and any index other than 0 or 1 ends reading.
 */
package unnamed;

import java.util.List;

public final class CursorNodeAdapter3 implements ld {
    public static final CursorNodeAdapter3 INSTANCE = new CursorNodeAdapter3();
    /**
     * The position of each name gives the index that j tests: 0 for cursor and 1 for node.
     */
    public static final List fieldNames = rme.t(new String[]{"cursor", "node"});

    @Override
    public final void i(kh6 writer, dx2 customScalarAdapters, Object obj) {
        CursorNode cursorNode = (CursorNode) obj;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", cursorNode);
        writer.t1("cursor");
        od.e.i(writer, customScalarAdapters, cursorNode.cursor);
        writer.t1("node");
        od.b(od.c(CursorNodeItemAdapter.INSTANCE, true)).i(writer, customScalarAdapters, cursorNode.node);
    }

    @Override
    public final Object j(mg6 reader, dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        // A field the reader never reports stays null in the resulting CursorNode.
        String cursor = null;
        CursorNodeItem node = null;
        while (true) {
            int index = reader.f1(fieldNames);
            // Dispatch happens on each pass, so fields may arrive in either order. A repeated
            // field overwrites the earlier value.
            if (index != 0) {
                if (index != 1) {
                    return new CursorNode(cursor, node);
                }
                // Uses the same wrapped item adapter as the write path, so the two sides stay
                // symmetric.
                node = (CursorNodeItem) od.b(od.c(CursorNodeItemAdapter.INSTANCE, true)).j(reader, customScalarAdapters);
                continue;
            }
            cursor = (String) od.e.j(reader, customScalarAdapters);
        }
    }
}
