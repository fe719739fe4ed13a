/*
 * Converts SpaceNode to and from a response. The __typename field is handled here and the rest
 * goes to ServerSpaceAdapter on the same writer or reader. Writing emits __typename first and then
 * the server space fields. Reading expects __typename before the fields that ServerSpaceAdapter
 * consumes.
 */
package unnamed;

import java.util.List;

public final class TypenameFieldAdapter2 implements ld {
    public static final TypenameFieldAdapter2 INSTANCE = new TypenameFieldAdapter2();
    public static final List RESPONSE_NAMES = rme.s("__typename");

    @Override
    public final void i(kh6 writer, dx2 customScalarAdapters, Object value) {
        SpaceNode node = (SpaceNode) value;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", node);
        writer.t1("__typename");
        od.a.i(writer, customScalarAdapters, node.typename);
        List responseNames = ServerSpaceAdapter.RESPONSE_NAMES;
        ServerSpaceAdapter.toJson(writer, customScalarAdapters, node.serverSpace);
    }

    @Override
    public final Object j(mg6 reader, dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        String typename = null;

        // Reads __typename each time the next name matches RESPONSE_NAMES. The loop stops at the
        // first other name, which ServerSpaceAdapter then reads.
        while (reader.f1(RESPONSE_NAMES) == 0) {
            typename = (String) od.a.j(reader, customScalarAdapters);
        }

        reader.g1();
        ServerSpace serverSpace = ServerSpaceAdapter.fromJson(reader, customScalarAdapters);
        // typename is still null here if no __typename field came first, and it is passed to jw.o
        // before the SpaceNode is built.
        jw.o(typename);
        return new SpaceNode(serverSpace, typename);
    }
}
